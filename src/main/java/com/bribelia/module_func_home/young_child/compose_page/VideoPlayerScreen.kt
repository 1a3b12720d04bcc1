/*
 * Renders a tutor detail page whose top area is either a video player or an image carousel, and
 * switches between a full-screen player and a scrolling detail panel according to the view model's
 * full-screen flow. VideoPlayerScreen owns the shared state (playback position, playing flag,
 * player reference, scroll state, window bounds of the scroll area and the dialog flag) and hands
 * it down through VideoPlayerContent to either the full-screen box or DetailPanelContent. When the
 * mode flips, the position and playing flag are read from the current player before the new mode's
 * player is composed, so playback resumes where it was. The bottom button logs a click and routes
 * to an advisor page. The confirm dialog calls teenagerFollow, then shows a toast and posts a
 * CollectEvent over EventBus.
 */
package com.bribelia.module_func_home.young_child.compose_page

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_base.exposed.mobileNavigationBottomHeight
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.eventbus.CollectEvent
import com.bribelia.module_business_base.router.BbcRouterHelper
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeBannerInfo
import com.bribelia.module_func_home.young_child.compose_widget.ItemForCommonFlowWidget
import com.bribelia.module_func_home.young_child.compose_widget.ItemForCommonTextWidget
import com.bribelia.module_func_home.young_child.compose_widget.ItemForCommonTitleAndSubTitle
import com.bribelia.module_func_home.young_child.compose_widget.ItemForProfileWidget
import com.bribelia.module_func_home.young_child.compose_widget.PageTopBarWidget
import com.bribelia.module_func_home.young_child.compose_widget.VideoPlayerWithLifecycle
import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerDetail
import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel
import com.bribelia.module_func_statistics.version.Log160
import com.bribelia.module_gsy_player_kit.custom_player.CustomTutorYoungVideoPlayer
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.demo.BannerBean
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

/**
 * 视频播放屏幕
 * 
 * 此函数是视频播放页面的主Composable，具有小屏幕（带有讲师详情）和全屏幕（视频填满屏幕）两种模式，
 * 并通过ViewModel进行数据管理。
 * 
 * @param viewModel YoungChildViewModel 视频播放页面相关的数据和逻辑
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun VideoPlayerScreen(
    viewModel: YoungChildViewModel
) {


    // 跟踪视频播放的当前位置（毫秒）
    val currentPosition = remember { mutableLongStateOf(0L) }

    // 跟踪视频是否正在播放
    // 默认为true
    val isPlaying = remember { mutableStateOf(true) }

    // 保存视频播放器对象的引用
    // 初始为null，在视频播放器初始化后更新
    val videoPlayer = remember { mutableStateOf<CustomTutorYoungVideoPlayer?>(null) }

    // 跟踪此视频页面是否处于全屏幕模式
    // 默认为false（初始状态为小屏幕）
    val isFullScreen = remember {
        // Mirrors the view model's full-screen flow. It keeps the previous mode for one
        // composition so a switch can be detected by comparing it with the newly collected value.
        mutableStateOf(false)
    }

    // 按生命周期收集ViewModel的全屏状态，并同步到isFullScreen
    var isFullScreenUi = viewModel.isFullScreenUiData.collectAsStateWithLifecycle().value
    // 模式切换时，在新模式的播放器创建之前保存当前状态
    if (isFullScreen.value != isFullScreenUi) {
        // Runs only on a mode change and only if a player exists. Example: in full screen at 42000
        // ms and playing, the flow emits false, so currentPosition becomes 42000 and isPlaying
        // stays true. The small-screen player is then created with those starting values.
        videoPlayer.value?.let { player ->
            currentPosition.longValue = player.currentPlayer.getCurrentPositionWhenPlaying()
            isPlaying.value = player.currentPlayer.isInPlayingState
        }
    }
    // Assigned only after the snapshot above. Updating the flag first would hide the mode change
    // and lose the position.
    isFullScreen.value = isFullScreenUi

    // 记住列表的滚动状态
    // 用于在页面滚动时保持滚动位置
    val listState = rememberScrollState()

    // 按生命周期收集讲师详情数据
    val teenagerUiState = viewModel.teenagerDetailUiData
        .collectAsStateWithLifecycle()
    // Holds a copy of the collected detail that is refreshed on every composition. The child
    // composables read this copy and the collected state, and after this assignment both hold the
    // same value.
    val teenagerDetail = remember {
        mutableStateOf<TeenagerDetail?>(null)
    }
    teenagerDetail.value = teenagerUiState.value

    // 保存滚动内容区域在窗口中的位置
    val  bottomBarRef: MutableState<Rect?> = remember {
        // Set on each layout of the scrolling column to its window bounds in pixels. The top bar
        // reads it on the next composition.
        mutableStateOf(null)
    }

    // 是否显示取消收藏对话框
    val isShowFollowDialog = remember {
        // Controls the unfollow confirmation dialog. The dialog's dismiss callback resets it to
        // false, which removes the dialog on the next composition.
        mutableStateOf(false)
    }
    if(isShowFollowDialog.value){
        // Passes true because this branch runs only while the flag is set. FollowDialog checks the
        // flag again before it shows the Dialog.
        FollowDialog(viewModel, isShowFollowDialog.value){
            isShowFollowDialog.value = false
        }
    }


    /** 详情页顶部视频区域的高度 */
    val screenWidthDp = 220.dp

    val density = LocalDensity.current
    // 保持当前密度不变，固定字体缩放为1，不受系统字体大小影响
    CompositionLocalProvider(
        LocalDensity provides Density(
            density = density.density, // 保持当前密度不变
            fontScale = 1f
        )
    ) {
        // 根据全屏状态展示全屏视频或详情面板
        VideoPlayerContent(
            teenagerDetail,
            isFullScreen,
            viewModel,
            videoPlayer,
            currentPosition,
            isPlaying,
            teenagerUiState,
            bottomBarRef,
            listState,
            screenWidthDp
        )
    }
}

