/*
 * Builds the profile centre screen in Compose, which is a header, a closable banner carousel and a
 * menu list over a gradient background. ProfileScreen collects the ViewModel flows, the LiveData
 * visibility flag and two ConfigCenter flags. It turns them into plain values and passes them to
 * ProfileScreenContent, which holds only the banner-closed state and reads the login and real-name
 * status from AccountApiRouter. The page counts as active only when the LiveData flag and the
 * PageLifecycleObserver resume state are both true. That combined state gates exposure tracking
 * and is passed on to the banner card.
 */
package com.bribelia.module_func_profile.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eltetec.module_theme_mental.colorFFF4F3F8
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.exposed.PageLifecycleObserver
import com.bribelia.module_base.exposed.mobileStatusTopHeight
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries
import com.bribelia.module_func_profile.components.ProfileClosableBannerCard
import com.bribelia.module_func_profile.components.ProfileHeader
import com.bribelia.module_func_profile.components.ProfileMenuItem
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuCardBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuItemBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuTopBean
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileCenterViewModel
import com.bribelia.module_func_profile.scale.ui.vm.ScaleViewModel
import com.bribelia.module_func_statistics.version.Log202

/**
 * 个人中心页面（Compose 版本）
 *
 * 架构：
 * - [ProfileScreen]：有状态入口，负责收集 ViewModel StateFlow 数据，驱动曝光埋点
 * - [ProfileScreenContent]：内容区，接收所有 UI 值
 */

@Composable
fun ProfileScreen(
    viewModel: ProfileCenterViewModel,
    scaleViewModel: ScaleViewModel,
    onCustomerClick: () -> Unit,
    onShareClick: () -> Unit
) {
    // Starts as false until the LiveData emits, so exposure tracking and the banner's show state
    // stay inactive on the first frame.
    val composeViewShow by viewModel.composeViewShowStateLiveData.observeAsState(false)
    // 页面 onResume / onPause 状态
    var isResumed by remember { mutableStateOf(false) }

    // ── 读取 StateFlow ──────────────────────────────────────────
    val menuTopList by viewModel.menuTopListFlow.collectAsStateWithLifecycle()
    // Each flow is collected with collectAsStateWithLifecycle, so the screen recomposes whenever
    // any one of them emits a new value.
    val menuItemList by viewModel.menuItemListFlow.collectAsStateWithLifecycle()
    val menuCardAuth by viewModel.menuCardAuthFlow.collectAsStateWithLifecycle()
    val menuCardFamily by viewModel.menuCardFamilyFlow.collectAsStateWithLifecycle()
    // This is an object, not an int; only its useCount is used below, and a null object becomes 0.
    val couponCount by viewModel.couponCountFlow.collectAsStateWithLifecycle()
    val messageUnreadCount by viewModel.messageUnreadCountFlow.collectAsStateWithLifecycle()
    // 轮播 Banner 列表
    val bannerList by viewModel.bannerList.collectAsStateWithLifecycle()

    // 全局配置开关：直接订阅 ConfigCenter
    val complaintConfigBean by ConfigCenter.AppConfigEnum.CONFIG_FOR_USER_COMPLAINT.configFlow.collectAsStateWithLifecycle()
    // Comparing with == true turns a null config bean into false, so the share entry stays hidden
    // until a valid config arrives.
    val shareRewardConfigBean by ConfigCenter.AppConfigEnum.CONFIG_FOR_SHARE_REWARD.configFlow.collectAsStateWithLifecycle()
    // 投诉入口：status == 1 才显示
    val showComplaint = complaintConfigBean?.status == 1
    // 分享奖励入口：有配置且有效才显示
    val showShareReward = shareRewardConfigBean?.configValid() == true


    // 页面 onResume / onPause 时更新 isResumed
    PageLifecycleObserver(
        onPageVisible = { isResumed = true },
        onPageInvisible = { isResumed = false }
    )

    // Exposure tracking is active only while the LiveData flag is true and the page is resumed;
    // for example, a paused page with the view shown is still inactive.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .trackItemExposure(
                active = composeViewShow && isResumed,
                onShow = {}
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The account entry is passed as always shown. A null coupon object, or a null useCount,
        // reaches the header as a count of 0.
        ProfileScreenContent(
            isVisible = composeViewShow,
            isResumed = isResumed,
            menuTopList = menuTopList,
            menuItemList = menuItemList,
            menuCardAuth = menuCardAuth,
            menuCardFamily = menuCardFamily,
            couponCount = couponCount?.useCount ?: 0,
            messageUnreadCount = messageUnreadCount,
            bannerList = bannerList,
            showAccount = true,
            showComplaint = showComplaint,
            showShareReward = showShareReward,
            onCustomerClick = onCustomerClick,
            onShareClick = onShareClick
        )
    }
}

