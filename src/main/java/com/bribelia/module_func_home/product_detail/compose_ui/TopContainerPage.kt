/*
 * Renders the top of a product detail screen from the view model's course list: a video player or
 * image banner, underlined description lines, and either a course selector or a single
 * name-and-price block. TopContainerPage reads the collected state and clamps the stored selection
 * to the list. It then copies the chosen course's header, banners and titles into remembered state
 * and passes that course to the view model. Tapping a toggle row writes the new index into the
 * shared MutableIntState, which recomposes the page with that course. The video player follows the
 * host lifecycle for pause, resume and release, and highlightKeywords underlines every keyword
 * match in a title.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.compose_widget.NetImageAutoSizeContainer
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeBannerInfo
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel
import com.bribelia.module_func_statistics.version.Log156
import com.bribelia.module_gsy_player_kit.custom_player.CustomOnlyMuteVideoPlayer
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.demo.BannerBean
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig

@Composable
fun TopContainerPage(
    viewModel: ProductDetailViewModel,
) {

    // Collecting with the lifecycle means new course data reaches this composable only while the
    // host lifecycle is at least STARTED.
    val productDetailState = viewModel.productDetailUiData.collectAsStateWithLifecycle()
    val header = remember { mutableStateOf("") }
    // The selected course index is shared with ToggleButtons, which reports taps through its
    // callback, and survives recomposition. It only ever receives indices from the list being
    // shown.
    val selectIndex = remember { mutableIntStateOf(0) }
    // An empty course list draws nothing at all. A null list does not return here: it falls
    // through with count 1 and shows no course block.
    if (productDetailState.value?.course?.isEmpty() == true) return
    // A null list counts as 1, so the single-course branch is taken; there firstOrNull yields null
    // and nothing is drawn.
    val count = productDetailState.value?.course?.size ?: 1
    val banners = remember { mutableStateOf<List<ProductDetailInfo.Course.Banner>>(emptyList()) }
    val titles = remember { mutableStateOf<List<ProductDetailInfo.Course.Title>>(emptyList()) }
    productDetailState.value?.course?.let {
        // Clamps a stale selection when the list shrinks. For example, selectIndex 1 with a
        // one-course list gives lastIndex 0, so course 0 is used.
        val index =
            if (selectIndex.intValue > it.lastIndex) {
                it.lastIndex
            } else {
                selectIndex.intValue
            }
        // These state writes happen during composition. They repeat on every recomposition of this
        // body, so the view model call below also runs each time, not only when the selection
        // changes.
        header.value = it[index].header ?: ""
        banners.value = it[index].banner ?: listOf()
        titles.value = it[index].title ?: listOf()
        viewModel.checkCourseIndex(it[index])
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp)),
            verticalArrangement = Arrangement.Top
        ) {
            // Reserves the status bar inset plus 44dp of blank space above the media.
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(44.dp),
            )
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Only banners typed exactly "video" count here. If one exists, the image banners
                // are ignored even when the first video's url is null, which leaves this box
                // empty.
                val videoBanners = banners.value.filter { it.type == "video" }
                if (videoBanners.isNotEmpty()) {
                    val firstVideo = videoBanners.first()
                    // key(url, cover) discards the old player subtree when either value changes.
                    // Without it the AndroidView factory, which runs once per instance, would keep
                    // playing the previous video.
                    firstVideo.url?.let { url ->
                        key(url, firstVideo.defaultCover) {
                            VideoPlayerWithLifecycle(firstVideo.defaultCover, url, modifier = Modifier.align(Alignment.Center))
                        }
                    }
                } else {
                    // Each image banner becomes a HomeBannerInfo holding only its url. With no
                    // image banners the list is empty and HomeBannerCard draws nothing.
                    val imageBanners = banners.value.filter { it.type == "image" }
                    val bannerInfos = imageBanners.map {
                        HomeBannerInfo(null, it.url, null)
                    }
                    HomeBannerCard(bannerInfos)
                }
            }
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(12.dp))
            if (titles.value.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Each title becomes one icon-and-text row. A null content shows as empty
                    // text, and a null keyword list leaves the text without underlines.
                    titles.value.forEach {
                        val text = it.content ?: ""
                        val keyword = it.keyword ?: emptyList()
                        val annotatedText = text.highlightKeywords(keyword)
                        Row(
                            modifier = Modifier.padding(bottom = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AsyncImage(
                                model = com.bribelia.module_func_home.R.drawable.icon_sec_black_logo,
                                contentDescription = "描述前面的icon",
                                modifier = Modifier.size(14.dp),
                                contentScale = ContentScale.Crop
                            )
                            Text(
                                text = annotatedText, modifier = Modifier.padding(start = 2.dp),
                                color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                                fontSize = 13.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Start
                            )
                        }
                    }
                }
            }
            // Only exactly two courses get the selectable rows. One course, or three or more, show
            // just the first course's name and price.
            if (count == 2) {
                if (titles.value.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(4.dp)
                    )
                }
                // The callback sets the index, which triggers the recomposition that picks the new
                // course, and resets requestPage to 1. It then logs a trial or formal click
                // according to the current course's code "1" or "2".
                ToggleButtons(selectIndex, productDetailState.value?.course) {
                    selectIndex.intValue = it
                    viewModel.requestPage = 1
                    if (viewModel.currentCourse.value?.course == "1") {
                        //点击'试听课'
                        Log156.INSTANCE.detailPageTrialClass()
                    } else if (viewModel.currentCourse.value?.course == "2") {
                        //点击'正式课'
                        Log156.INSTANCE.detailPageFormalCourse()
                    }
                }
            } else {
                productDetailState.value?.course?.firstOrNull()?.let {
                    if (titles.value.isNotEmpty()) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(4.dp)
                        )
                    }
                    HomeItemTypeContent(
                        uiState = HomeItemTypeContentUiState(
                            title = it.name ?: "",
                            price = it.goodsPrice ?: "",
                        )
                    )
                }
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
        )
    }
}

/**
 * Hosts a CustomOnlyMuteVideoPlayer view inside Compose and keeps its playback in step with the
 * surrounding lifecycle owner.
 */
