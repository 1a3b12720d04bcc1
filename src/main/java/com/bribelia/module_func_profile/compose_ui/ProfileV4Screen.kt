/*
 * Renders the V4 profile page: a stateful entry collects the UI state and the device list from the
 * view model, then passes them with login, message and device click handlers to a stateless
 * overload that lays out a five-item LazyColumn. Pulling down while the list is at its top feeds a
 * NestedScrollConnection that grows a shared stretch value up to a limit. The header reads that
 * value inside graphicsLayer blocks to scale the background image and push its content down. When
 * scrolling stops, a snapshotFlow collector springs the stretch back to zero, and any new drag
 * cancels that spring first. The click handlers send account-only destinations through the login
 * route.
 */
package com.bribelia.module_func_profile.compose_ui

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFF4F3F8
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.router.FlutterRouter
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.compose_ui.components.ProfileV4DeviceSection
import com.bribelia.module_func_profile.compose_ui.components.ProfileV4Header
import com.bribelia.module_func_profile.compose_ui.components.ProfileV4FunctionEntry
import com.bribelia.module_func_profile.compose_ui.components.ProfileV4MenuList
import com.bribelia.module_func_profile.compose_ui.components.ProfileV4RadarCard
import com.bribelia.module_func_profile.compose_ui.uistates.PROFILE_DEVICE_KEY_GLASSES
import com.bribelia.module_func_profile.compose_ui.uistates.PROFILE_DEVICE_KEY_HEADPHONE
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileDevice
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileV4UiState
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileV4UiStateParameterProvider
import com.bribelia.module_func_profile.compose_ui.uistates.profileV4PreviewDevices
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileV4ViewModel
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_func_statistics.version.LogPushMessage204
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * 个人中心 V4 主页面（Compose）。
 *
 * ## 页面结构（从上到下，共 5 个 item）
 *
 * 以 [LazyColumn] 为滚动容器，外层是全屏 Box（背景色 colorFFF4F3F8）。
 *
 * ### item 0：头部
 *
 * 顶部背景图 + [ProfileV4Header]（用户信息、消息入口、统计）+ [ProfileV4RadarCard]（雷达图卡片）。
 *
 * ### item 1：[ProfileV4FunctionEntry]
 *
 * 使用 `menuTopList`，传入登录状态。
 *
 * ### item 2：[ProfileV4DeviceSection]（设备列表）
 *
 * 点击耳机 / 眼镜设备：未登录先跳登录，已登录跳转对应设备页。
 *
 * ### item 3：[ProfileV4MenuList]（菜单列表）
 *
 * 使用 `menuItemList`，传入登录状态。
 *
 * ### item 4：底部留白
 *
 * ## NestedScroll 下拉回弹
 *
 * 列表已经在最顶部且用户**下拉**（Y 轴 > 0）时累加拉伸量：背景图按 `拉伸量 / stretchLimit × 0.3`
 * 放大，内容按 0.3 倍下移。上滑时先减小拉伸量。松手后由 snapshotFlow 监听
 * isScrollInProgress 变 false → 用 spring 动画回弹到 0。
 *
 * stretchLimit 为 200.dp.toPx()，限制最大拉伸。
 *
 * ## 预览
 *
 * `@Preview(heightDp = 1800)` 展示完整页面；
 * `@DevicePreviews` 是项目统一的多机型预览注解。
 */
@Composable
fun ProfileV4Screen(
    modifier: Modifier = Modifier,
    model: ProfileV4ViewModel = hiltViewModel(),
) {
    // Both flows are collected with lifecycle awareness, so updates pause while the screen is
    // below the started state. The top-level action functions are passed as function references,
    // so this overload needs no remembered lambdas.
    val uiState: ProfileV4UiState? by model.profileV4UiState.collectAsStateWithLifecycle()
    val devices by model.devices.collectAsStateWithLifecycle()
    ProfileV4Screen(
        modifier = modifier,
        state = uiState,
        list = devices,
        onLoginClick = ::onLoginClick,
        onMessageClick = ::onMessageClick,
        onDeviceClick = ::onDeviceClick,
    )
}


/**
 * Stateless overload used by both the view-model entry and the preview; it owns only the scroll
 * and stretch state, while all data and actions come in through parameters.
 */