/**
 * 处理底部立即预约按钮的点击事件：记录点击并跳转顾问页面
 */
private fun onCollectButtonClick(
    teenagerUiState: State<TeenagerDetail?>,
    teenagerDetail: MutableState<TeenagerDetail?>
) {
    // Reads the id from the collected state and the follow flag from the copy. If the tutor or its
    // id is null, toString yields the text "null".
    val teacherId = teenagerUiState.value?.tutor?.id.toString()
    // Marks the click as "cancel" when the tutor is already followed and as "collect" in every
    // other case, including a missing tutor or a null flag.
    val collectStatus = if (teenagerDetail.value?.tutor?.isFollow == true) "cancel" else "collect"
    Log160.snsListPageCollectClick(teacherId, collectStatus)
    // The log above always runs first. Navigation happens only when advisor.workUrl is non-null.
    teenagerDetail.value?.advisor?.workUrl?.let { BbcRouterHelper.INSTANCE.routeAssistantPage(it) }
}

/**
 * 处理打开教师列表页面的事件
 */
private fun openTeacherList() {
    // Navigates by route path through TheRouter and passes no extras.
    TheRouter.build("/home/young_child_teacher_list_path").navigation()
}

/**
 * 保存布局坐标信息
 */
private fun storeLayoutBounds(
    bottomBarRef: MutableState<Rect?>,
    it: androidx.compose.ui.layout.LayoutCoordinates
) {
    // Converts the Compose window bounds to an android.graphics.Rect so the top bar can take a
    // platform rect.
    bottomBarRef.value = it.boundsInWindow().toAndroidRect()
}

/**
 * Chooses the layout by the full-screen flag. Full screen shows only the media filling the screen,
 * with a visible back button wired to onBackButtonClick. Small screen fades the detail panel in
 * and out over 300 ms, and only shows it once detail data is non-null. Both modes write to the
 * same player reference and start from the same saved position and playing flag.
 */