@Composable
fun VideoPlayerWithLifecycle(
    defaultCover: String?,
    videoUrl: String,
    modifier: Modifier = Modifier
) {
    val owner = LocalLifecycleOwner.current
    val player = remember { mutableStateOf<CustomOnlyMuteVideoPlayer?>(null) }
    val config = LocalConfiguration.current
    val width = config.screenWidthDp
    // ratio is screenWidthDp / 198, so width / ratio always comes back to 198 for any nonzero
    // width. For example, 360 / 1.818 gives 198dp, so the player has a fixed 198dp minimum height.
    val ratio = width / 198f
    val modifier2 = modifier
        .fillMaxSize()
        .defaultMinSize(minHeight = (width / ratio).dp)
        .clip(shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
        .background(color = Color.Black)
    AndroidView(
        factory = { ctx ->
            CustomOnlyMuteVideoPlayer(ctx).apply {
                // The view's own height is set in pixels from the same 198dp figure through
                // dpToPx, while its width matches the parent.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (width / ratio).dpToPx().toInt()
                )
                bindPlayer(videoUrl, defaultCover, true, false)
                // Storing the view in state causes a recomposition, and that recomposition lets
                // the lifecycle effect below attach once the player exists.
                player.value = this
            }
        },
        modifier = modifier2,
        update = { }
    )

    player.value?.let {
        // The effect is keyed on the owner, so the observer is re-registered if the owner changes.
        // onDispose removes the observer and releases the player when it leaves composition.
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        it.onVideoPause()
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        it.onVideoResume()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        // A destroy event releases the player here, and onDispose also calls
                        // release when the composable is later disposed.
                        it.release()
                    }

                    else -> {
                        Unit
                    }
                }
            }
            owner.lifecycle.addObserver(observer)
            onDispose {
                owner.lifecycle.removeObserver(observer)
                it.release()
            }
        }
    }
}

/**
 * Returns this string with style applied to every occurrence of each keyword. It matches
 * case-insensitively by default and underlines unless another style is passed.
 */
fun String.highlightKeywords(
    keywords: List<String>,
    ignoreCase: Boolean = true,
    style: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
): AnnotatedString {
    // With empty text or no keywords, the plain string is returned without building spans.
    if (this.isEmpty() || keywords.isEmpty()) return AnnotatedString(this)

    val builder = AnnotatedString.Builder(this)
    keywords.forEach { keyword ->
        if (keyword.isEmpty()) return@forEach
        // Empty keywords are skipped just above. indexOf with an empty pattern always returns
        // fromIndex, so the loop would otherwise never end.
        var fromIndex = 0
        while (true) {
            val index = if (ignoreCase) {
                indexOf(keyword, fromIndex, ignoreCase = true)
            } else {
                indexOf(keyword, fromIndex, ignoreCase = false)
            }
            if (index < 0) break
            builder.addStyle(style, index, index + keyword.length)
            // Jumping past the match makes occurrences of one keyword non-overlapping. "aaa" with
            // "aa" styles only 0..2, and "abcabc" with "bc" styles 1..3 and 4..6. Separate
            // keywords can still overlap, each adding its own span.
            fromIndex = index + keyword.length
        }
    }
    return builder.toAnnotatedString()
}