@Composable
fun ProfileV4Screen(
    modifier: Modifier = Modifier,
    state: ProfileV4UiState?,
    list: List<ProfileDevice> = emptyList(),
    onLoginClick: (() -> Unit) = {},
    onMessageClick: (() -> Unit) = {},
    onDeviceClick: ((ProfileDevice) -> Unit) = {},
) {
    // Nothing is drawn until the first non-null state arrives, so no list, stretch state or scroll
    // listener exists before then.
    if (state == null) return
    val colorScheme = MaterialTheme.colorScheme

    // 使用 LazyColumn 支持滚动
    val listState = rememberLazyListState()

    // 计算最大拉伸距离
    val stretchLimit = with(LocalDensity.current) { stretchLimitDp.toPx() }

    // 拉伸距离
    val stretch = remember { mutableFloatStateOf(0f) }

    // 松手回弹 Animation
    val scope = rememberCoroutineScope()
    // Holds the spring animation that is returning the stretch to zero, so a new drag or a later
    // stop can cancel it before anything else writes the stretch.
    val stopJob = remember { mutableStateOf<Job?>(null) }

    // Keyed on listState, so the collector lives as long as this list state. snapshotFlow emits
    // whenever isScrollInProgress changes, and only a false value with stretch left over starts a
    // spring back.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }
            .collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    if (!value && stretchOffset(stretch) > 0f) {
                        // Cancelling first keeps two springs from writing the same stretch value
                        // at once.
                        stopJob.value?.cancel()
                        stopJob.value = scope.launch {
                            val from = stretchOffset(stretch)
                            val spec = spring<Float>(
                                dampingRatio = Spring.DampingRatioNoBouncy,
                                stiffness = Spring.StiffnessMedium,
                            )
                            // animate suspends until the spring settles or the job is cancelled,
                            // and each frame writes the value back, clamped at zero. Example:
                            // releasing at 300 px of stretch animates from 300 to 0 with no
                            // bounce.
                            animate(
                                initialValue = from,
                                targetValue = 0f,
                                initialVelocity = 0f,
                                animationSpec = spec,
                            ) { value, _ ->
                                setStretchOffset(stretch, value.coerceAtLeast(0f))
                            }
                        }
                    }
                }
            })
    }

    val stretchConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Only finger drags stretch the header; flings and other sources pass through
                // untouched, so a fling that reaches the top does not stretch it.
                if (source != NestedScrollSource.Drag) return Offset.Zero
                val scrollUp = available.y < 0f
                val scrollDown = available.y > 0f

                // 只有在顶部且往下拉时才开始画放大内容
                if (scrollDown && !listState.canScrollBackward) {
                    // A new pull takes over the stretch from any running spring-back instead of
                    // fighting it.
                    stopJob.value?.cancel()

                    // Consumes only up to the room left below stretchLimit. Example with a 600 px
                    // limit and 580 px already stretched: a 50 px pull gives min(50, 20) = 20,
                    // stretch reaches 600 and the remaining 30 px go on to the list. Once the
                    // limit is reached, consumable is 0 and nothing is consumed.
                    val consumable = min(
                        available.y,
                        stretchLimit - stretch.value
                    )
                    if (consumable > 0f) {
                        stretch.value += consumable
                        // Reporting the consumed part keeps the list from also scrolling by that
                        // amount.
                        return Offset(0f, consumable)
                    }
                    return Offset.Zero
                }
                // 向上滑动且仍有拉伸时，先减小拉伸量
                if (scrollUp && stretch.value > 0f) {
                    // Stopping the spring lets the upward drag reduce the stretch directly.
                    // Example: at a stretch of 100 px, a -30 px drag leaves 70 px, while a -150 px
                    // drag clamps it to 0.
                    stopJob.value?.cancel()
                    // 拉伸量不低于 0
                    stretch.value = (stretch.value + available.y).coerceAtLeast(0f)
                    return Offset.Zero // 不消耗滑动距离
                }
                return Offset.Zero
            }
        }

    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorScheme.colorFFF4F3F8),
        contentAlignment = Alignment.TopStart
    ) {
        // The nested-scroll modifier sits on the LazyColumn, so the connection sees each drag
        // before the list scrolls. The header reads stretch only inside graphicsLayer blocks, so a
        // changing stretch is applied in the layer phase rather than by recomposing the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(stretchConnection),
            state = listState
        ) {
            // 头部
            item { headerItem(stretch, stretchLimit, state, onLoginClick, onMessageClick) }
            // 中部功能
            item { functionEntryItem(state, onLoginClick) }
            // 我的设备
            item { deviceSectionItem(list, onDeviceClick) }
            // 底部菜单
            item { menuListItem(state, onLoginClick) }
            // 底部留白
            item { Spacer(modifier = Modifier.navigationBarsPadding()) }
        }
    }
}

/**
 * Extra background scale at full stretch: the image grows from 1.0 up to 1.3 times.
 */
private val stretchFactor = 0.3f

/**
 * Share of the stretch by which the header content moves down; 600 px of stretch shifts it by 180
 * px.
 */
private val pullFactor = 0.3f

/**
 * Fixed height of the background image before scaling.
 */
private val headerHeight = 300.dp

/**
 * Upper bound on the stretch, converted to pixels with the current density in the screen; at
 * density 3 it is 600 px.
 */
private val stretchLimitDp = 200.dp

/**
 * Accessors for the stretch value, used by the spring-back animation and the header layers.
 */
private fun stretchOffset(state: MutableFloatState) = state.floatValue