/**
 * Takes every UI value as a parameter so the preview can drive it. It still calls AccountApiRouter
 * directly on each recomposition to choose the centre card.
 */
@Composable
fun ProfileScreenContent(
    isVisible: Boolean,
    isResumed: Boolean,
    menuTopList: List<ProfileMenuTopBean>,
    menuItemList: List<ProfileMenuItemBean>,
    menuCardAuth: ProfileMenuCardBean?,
    menuCardFamily: ProfileMenuCardBean?,
    couponCount: Int,
    messageUnreadCount: Int,
    bannerList: List<BbcAiEvaluationEntries.BannerBean>?,
    showAccount: Boolean,
    showComplaint: Boolean,
    showShareReward: Boolean,
    onCustomerClick: () -> Unit,
    onShareClick: () -> Unit
) {
    // Banner 是否可见：初始 true，点击关闭后隐藏
    var isBannerVisible by remember { mutableStateOf(true) }

    // 已登录且实名认证通过、审批类型为 1 时展示家庭卡片，否则展示认证卡片
    val isHaveAuth = AccountApiRouter.hasLogin()
    // All three checks must pass. For example, a logged-in user with real-name status 1 but
    // approval type 2 gets false, and so sees the auth card.
    val authStatus = isHaveAuth &&
            AccountApiRouter.getAuthRealNameStatus() == 1 &&
            AccountApiRouter.getApprovalType() == 1
    // The chosen bean can still be null when its flow has not produced a card; it is passed to the
    // header unchanged.
    val cardBean = if (authStatus) {
        menuCardFamily
    } else {
        menuCardAuth
    }

    // ── 内容区（从顶到底依次排列）────────────────────────────────
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.colorFFF4F3F8),
        contentAlignment = Alignment.TopStart
    ) {
        // 渐变背景条
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(370.dp)
                // 渐变色自上向下
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color(0xFFE3FBFF), Color(0xFFF4F3F8))
                    )
                )
        )

        // Declared after the 370 dp gradient box, so the list draws on top of it and scrolls over
        // the fixed gradient. The list holds three items: the header, the banner and the menu.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .mobileStatusTopHeight()
        ) {
            // Unread count is reduced to a badge flag, so 0 hides the badge and any positive count
            // such as 5 shows it.
            item {
                ProfileHeader(
                    menuTopList = menuTopList,
                    centerCard = cardBean,
                    couponCount = couponCount,
                    showMessageBadge = messageUnreadCount > 0,
                    showMessageCenter = showAccount,
                    showCustomer = showComplaint,
                    showShare = showShareReward,
                    onCustomerClick = onCustomerClick,
                    onShareClick = onShareClick
                )
            }

            // ── 轮播广告卡片（可关闭）────────────────────────
            item {
                // Hidden once closed or when the list is null or empty. The closed flag uses
                // remember, not rememberSaveable, so it resets to visible once this composable
                // leaves composition and comes back.
                if (isBannerVisible && !bannerList.isNullOrEmpty()) {
                    ProfileClosableBannerCard(
                        pageShowState = isResumed,
                        composeViewShowState = isVisible,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .padding(top = 12.dp),
                        bannerList = bannerList,
                        onClose = {
                            isBannerVisible = false
                            // 上报广告关闭事件
                            Log202.myPageAdClose()
                        },
                        onBannerClicked = { bannerBean ->
                            // 上报广告点击事件
                            Log202.myPageAdClick(bannerBean.name ?: "我的广告点击")
                            AppGotoHelper.handleGoto(bannerBean.goto)
                        }
                    )
                }
            }

            // All menu rows sit in one Column inside a single lazy item, so they are all composed
            // together rather than lazily one by one.
            item {
                // 菜单列表
                Column(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the first row rounds its top and only the last rounds its bottom. With
                    // three rows, index 0 and index 2 get the rounding; a single row gets both,
                    // and an empty list draws no rows.
                    menuItemList.forEachIndexed { index, menuItem ->
                        ProfileMenuItem(
                            item = menuItem,
                            roundTop = index == 0,
                            roundBottom = index == menuItemList.size - 1
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with fixed sample data and no-op click handlers, calling ProfileScreenContent directly
 * so no ViewModel is needed.
 */
@Preview(showBackground = true)
@Composable
fun PreviewProfileScreen() {
    val menuTopList = listOf(
        ProfileMenuTopBean(
            menuName = "个人档案",
            menuIcon = com.bribelia.module_func_profile.R.drawable.profile_icon_header_record,
            clickFunction = {}
        ),
        ProfileMenuTopBean(
            menuName = "我的处方",
            menuIcon = com.bribelia.module_func_profile.R.drawable.profile_icon_header_recipe,
            clickFunction = {}
        ),
        ProfileMenuTopBean(
            menuName = "我的订单",
            menuIcon = com.bribelia.module_func_profile.R.drawable.profile_icon_header_order,
            clickFunction = {}
        ),
        ProfileMenuTopBean(
            menuName = "优惠券",
            menuIcon = com.bribelia.module_func_profile.R.drawable.profile_icon_header_code,
            clickFunction = {}
        )
    )

    // Passed only as the auth card; the family card is null, so if the account checks pass in
    // preview the header receives a null card.
    val menuCard = ProfileMenuCardBean(
        cardMenuMainTitle = "添加家庭号",
        cardMenuSubTitle = "方便为家庭成员预约专家问诊...",
        cardMenuRightButton = "去添加",
        cardMenuIconRes = com.bribelia.module_func_profile.R.drawable.profile_icon_card_home,
        clickFunction = {}
    )

    val menuItemList = listOf(
        ProfileMenuItemBean(
            menuName = "我的班级",
            menuIcon = com.bribelia.module_func_profile.R.drawable.profile_icon_item_class,
            noticeText = "你有新报告",
            clickFunction = {}
        ),
        ProfileMenuItemBean(
            menuName = "我的收藏",
            menuIcon = com.bribelia.module_func_profile.R.drawable.profile_icon_item_collect,
            clickFunction = {}
        ),
        ProfileMenuItemBean(
            menuName = "设置",
            menuIcon = com.bribelia.module_func_profile.R.drawable.profile_icon_item_setting,
            clickFunction = {}
        )
    )

    // The empty banner list keeps the banner item blank, and an unread count of 1 shows the
    // message badge.
    ProfileScreenContent(
        isVisible = true,
        isResumed = true,
        menuTopList = menuTopList,
        menuItemList = menuItemList,
        menuCardAuth = menuCard,
        menuCardFamily = null,
        couponCount = 3,
        messageUnreadCount = 1,
        bannerList = emptyList(),
        showAccount = true,
        showComplaint = true,
        showShareReward = true,
        onCustomerClick = {},
        onShareClick = {}
    )
}