@Composable
private fun VideoPlayerContent(
    teenagerDetail: MutableState<TeenagerDetail?>,
    isFullScreen: MutableState<Boolean>,
    model: YoungChildViewModel,
    videoPlayer: MutableState<CustomTutorYoungVideoPlayer?>,
    currentPosition: MutableLongState,
    isPlaying: MutableState<Boolean>,
    teenagerUiState: State<TeenagerDetail?>,
    bottomBarRef: MutableState<Rect?>,
    listState: androidx.compose.foundation.ScrollState,
    screenWidthDp: Dp
) {
    if (isFullScreen.value) {
        // 全屏模式：只显示视频播放器，填满整个屏幕
        Box(
            modifier = Modifier
                .fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {
            // Uses the first banner entry typed "video" as the stream and the first entry typed
            // "image" as the cover. If there is no image entry, a fixed default cover address is
            // used instead.
            val videoUrl = teenagerDetail.value?.tutor?.banner?.firstOrNull { it.type == "video" }?.url
            val banner = teenagerDetail.value?.tutor?.banner?.firstOrNull { it.type == "image" }
            val defaultCover = banner?.url ?: "https://cdn.example//d6c557de158fa299f8ccb87d2fa8fb75.jpg"

            // A null URL and an empty URL both fall through to the image carousel.
            if (!videoUrl.isNullOrEmpty()) {
                VideoPlayerWithLifecycle(
                    model,
                    defaultCover,
                    videoUrl.toString(),
                    modifier = Modifier.fillMaxSize(),
                    playerRef = videoPlayer,
                    initialPositionMs = currentPosition.longValue,
                    initialPlayWhenReady = isPlaying.value
                )
                // Read after the player composable, so when the reference is still null nothing
                // happens here. The back button is configured on a later composition that sees the
                // player.
                videoPlayer.value?.backButton?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener { onBackButtonClick(model, it) }
                }
            } else {
                // 当没有视频URL时，显示图片轮播
                val bannerList = teenagerDetail.value?.tutor?.banner
                    ?.filter { it.type == "image" }
                    ?.map { HomeBannerInfo(bannerPicUrl = it.url) }
                // Receives null when the tutor or banner list is missing. BannerCard then draws
                // nothing.
                BannerCard(bannerList)
            }
        }
    } else {
        // 小屏模式：有详情数据时淡入显示详情面板
        AnimatedVisibility(
            visible = teenagerDetail.value != null,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
            DetailPanelContent(teenagerUiState, model, bottomBarRef, listState, screenWidthDp,teenagerDetail,videoPlayer,currentPosition,isPlaying)
        }
    }
}

// 处理返回按钮点击事件：横屏状态下退出横屏
private fun onBackButtonClick(
    model: YoungChildViewModel,
    view: View
) {
    // changeScreen is called only when model.ssm.isH() returns true. Otherwise the click does
    // nothing.
    if(model.ssm.isH()){
        model.ssm.changeScreen()
    }
}

