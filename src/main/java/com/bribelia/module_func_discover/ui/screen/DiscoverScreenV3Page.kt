/*
 * Builds the discover screen from the view model's state and several remote config flows, then
 * shows a top tab bar over either the full discover content or the daily task page. Two visibility
 * flags, one from the view model's LiveData and one from PageLifecycleObserver, are shared through
 * LocalExposureState, the exposure tracker and the floating agent button. When the page becomes
 * visible, the exposure callback asks the view model for page data and dialogs. When the view
 * model publishes a dialog event, one of four dialogs is picked by its order value.
 */
package com.bribelia.module_func_discover.ui.screen

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.exposed.PageLifecycleObserver
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.FloatAliAgentButton
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.compose_widget.PageExposureState
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_business_base.config.ConfigManager
import com.bribelia.module_business_base.mvvm.response.BbcPopupConfigBean
import com.bribelia.module_func_discover.R
import com.bribelia.module_func_discover.ui.components.DiscoverBackground
import com.bribelia.module_func_discover.ui.components.DiscoverTopTabBar
import com.bribelia.module_func_discover.ui.dialog.DiscoverGiftSuccessDialog
import com.bribelia.module_func_discover.ui.dialog.DiscoverGuestDialog
import com.bribelia.module_func_discover.ui.dialog.DiscoverPageDialog
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel
import com.therouter.TheRouter

/**
 * 发现页 Compose 入口，负责组装各配置区块并处理弹窗状态。
 */