private fun setStretchOffset(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/**
 * Function-entry block below the header; it gets the login flag and routes its need-login callback
 * to onLoginClick.
 */
@Composable
private fun functionEntryItem(
    state: ProfileV4UiState,
    onLoginClick: () -> Unit
) {
    ProfileV4FunctionEntry(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        isLogin = state.isLogin,
        menuTopList = state.menuTopList,
        onNeedLogin = onLoginClick,
    )
}

/**
 * Device list block; clicks go unchanged to onDeviceClick, which decides the routing.
 */
@Composable
private fun LazyItemScope.deviceSectionItem(
    list: List<ProfileDevice>,
    onDeviceClick: (ProfileDevice) -> Unit
) {
    ProfileV4DeviceSection(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        devices = list,
        onDeviceClick = onDeviceClick,
    )
}

/**
 * Menu block; like the function entry, it takes the login flag and sends need-login requests to
 * onLoginClick.
 */
@Composable
private fun menuListItem(
    state: ProfileV4UiState,
    onLoginClick: () -> Unit
) {
    ProfileV4MenuList(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        isLogin = state.isLogin,
        menuItemList = state.menuItemList,
        onNeedLogin = onLoginClick,
    )
}

/**
 * Header item whose background image and content column both read the stretch inside
 * graphicsLayer, so scaling and shifting follow the pull without changing the item's layout size.
 */
@Composable
private fun headerItem(
    stretch: MutableFloatState,
    stretchLimit: Float,
    state: ProfileV4UiState,
    onLoginClick: () -> Unit,
    onMessageClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // 顶部背景图
        Image(
            painter = painterResource(R.drawable.profile_top_bg),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(headerHeight)
                .graphicsLayer {
                    // Pivoting at the top centre keeps the image's top edge fixed, so it grows
                    // downward and to both sides. Example: at the 600 px limit the scale is 1 +
                    // 600 / 600 × 0.3 = 1.3.
                    transformOrigin = TransformOrigin(0.5f, 0f)

                    val scale = 1f +
                            (stretchOffset(stretch) / stretchLimit)
                                .times(stretchFactor)
                    // Clamped so the image never shrinks below its natural size.
                    scaleX = scale.coerceAtLeast(1f)
                    scaleY = scale.coerceAtLeast(1f)
                },
            contentScale = ContentScale.Crop,
        )
        // 内容随拉伸下移
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Clamped at zero so the content never moves above its resting position.
                    translationY = (stretchOffset(stretch) * pullFactor)
                        .coerceAtLeast(0f)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The profile area's click is wired to the login action, the same one used by the
            // other blocks.
            ProfileV4Header(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding() // Android 状态栏适配
                    .padding(horizontal = 16.dp)
                    .padding(top = 44.dp),
                isLogin = state.isLogin, nickname = state.nickname, avatarUrl = state.avatarUrl,
                phone = state.phone, showVip = state.showVip,
                messageUnreadCount = state.messageUnreadCount, stats = state.stats,
                onProfileClick = onLoginClick, onMessageClick = onMessageClick,
            )

            ProfileV4RadarCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                score = state.twinScore, title = state.twinTitle,
                subtitle = state.twinSubtitle, radar = state.radar,
                deltas = state.twinDeltas,
                analysisTitle = state.twinAnalysisTitle, analysisBody = state.twinAnalysis,
            )
        }
    }
}

// ---------------- Actions ----------------

private fun onLoginClick() {
    // Opens the login route without checking the current login state.
    LoginApiRouter.openLogin()
}

private fun onMessageClick() {
    // When not logged in, login opens and the handler returns, so the click is neither logged nor
    // routed.
    if (!AccountApiRouter.hasLogin()) {
        LoginApiRouter.openLogin()
        return
    }
    // The click is logged before the message-centre Flutter route opens with the application
    // context from AppKit.
    LogPushMessage204.notificationButtonDiscoveryPageClick()
    FlutterRouter.openFlutterPage(
        AppKit.context,
        "/msg-center",
    )
}

private fun onDeviceClick(device: ProfileDevice) {
    // Only the headphone and glasses keys react; any other device key does nothing.
    if (device.key == PROFILE_DEVICE_KEY_HEADPHONE || device.key == PROFILE_DEVICE_KEY_GLASSES) {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.openLogin()
            return
        }
        // After the login check, the key picks which device page to open.
        if (device.key == PROFILE_DEVICE_KEY_HEADPHONE) {
            ProfileRouterHelper.routeHeadphonePage()
        } else {
            ProfileRouterHelper.routeGlassesPage()
        }
    }
}

/**
 * Renders each state from ProfileV4UiStateParameterProvider inside AppTheme on a tall 360 dp
 * canvas, so the whole list is visible.
 */
@DevicePreviews
@Preview(
    name = "整页 360×2200",
    showBackground = true,
    widthDp = 360,
    heightDp = 1800
)
@Composable
fun ProfileV4ScreenPreview(
    @PreviewParameter(ProfileV4UiStateParameterProvider::class) profileV4UiState: ProfileV4UiState
) {
    AppTheme {
        ProfileV4ScreenPreviewContent(profileV4UiState)
    }
}

@Composable
private fun ProfileV4ScreenPreviewContent(state: ProfileV4UiState) {
    // Calls the stateless overload with preview devices and the default no-op actions, so no view
    // model or router is involved.
    ProfileV4Screen(state = state, list = profileV4PreviewDevices())
}