// 详情面板组件
@Composable
private fun DetailPanelContent(
    teenagerUiState: State<TeenagerDetail?>,
    model: YoungChildViewModel,
    bottomBarRef: MutableState<Rect?>,
    listState: ScrollState,
    screenWidthDp: Dp,
    teenagerDetail: MutableState<TeenagerDetail?>,
    videoPlayer: MutableState<CustomTutorYoungVideoPlayer?>,
    currentPosition: MutableLongState,
    isPlaying: MutableState<Boolean>
) {
    // The outer box is bottom-aligned so the booking button sits at the bottom. The content box
    // above it reserves 60 dp at the bottom, which covers the 40 dp button plus its 16 dp bottom
    // margin (56 dp).
    Box(
        Modifier
            .fillMaxSize(), contentAlignment = Alignment.BottomCenter
    ) {

        // Content and top bar share this box. PageTopBarWidget is declared after the scrolling
        // box, so it draws on top of the content.
        Box(
            Modifier
                .fillMaxSize()
                .mobileNavigationBottomHeight()
                .padding(bottom = 60.dp),contentAlignment = Alignment.TopStart){
            // 滚动容器, 底部留出预约按钮的高度，展示内容（上方）
            Box(Modifier.statusBarsPadding().padding(top = 44.dp).fillMaxSize(),contentAlignment = Alignment.TopStart) {
                // The scroll column starts below the status bar plus 44 dp, leaving room for the
                // top bar drawn over it.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(0.dp)
                        .verticalScroll(listState)
                        .onGloballyPositioned {
                            // Fires after every layout pass, including ones caused by scrolling.
                            // This keeps the stored rect current for PageTopBarWidget.
                            storeLayoutBounds(bottomBarRef, it)
                        }
                ) {

                    // The media area has a fixed height of screenWidthDp (220 dp) and spans the
                    // full width.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(screenWidthDp), contentAlignment = Alignment.TopStart
                    ) {
                        // Uses the same video, cover and fallback selection as full-screen mode,
                        // so both modes show the same media.
                        val videoUrl =
                            teenagerDetail.value?.tutor?.banner?.firstOrNull { it.type == "video" }?.url
                        val banner =
                            teenagerDetail.value?.tutor?.banner?.firstOrNull { it.type == "image" }
                        val defaultCover =
                            banner?.url ?: "https://cdn.example//d6c557de158fa299f8ccb87d2fa8fb75.jpg"

                        if (!videoUrl.isNullOrEmpty()) {
                            // Shares playerRef with the full-screen branch. Whichever mode is
                            // composed replaces the reference, and the saved position and playing
                            // flag seed the new player.
                            VideoPlayerWithLifecycle(
                                model,
                                defaultCover,
                                videoUrl.toString(),
                                modifier = Modifier.fillMaxSize(),
                                playerRef = videoPlayer,
                                initialPositionMs = currentPosition.longValue,
                                initialPlayWhenReady = isPlaying.value
                            )
                            // Hidden in small-screen mode because the page's own top bar takes
                            // that role. Full-screen mode makes the button visible again.
                            videoPlayer.value?.backButton?.apply {
                                visibility = View.GONE
                            }
                        } else {
                            val bannerList = teenagerDetail.value?.tutor?.banner
                                ?.filter { it.type == "image" }
                                ?.map { HomeBannerInfo(bannerPicUrl = it.url) }
                            // Draws only image banners. If no image entries exist, the list is
                            // empty and nothing is shown.
                            BannerCard(bannerList)
                        }
                    }

                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp)
                            .background(Color.Transparent)
                    )



                    // The whole profile block, including its bottom spacer, is clickable and opens
                    // the teacher list.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(start = 12.dp, end = 12.dp)
                            .clickable {
                                // 点击个人信息打开教师列表
                                openTeacherList()

                            }
                    ) {

                        ItemForProfileWidget(model)

                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(12.dp)
                                .background(Color.Transparent)
                        )
                    }

                    // 教育培训
                    teenagerDetail.value?.tutor?.cultivateExp?.let { feature ->
                        if (feature.isNotEmpty()) {
                            // Each section below is skipped when its field is null (via let) or
                            // empty. A 12 dp spacer follows each section only when the section is
                            // shown.
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = Modifier
                                    .padding(start = 12.dp, end = 12.dp)
                            ) {
                                ItemForCommonTextWidget(
                                    "教育培训",
                                    feature,
                                    R.drawable.icon_edu_first,
                                    R.drawable.icon_sub_normal
                                )
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(12.dp)
                                        .background(Color.Transparent)
                                )
                            }
                        }
                    }

                    // 自我介绍
                    teenagerDetail.value?.tutor?.selfIntro?.let { intro ->
                        if (intro.isNotEmpty()) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = Modifier
                                    .padding(start = 12.dp, end = 12.dp)
                            ) {
                                // Splits the intro into lines and drops empty pieces. For example,
                                // "a\n\nb" gives ["a", "b"]. A line of spaces is not empty and is
                                // kept.
                                val list = intro.split("\n").filter {
                                    !TextUtils.isEmpty(it)
                                }
                                ItemForCommonTextWidget("自我介绍", list)
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(12.dp)
                                        .background(Color.Transparent)
                                )
                            }
                        }
                    }

                    // Renders the hobby list as a flow widget. The widget also receives the view
                    // model.
                    teenagerDetail.value?.tutor?.hobbys?.let { favorites ->
                        if (favorites.isNotEmpty()) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = Modifier
                                    .padding(start = 12.dp, end = 12.dp)
                            ) {
                                ItemForCommonFlowWidget("兴趣爱好", favorites, model)
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(12.dp)
                                        .background(Color.Transparent)
                                )
                            }
                        }
                    }

                    // 我想对你说
                    teenagerDetail.value?.tutor?.slogan?.let { slogan ->
                        if (slogan.isNotEmpty()) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = Modifier
                                    .padding(start = 12.dp, end = 12.dp)
                            ) {
                                // The slogan is passed as text together with the view model.
                                ItemForCommonTitleAndSubTitle("我想对你说", slogan.toString(), model)
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(12.dp)
                                        .background(Color.Transparent)
                                )
                            }
                        }
                    }
                }
            }

            // 顶部栏，传入滚动内容区域在窗口中的位置
            PageTopBarWidget(model, false, bottomBarRef.value)
        }

        // 底部预约按钮，固定在页面底部
        Box(
            Modifier
                .mobileNavigationBottomHeight()
                .padding(start = 12.dp, end = 12.dp, bottom = 16.dp)
                .height(40.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(percent = 50))
                .background(Color(0XFF00D2AF))

                .clickable {
                    // 点击立即预约：记录点击并跳转顾问页面
                    onCollectButtonClick(teenagerUiState, teenagerDetail)

                },
            contentAlignment = Alignment.Center
        ) {
            // The button box is clipped with a 50% corner shape, so at 40 dp tall its ends are 20
            // dp radius arcs. Tapping it runs onCollectButtonClick.
            Text("立即预约", fontSize = 16.sp, color = Color.White)
        }
    }
}

