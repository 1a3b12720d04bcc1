/*
 * Turns a talk detail view model's state into a full-screen product page: the public composable
 * gathers the view model's flows as lifecycle-aware state and passes them to an internal overload
 * that only draws what it is given. That layout stacks a long media list, an optional agreement
 * checkbox and a bottom purchase bar, and draws a title bar and a payment-done dialog over them.
 * Scroll progress reported by the media list is held in local state and fed back as the title
 * bar's target alpha. A 300 ms delay after the screen first composes flips a flag that fades in
 * the agreement and the bottom bar. Taps go back to the view model, with the current activity
 * passed along for checkout, report navigation and sharing.
 */
package com.bribelia.module_func_talk.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.constant.ai_talk.AiTalkScene
import com.bribelia.module_func_talk.data.models.AiInterviewGoodsDetailResponse
import com.bribelia.module_func_talk.ui.components.detail.LongMediaContent
import com.bribelia.module_func_talk.ui.components.detail.TalkDetailAgreement
import com.bribelia.module_func_talk.ui.components.detail.TalkDetailBottomAction
import com.bribelia.module_func_talk.ui.components.detail.TalkDetailTitleBar
import com.bribelia.module_func_talk.ui.dialog.TalkPayDoneDialog
import com.bribelia.module_func_talk.ui.viewmodels.TalkDetailViewModel

/**
 * Stateful entry point; collectAsStateWithLifecycle stops gathering each flow while the lifecycle
 * is below STARTED and resumes when it returns.
 */
@Composable
fun TalkDetailScreen(
    modifier: Modifier = Modifier,
    model: TalkDetailViewModel = hiltViewModel()
) {
    val activity = LocalActivity.current
    val agreementClicked by model.isChecked.collectAsStateWithLifecycle()
    val landingPageComponents by model.landingMedias.collectAsStateWithLifecycle()
    val hasReportCounts by model.hasReportCounts.collectAsStateWithLifecycle()
    val activityPrice by model.activityPrice.collectAsStateWithLifecycle()
    val conversationID by model.conversationID.collectAsStateWithLifecycle()
    val price by model.price.collectAsStateWithLifecycle()
    val channelPromotionPrice by model.channelPromotionPrice.collectAsStateWithLifecycle()
    val effectDate by model.effectDate.collectAsStateWithLifecycle()
    val action by model.action.collectAsStateWithLifecycle()
    val airportShow by model.airportShow.collectAsStateWithLifecycle()
    val channel by model.channelStatue.collectAsStateWithLifecycle()
    val scene by model.sceneStatue.collectAsStateWithLifecycle()
    // The dispatcher is null when no owner is provided, and then the back callback does nothing
    // because of the safe call.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val paySuccessDialog by model.paySuccessDialog.collectAsStateWithLifecycle()
    val skinId by model.skinId.collectAsStateWithLifecycle()
    // Holds the media list's progress value only for as long as this composable stays in
    // composition; plain remember does not keep it across a configuration change, so it starts
    // again at 0.
    val sliderValue = remember { mutableFloatStateOf(0f) }
    var showContent by remember { mutableStateOf(false) }
    // Keyed on Unit, so the delay runs once each time the screen enters composition and later
    // recompositions do not restart it.
    LaunchedEffect(Unit) {
        // 延迟 300ms 后再显示内容
        kotlinx.coroutines.delay(300L)
        showContent = true
    }
    TalkDetailScreen(
        modifier = modifier,
        landingMedias = landingPageComponents,
        activityPrice = activityPrice,
        conversationID = conversationID,
        price = price,
        channelPromotionPrice = channelPromotionPrice,
        effectDate = effectDate,
        channel = channel,
        scene = scene,
        action = action,
        checked = agreementClicked,
        onCheckedChange = { model.updateCheckedState(it) },
        airportShow = airportShow,
        hasReportCounts = hasReportCounts,
        linkUrl = model.getAiAgreementH5Url(),
        onStartClick = { model.checkAndGo(activity) },
        sliderValue = sliderValue.floatValue,
        onSliderChange = { sliderValue.floatValue = it },
        onBackClick = { dispatcher?.onBackPressed() },
        onReportClick = { model.go2ReportList(activity) },
        onShareClick = { model.share(activity) },
        paySuccessDialog = paySuccessDialog,
        waitConfirm = model::waitDialogConfirm,
        skinId = skinId,
        delayed = showContent
    )
}