/**
 * Shows the banner pager only for a non-empty list, sized from the first banner's image.
 */
@Composable
fun HomeBannerCard(
    list: List<HomeBannerInfo>? = null
) {
    // Null and empty lists both render nothing.
    if (list?.isEmpty() == true) {
        return
    }
    list?.let { banners ->
        val bannerPicUrl = banners.firstOrNull()?.bannerPicUrl ?: ""
        // NetImageAutoSizeContainer receives the first banner's url, or an empty string if that
        // url is null, and hands a ratio to the pager lambda.
        NetImageAutoSizeContainer(imageUrl = bannerPicUrl) { ratio ->
            HomeBannerPager(banners, ratio)
        }
    }
}

@Composable
private fun HomeBannerPager(
    list: List<HomeBannerInfo>,
    ratio: Float
) {
    // Converts each banner to the pager's bean. Go targets are null for banners built in
    // TopContainerPage.
    val bannerList = list.map {
        BannerBean(it.bannerGoto, it.bannerPicUrl)
    }
    Box(contentAlignment = Alignment.TopStart) {
        // With a single banner both indicator colours are the transparent resource, which hides
        // the lone dot. Otherwise unselected dots are white.
        val normalColor = if (bannerList.size == 1) {
            colorResource(com.bribelia.module_resource.R.color.mr_trans)
        } else {
            Color.White
        }
        val selectColor = if (bannerList.size == 1) {
            colorResource(com.bribelia.module_resource.R.color.mr_trans)
        } else {
            colorResource(com.bribelia.module_resource.R.color.mr_black_20)
        }
        val indicatorConfig = IndicatorConfig(
            5.dp,
            selectedColor = selectColor, normalColor = normalColor,
        )
        // The pager's top corners are rounded to match the video player's shape, and images
        // stretch to fill the ratio-sized bounds.
        val bannerConfig = BannerConfig(
            ratio,
            0.dp,
            shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
            contentScale = ContentScale.FillBounds
        )

        BannerPager(
            modifier = Modifier.fillMaxWidth(),
            bannerList, bannerConfig, indicatorConfig,
            indicatorAlignment = Alignment.BottomCenter,
            bannerItemCallback = { index ->

            }
        )
    }
}

/**
 * Draws one bordered, tappable row per course. The selected row is marked by the shared index.
 * Taps only report the row's index; the caller must store it for the highlight to move.
 */
@Composable
fun ToggleButtons(
    selectedIndex: MutableIntState,
    list: List<ProductDetailInfo.Course>?,
    onSelected: (Int) -> Unit
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)) {

        list?.forEachIndexed { index, course ->
            val isNormal = selectedIndex.value != index
            val borderColor = if (isNormal) {
                Color(0xFFF6F6F6)
            } else {
                Color(0xFF00D2AF)
            }
            val backgroundColor = if (isNormal) {
                Color(0xFFF6F6F6)
            } else {
                // The selected background is the selected border's teal colour with a low alpha.
                Color(0x0D00D2AF)
            }
            ConstraintLayout(modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .border(BorderStroke(1.dp, borderColor), shape = RoundedCornerShape(8.dp))
                .background(color = backgroundColor, shape = RoundedCornerShape(8.dp))
                .clickable {
                    onSelected(index)
                }
                .padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                // Three constraint references: the type label, the price next to it and the radio
                // icon pinned to the top end.
                val (_title, _price, _img) = createRefs()

                Text(
                    text = course.type.toString(), modifier = Modifier.constrainAs(_title) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    color = ComposeColors.mrColor333333, fontSize = 14.sp, lineHeight = 14.sp
                )

                Text(
                    text = "￥${course.goodsPrice}", modifier = Modifier.constrainAs(_price) {
                        start.linkTo(_title.end)
                        end.linkTo(parent.end)
                    },
                    color = ComposeColors.mrColor333333, fontSize = 14.sp
                )

                // The radio icon follows the same index comparison as the border, so the checked
                // image and the highlight always agree.
                AsyncImage(
                    model = if (selectedIndex.value == index) {
                        com.bribelia.module_resource.R.drawable.mr_radio_round_checked
                    } else {
                        com.bribelia.module_resource.R.drawable.mr_radio_round_normal
                    },
                    contentDescription = "选中icon",
                    modifier = Modifier
                        .constrainAs(_img) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .size(16.dp),
                )
            }

        }
    }
}