/**
 * 讲师图片轮播
 */
@Composable
private fun BannerCard(bannerList: List<HomeBannerInfo>? = null) {
    // 判断是否需要显示轮播
    if (bannerList?.isNotEmpty() == true) {

        // 使用自适应宽度的轮播视图
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // Screen width in dp divided by 220 is used as BannerConfig's first argument. For example,
        // a 440 dp wide screen gives 2.0 and a 360 dp screen gives about 1.64.
        val imageHeight = (screenWidthDp / 220.0f)
        // The list is already known to be non-empty here. orEmpty only satisfies the nullable
        // type.
        Box {
            BannerPager(
                bannerList = bannerList.orEmpty()
                    .map { bannerInfo ->
                        BannerBean(
                            gotoX = bannerInfo.bannerGoto, data = bannerInfo.bannerPicUrl
                        )
                    },
                bannerConfig = BannerConfig(
                    imageHeight,
                    0.dp,
                    RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp),
                    contentScale = ContentScale.FillBounds
                    ),
                // 指示器配置
                indicatorConfig = IndicatorConfig(
                    spacing = 5.dp,
                    normalColor = if (bannerList.size == 1) {
                        // With a single image, both indicator colours use mr_trans. With two or
                        // more images, the normal dot uses mr_black_20 and the selected dot is
                        // white.
                        colorResource(com.bribelia.module_resource.R.color.mr_trans)
                    } else {
                        colorResource(com.bribelia.module_resource.R.color.mr_black_20)
                    },
                    selectedColor = if (bannerList.size == 1) {
                        colorResource(com.bribelia.module_resource.R.color.mr_trans)
                    } else {
                        Color.White
                    },
                    size = 6.dp
                ),
                indicatorAlignment = Alignment.BottomCenter,
                bannerItemCallback = { index: Int ->
                    bannerList.getOrNull(index)?.let { item: HomeBannerInfo ->
                        AppGotoHelper.handleGoto(item.bannerGoto)
                    }
                }
            )
        }
    }
}

/**
 * Forwards the dialog's dismiss request to the caller's callback unchanged.
 */