@Composable
fun DiscoverScreenV3Page(
    model: DiscoverViewModel = hiltViewModel(),
) {
    // Its identity is the DisposableEffect key below, so a new lifecycle owner removes the old
    // observer and registers a fresh one.
    val fragmentLifecycle = LocalLifecycleOwner.current
    // Starts as false until the LiveData emits, so exposure tracking and the floating button begin
    // inactive.
    val composeShown by model.composeViewShowStateLiveData.observeAsState(false)
    // Only PageLifecycleObserver changes this flag; remember keeps it across recompositions.
    val pageShown = remember { mutableStateOf(false) }
    val aliAgentUnread by model.aliFloatUnreadMessage.collectAsStateWithLifecycle()
    val composeActivity = LocalActivity.current

    // Each config below starts null until its flow delivers a value. The agent config controls
    // whether the floating button shows, and the game config is passed to the daily task tab.
    val aliAgentConfig by ConfigCenter.AppConfigEnum.CONFIG_FOR_ALI_AGENT.configFlow.collectAsStateWithLifecycle()
    val gameXinyaConfig by ConfigCenter.AppConfigEnum.CONFIG_FOR_GAME_XINYA.configFlow.collectAsStateWithLifecycle()
    val discoverBannerConfig by ConfigCenter.AppConfigEnum.CONFIG_FOR_DISCOVER_BANNER.configFlow.collectAsStateWithLifecycle()
    val discoverDualBannerConfig by ConfigCenter.AppConfigEnum.CONFIG_FOR_DISCOVER_DUAL_BANNER.configFlow.collectAsStateWithLifecycle()
    val discoverFeaturedConfig by ConfigCenter.AppConfigEnum.CONFIG_FOR_DISCOVER_FEATURED.configFlow.collectAsStateWithLifecycle()
    val discoverAdvertisementConfig by ConfigCenter.AppConfigEnum.CONFIG_FOR_DISCOVER_ADVERTISEMENT.configFlow.collectAsStateWithLifecycle()
    val discoverRankingConfig by ConfigCenter.AppConfigEnum.CONFIG_FOR_DISCOVER_RANKING.configFlow.collectAsStateWithLifecycle()
    // Null means no dialog is pending; a non-null event is rendered after the page content.
    val discoveryDialog by model.currentDialog.collectAsStateWithLifecycle()
    // Index 0 selects the full discover page and any other index selects the daily task page. It
    // uses plain remember, so the value is lost when this composable leaves composition.
    var tabState by remember { mutableIntStateOf(0) }

    PageLifecycleObserver(
        onPageVisible = {
            pageShown.value = true
        },
        onPageInvisible = {
            pageShown.value = false
        },
    )

    // The Unit key runs this once per entry into composition, using the config values read at that
    // moment, so configs that load later do not trigger it again.
    LaunchedEffect(Unit) {
        // Only these six configs are checked; the game config does not take part in the decision.
        val needPrefetch = aliAgentConfig == null ||
            discoverBannerConfig == null ||
            discoverDualBannerConfig == null ||
            discoverFeaturedConfig == null ||
            discoverAdvertisementConfig == null ||
            discoverRankingConfig == null
        val activity = composeActivity
        // Without a hosting activity no refresh happens, even if configs are missing.
        if (needPrefetch && activity != null) {
            // init receives the activity before refreshConfig is called, so the manager is set up
            // before the refresh request.
            ConfigManager.apply {
                init(activity)
                refreshConfig("发现页检查配置未加载时刷新")
            }
        }
    }

    // The observer is added on entry and removed in onDispose, so it never outlives this
    // composition or the lifecycle it was added to.
    DisposableEffect(key1 = fragmentLifecycle) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {}

                else -> {}
            }
        }
        fragmentLifecycle.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            fragmentLifecycle.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Descendants read both flags from LocalExposureState, so the same visibility reaches their
    // own exposure tracking.
    CompositionLocalProvider(
        LocalExposureState provides PageExposureState(composeShown, pageShown.value),
    ) {
        // trackItemExposure is enabled by composeShown and active while pageShown holds. Each time
        // onShow fires, it reloads the page data, login data and unread count, then asks for a
        // dialog, so a new dialog event may follow each exposure.
        DiscoverBackground(
            modifier = Modifier
                .fillMaxSize()
                .trackItemExposure(
                    enable = composeShown,
                    active = pageShown.value,
                    onShow = { duration ->
                        model.getDiscoverPageV2Data()
                        model.getNewBudLoginData()
                        model.loadAliFloatUnreadMessage()
                        model.loadWithDialog("trackItemExposure onVisible")
                    },
                ),
        ) {
            // The tab bar sits first, and the selected page takes weight 1f, so it fills the
            // height left below the bar.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Tab 区始终固定在顶部
                DiscoverTopTabBar(
                    selectedIndex = tabState,
                    onTabSelected = { index -> tabState = index },
                    onMoreTalkClick = {
                        if (AccountApiRouter.hasLogin()) {
                            // Only logged-in users reach the more-talk route.
                            TheRouter.build("/discover/more_talk_page").navigation()
                        } else {
                            // Guests are sent to login instead, and nothing else happens on this
                            // tap.
                            LoginApiRouter.goLogin()
                        }
                    },
                )

                // For example, if only the banner and ranking configs have loaded, the map holds
                // just those two keys.
                if (tabState == 0) {
                    // A config that has not loaded yet is left out of the map, and its section
                    // counts as enabled. The keys are the section names FullDiscoverV3Page looks up.
                    FullDiscoverV3Page(
                        model = model,
                        discoverModuleSwitches = listOf(
                            "banner" to discoverBannerConfig,
                            "dual_banner" to discoverDualBannerConfig,
                            "featured" to discoverFeaturedConfig,
                            "advertisement" to discoverAdvertisementConfig,
                            "ranking" to discoverRankingConfig,
                        ).mapNotNull { (key, config) -> config?.let { key to it } }.toMap(),
                        modifier = Modifier.weight(1f),
                    )
                } else {
                    // The game config may still be null here if its flow has not emitted yet.
                    DiscoverDailyTaskPage(
                        modifier = Modifier.weight(1f),
                        model = model,
                        item = gameXinyaConfig,
                    )
                }
            }

            // 配置有效时展示 Agent 浮动按钮
            if (aliAgentConfig?.configValid() == true) {
                // The button gets the same two visibility flags as the exposure tracker, plus the
                // latest unread value from the view model.
                FloatAliAgentButton(
                    composeShown,
                    pageShown.value,
                    input = aliAgentUnread,
                    onClick = {
                        model.onAliFloatClick()
                    },
                )
            }
        }

        // A local copy is needed because a delegated property cannot be smart-cast to non-null.
        val dialogEvent = discoveryDialog
        if (dialogEvent != null) {
            // The when has no else branch, so an order outside the four constants renders no
            // dialog.
            when (dialogEvent.order) {
                DIALOG_ORDER_GUEST -> {
                    // Every branch expects the event content to be a DiscoveryPopup; any other
                    // type makes the cast throw during composition.
                    val popup = dialogEvent.content as BbcPopupConfigBean.DiscoveryPopup
                    DiscoverGuestDialog(
                        onStartClick = {
                            model.onGuestDialogClick(popup)
                        },
                        onDismiss = {
                            model.onGuestDialogClose()
                        },
                        onDialogShow = {
                            model.onGuestDialogShow(popup)
                        },
                        model = popup.content?.imageUrl,
                        closePosition = popup.content?.closePosition,
                    )
                }

                // Claim-success and poll-success reuse DiscoverGiftSuccessDialog and differ only
                // in background image and callbacks. Here the close callback receives the popup,
                // while the poll branch closes without it.
                DIALOG_ORDER_CLAIM_SUCCESS -> {
                    val popup = dialogEvent.content as BbcPopupConfigBean.DiscoveryPopup
                    DiscoverGiftSuccessDialog(
                        onStartClick = {
                            model.onClaimSuccessDialogClick(popup)
                        },
                        onDismiss = {
                            model.onClaimSuccessDialogClose(popup)
                        },
                        onDialogShow = {
                            model.onClaimSuccessDialogShow(popup)
                        },
                        backgroundImage = R.drawable.bg_dialog_discover_gift_success,
                        closeButtonPosition = popup.content?.closePosition,
                    )
                }

                // Poll-success dialog: same layout as claim-success, with its own background and
                // view model handlers.
                DIALOG_ORDER_POLL_SUCCESS -> {
                    val popup = dialogEvent.content as BbcPopupConfigBean.DiscoveryPopup
                    DiscoverGiftSuccessDialog(
                        onStartClick = {
                            model.onPollSuccessDialogClick(popup)
                        },
                        onDismiss = {
                            model.onPollSuccessDialogClose()
                        },
                        onDialogShow = {
                            model.onPollSuccessDialogShow(popup)
                        },
                        backgroundImage = R.drawable.bg_dialog_discover_gift_poll_success,
                        closeButtonPosition = popup.content?.closePosition,
                    )
                }

                DIALOG_ORDER_DISCOVER_PAGE -> {
                    val popup = dialogEvent.content as BbcPopupConfigBean.DiscoveryPopup
                    // With a null or empty image URL, no dialog is composed, so
                    // onDiscoverDialogShow is never called for that event.
                    val url = popup.content?.imageUrl
                    if (!url.isNullOrEmpty()) {
                        // When the popup gives no close position, the close button defaults to
                        // "bottomcenter".
                        DiscoverPageDialog(
                            onStartClick = {
                                model.onDiscoverDialogClick(popup)
                            },
                            onDismiss = {
                                model.onDiscoverDialogClose()
                            },
                            onDiscoverDialogShow = {
                                model.onDiscoverDialogShow(popup)
                            },
                            image = url,
                            closeBtnPosition = popup.content?.closePosition ?: "bottomcenter",
                        )
                    }
                }
            }
        }
    }
}

/**
 * 弹窗事件 order 对应的弹窗类型。
 */
private const val DIALOG_ORDER_GUEST = 1 // 游客弹窗
private const val DIALOG_ORDER_CLAIM_SUCCESS = 2 // 领取成功弹窗
private const val DIALOG_ORDER_POLL_SUCCESS = 3 // 轮询成功弹窗
/**
 * These four values are compared with dialogEvent.order above, so they have to match the order
 * values the view model puts on its dialog events.
 */
private const val DIALOG_ORDER_DISCOVER_PAGE = 4 // 发现页常规弹窗