/**
 * Stateless overload: every value and callback comes in as a parameter, so it can be drawn without
 * a view model.
 */
@Composable
internal fun TalkDetailScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onReportClick: () -> Unit,
    onShareClick: () -> Unit,
    hasReportCounts: Int,
    landingMedias: List<AiInterviewGoodsDetailResponse.LandingPageComponentBean>,
    activityPrice: Float,
    conversationID: String,
    price: Float,
    channelPromotionPrice: Float,
    effectDate: Int,
    airportShow: Boolean,
    channel: String,
    scene: String,
    action: String,
    checked: Boolean,
    linkUrl: String,
    onCheckedChange: (Boolean) -> Unit,
    onStartClick: () -> Unit,
    sliderValue: Float = 0f,
    onSliderChange: ((Float) -> Unit)? = {},
    paySuccessDialog: Boolean,
    waitConfirm: () -> Unit,
    skinId: String? = "default",
    delayed: Boolean
) {
    // Children of the Box are drawn in order, so the title bar and dialog declared after the
    // Column sit on top of it.
    Box(
        modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the media list whatever height is left after the agreement and
            // bottom bar are measured, which keeps those two pinned to the bottom; a null
            // onSliderChange becomes a no-op.
            LongMediaContent(
                Modifier.fillMaxWidth().weight(1f),
                mediaList = landingMedias,
                onProgress = onSliderChange ?: {},
                emptyText = "暂无落地页内容"
            )
            AnimatedVisibility(
                visible = delayed,
                enter = fadeIn(),
                exit = fadeOut()
            ) {}
            // For the two listed action strings no agreement is drawn; any other action shows it
            // once the delay flag is true.
            when (action) {
                "CONTINUE_INTERVIEW", "LIGHT_CONSULTATION_GO_ASSESSMENT" -> {

                }
                else -> {
                    AnimatedVisibility(
                        visible = delayed,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        TalkDetailAgreement(
                            checked = checked,
                            linkUrl = linkUrl,
                            channel = channel,
                            onCheckedChange = onCheckedChange
                        )
                    }
                }
            }
            // The bottom bar receives the action string as its status and airportShow as its free
            // flag, alongside the price, coupon and remaining-days values.
            AnimatedVisibility(
                visible = delayed,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                TalkDetailBottomAction(
                    Modifier.fillMaxWidth(),
                    onClick = onStartClick,
                    salePrice = activityPrice,
                    originalPrice = price,
                    couponAmount = channelPromotionPrice,
                    remainingDays = effectDate,
                    assessmentId = conversationID,
                    channel = channel,
                    scene = scene,
                    isFree = airportShow,
                    status = action
                )
            }
        }
        // The title bar's target alpha follows the media progress, so at a value of 0 it asks for
        // full transparency; share is hidden whenever AiTalkScene.isPromotionScene(scene) returns
        // true.
        TalkDetailTitleBar(
            onBackClick = onBackClick,
            onReportClick = onReportClick,
            onShareClick = onShareClick,
            targetAlpha = sliderValue,
            reportCount = hasReportCounts,
            showShare = !AiTalkScene.isPromotionScene(scene)
        )
        // The dialog shows only while the flag is true; dismissing it calls waitConfirm, which the
        // stateful version binds to model::waitDialogConfirm, so clearing the flag is left to the
        // model.
        if (paySuccessDialog) {
            TalkPayDoneDialog(onDismiss = waitConfirm)
        }
    }
}

/**
 * Preview wraps an empty body in AppTheme, so it shows only the themed background.
 */
@DevicePreviews
@Composable
fun TalkDetailPagePreview() {
    AppTheme {

    }
}