private fun invokeDismissCallback(onDismiss: () -> Unit) {
    onDismiss()
}

/**
 * 取消收藏确认对话框
 * @param visible 是否显示对话框
 * @param onDismiss 取消对话框回调
 */
@Composable
fun FollowDialog(model: YoungChildViewModel?, visible: Boolean, onDismiss: () -> Unit) {
    // Clicks outside the dialog do not dismiss it, so onDismissRequest comes only from the
    // platform's other dismiss paths. usePlatformDefaultWidth is false so the content can fill the
    // width and centre its own card.
    if (visible) {
        Dialog(onDismissRequest = {
            invokeDismissCallback(onDismiss)
        }, properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )) {
            // 显示取消收藏对话框
            FollowDialogContent(onDismiss, model)
        }
    }
}

// 取消收藏对话框内容
@Composable
private fun FollowDialogContent(
     onDismiss: () -> Unit, model: YoungChildViewModel?
) {
    // Centres a 122 dp tall card with 37 dp side margins. The prompt area takes 70 dp, and the
    // button row gets the remaining 52 dp through its weight.
    Box(
        modifier = Modifier
            .fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(start = 37.dp, end = 37.dp)
                .height(122.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // 提示文字与分隔线
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(70.dp)){

                // Takes the prompt area's 70 dp minus the 0.5 dp divider below it, leaving 69.5 dp
                // for the centred prompt.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f), contentAlignment = Alignment.Center){

                    Text(text = "确定取消收藏？", color = Color(0XFF121E29), fontSize = 16.sp)
                }

                Box(Modifier.fillMaxWidth().height(0.5.dp)
                    .background(colorResource(com.bribelia.module_resource.R.color.mr_black_10)))
            }

            // 操作按钮
            Row(Modifier.fillMaxWidth().weight(1f), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {

                // The two buttons split the row width equally on either side of a 0.5 dp vertical
                // divider.
                Box(Modifier.weight(1f).fillMaxHeight()
                    .clickable {
                        // Keeping the follow only closes the dialog and makes no view model call.
                        onKeepCollectClick(onDismiss)
                    }, contentAlignment = Alignment.Center){

                    Text(text = "继续收藏", color = colorResource(com.bribelia.module_resource.R.color.gx_text_third_color), fontSize = 16.sp)
                }

                Box(Modifier.fillMaxHeight()
                    .width(0.5.dp)
                    .background(colorResource(com.bribelia.module_resource.R.color.mr_black_10)))

                Box(Modifier.weight(1f).fillMaxHeight()
                    .clickable {
                        // The dialog closes whether or not the model is present.
                        onCancelCollectClick(model, onDismiss)
                    }, contentAlignment = Alignment.Center){

                    Text(text = "取消收藏", color = Color(0XFFFF0000), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/**
 * The toast always shows. The CollectEvent carrying the current teenager id as text and false is
 * posted only when a model is given.
 */
private fun notifyCollectCancelled(model: YoungChildViewModel?) {
    // 显示成功提示
    Toaster.showShort("已取消")

    // 发送取消收藏消息
    model?.let {
        // The event goes to the default EventBus, so any subscriber registered there for
        // CollectEvent receives the cancellation.
        EventBus.getDefault().post(
            CollectEvent(
                model.currentTeenagerId.toString(), false
            )
        )
    }
}

/**
 * Closes the dialog and changes no follow state.
 */
private fun onKeepCollectClick(onDismiss: () -> Unit) {
    // 关闭对话框
    onDismiss()
}

/**
 * The toast and event run only if teenagerFollow invokes the callback. onDismiss is called right
 * after teenagerFollow returns, so the dialog closes whether or not the callback has run yet. With
 * a null model, only the dialog is closed.
 */
private fun onCancelCollectClick(model: YoungChildViewModel?, onDismiss: () -> Unit) {
    // 调用取消收藏接口
    model?.teenagerFollow( {

        notifyCollectCancelled(model)
    })

    // 关闭对话框
    onDismiss()
}
