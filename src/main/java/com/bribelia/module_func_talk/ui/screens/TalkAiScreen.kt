/*
 * Builds the AI voice talk page from TalkAiViewModel's flows. Each flow is collected with
 * collectAsStateWithLifecycle, so collection pauses while the page is below STARTED. Side effects
 * run at set points: exposure and the service-info request on first composition, a finish-event
 * collector per activity, and a lifecycle observer that forwards start and stop to the model.
 * Every way out, from the title bar or from a dialog, goes through one exit lambda that hands
 * doExit to exitAsync. TalkAiDialogs shows each dialog from its own boolean flow, so the view
 * model alone decides what is visible.
 */
package com.bribelia.module_func_talk.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_func_talk.ui.components.ai_talk.MicToggleButton
import com.bribelia.module_func_talk.ui.components.ai_talk.TalkAiBackground
import com.bribelia.module_func_talk.ui.components.ai_talk.TalkAiChatContent
import com.bribelia.module_func_talk.ui.components.ai_talk.TalkAiTitleBar
import com.bribelia.module_func_talk.ui.components.ai_talk.TalkAiVoiceStatus
import com.bribelia.module_func_talk.ui.components.ai_talk.TalkReportProgress
import com.bribelia.module_func_talk.ui.dialog.RoomCreateErrorDialog
import com.bribelia.module_func_talk.ui.dialog.RtcErrorDialog
import com.bribelia.module_func_talk.ui.dialog.TalkLeaveConfirm1Dialog
import com.bribelia.module_func_talk.ui.dialog.TalkLeaveConfirm2Dialog
import com.bribelia.module_func_talk.ui.dialog.TalkLeaveConfirm3Dialog
import com.bribelia.module_func_talk.ui.dialog.TalkNetErrorDialog
import com.bribelia.module_func_talk.ui.dialog.TalkOnceAgainDialog
import com.bribelia.module_func_talk.ui.dialog.TalkReadyDialog
import com.bribelia.module_func_talk.ui.dialog.TalkRecordPermissionDialog
import com.bribelia.module_func_talk.ui.dialog.TalkReportDialog
import com.bribelia.module_func_talk.ui.dialog.TalkReportGenCountDialog
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver
import com.bribelia.module_func_talk.ui.viewmodels.TalkAiViewModel

/**
 * AI 语音咨询页：标题栏、对话进度、字幕、语音状态与麦克风开关，以及通话过程中的各个弹窗。
 */
@Composable
fun TalkAiScreen(
    modifier: Modifier = Modifier,
    model: TalkAiViewModel = hiltViewModel(),
) {
    // LocalActivity can be null. In that case the finish collector is skipped, and doExit receives
    // the null as is.
    val activity = LocalActivity.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Reading any of these values in this body makes TalkAiScreen recompose when that flow emits.
    val skinId by model.skinId.collectAsStateWithLifecycle()
    val title by model.createRoomTitle.collectAsStateWithLifecycle()
    val messages by model.chatMessages.collectAsStateWithLifecycle()
    val subtitleVisible by model.isSubtitleVisible.collectAsStateWithLifecycle()
    val voiceStatus by model.voiceStatus.collectAsStateWithLifecycle()
    val voiceBarVolume by model.voiceBarVolume.collectAsStateWithLifecycle()
    val aiSpeaking by model.aiSpeakState.collectAsStateWithLifecycle()
    val muted by model.isMuted.collectAsStateWithLifecycle()
    val toggleEnabled by model.toggleIsEnable.collectAsStateWithLifecycle()
    val talkProgress by model.talkProgress.collectAsStateWithLifecycle()
    val genReportProgress by model.genReportProgress.collectAsStateWithLifecycle()
    val showReportText by model.showReportText.collectAsStateWithLifecycle()
    val progressBubbleText by model.progressBubbleText.collectAsStateWithLifecycle()

    // The service info decides which room the talk starts in; it is asked for once a composition.
    LaunchedEffect(Unit) {
        model.onExposeAiTalkPage()
        model.requestServiceInfo()
    }
    // When the whole evaluation is done, the user is told and the page is left.
    LaunchedEffect(activity) {
        // Keyed on activity, this collector restarts if the activity instance changes and is
        // cancelled when the screen leaves composition. CompletionCollector gets both the model
        // and the activity.
        if (activity != null) model.allFinishEvent.collect(CompletionCollector<Unit>(model, activity))
    }
    // Leaving the foreground mutes the talk, coming back opens the mic again; leaving the page tears
    // the RTC engine and the model down.
    DisposableEffect(lifecycleOwner) {
        // Only ON_STOP and ON_START are mapped to the model; every other lifecycle event is
        // ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> model.onAppBackground()
                Lifecycle.Event.ON_START -> model.onAppForeground()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // A DisposableEffect block must end with its DisposableEffectResult.
        // TalkAiScreenDisposeEffect receives the owner, the observer and the model to build the
        // cleanup that runs when the effect leaves or lifecycleOwner changes.
        TalkAiScreenDisposeEffect(lifecycleOwner, observer, model)
    }

    // The one exit path shared by the close button and the dialogs. doExit is passed to exitAsync
    // as its callback instead of being called directly, so exitAsync controls when the page
    // actually closes.
    val exit: () -> Unit = { model.exitAsync(1) { model.doExit(activity) } }

    // The skin is resolved from skinId again on each recomposition of this scope. It is provided
    // to everything inside, the dialogs included.
    CompositionLocalProvider(LocalTalkAiSkin provides TalkAiSkinResolver.resolve(skinId)) {
        TalkAiBackground(modifier = modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                TalkAiTitleBar(
                    subtitleChecked = subtitleVisible,
                    title = title,
                    // The page closes at once only when no leave-confirm dialog is due.
                    onClose = { if (model.canActivelyExit()) exit() },
                    onToggleSubtitle = model::setSubtitleVisible,
                )
                // An empty bubble text falls back to "基本信息", so the label is never blank. Any
                // non-empty text is shown unchanged.
                TalkReportProgress(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    progress = talkProgress,
                    reportProgress = genReportProgress,
                    showLabel = showReportText,
                    label = progressBubbleText.ifEmpty { "基本信息" },
                )
                // When subtitles are hidden, the chat list is swapped for a Spacer with the same
                // weight. This keeps the voice status and the mic button at the bottom either way.
                if (subtitleVisible) {
                    TalkAiChatContent(messages = messages, modifier = Modifier.fillMaxWidth().weight(1f))
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
                TalkAiVoiceStatus(
                    status = voiceStatus,
                    height = voiceBarVolume,
                    animating = aiSpeaking,
                    onStatusChange = model::onVoiceStatusClick,
                )
                // The button is disabled whenever toggleIsEnable is false, whatever the muted
                // value.
                MicToggleButton(
                    muted = muted,
                    enabled = toggleEnabled,
                    onToggle = model::toggleMute,
                    modifier = Modifier.padding(vertical = 24.dp),
                )
            }
        }
        // The dialogs sit outside the background but inside the skin provider, so they use the
        // same skin as the page.
        TalkAiDialogs(model, exit)
    }
}

/**
 * Each flag is an independent boolean, so nothing in this function stops two dialogs from being
 * shown at the same time.
 */
@Composable
private fun TalkAiDialogs(model: TalkAiViewModel, exit: () -> Unit) {
    val showPermission by model.showPermissionDialog.collectAsStateWithLifecycle()
    val showReady by model.showTalkReadyDialog.collectAsStateWithLifecycle()
    val showAgain by model.showTalkAgainDialog.collectAsStateWithLifecycle()
    val showLeave1 by model.showTalkLeaveConfirm1Dialog.collectAsStateWithLifecycle()
    val showLeave2 by model.showTalkLeaveConfirm2Dialog.collectAsStateWithLifecycle()
    val showLeave3 by model.showTalkLeaveConfirm3Dialog.collectAsStateWithLifecycle()
    val showReport by model.showTalkReportGeneratedDialog.collectAsStateWithLifecycle()
    val showNetError by model.showNetErrorDialog.collectAsStateWithLifecycle()
    val showRtcError by model.showRtcErrorDialog.collectAsStateWithLifecycle()
    val showCreateRoomError by model.showCreateRoomErrorDialog.collectAsStateWithLifecycle()
    val showReportGen by model.showReportCountDownTip.collectAsStateWithLifecycle()
    // The effective time, total count and remaining count feed the second and third leave dialogs.
    // The two report states feed the report dialog and the countdown dialog.
    val effectiveTime by model.dialogEffectiveTime.collectAsStateWithLifecycle()
    val totalCount by model.dialogTotalCount.collectAsStateWithLifecycle()
    val frequency by model.dialogFrequency.collectAsStateWithLifecycle()
    val reportUiState by model.dialogReportUiState.collectAsStateWithLifecycle()
    val reportGenUiState by model.reportGenDialogUiState.collectAsStateWithLifecycle()

    // Each dialog action clears its own flag first, then either stays on the page or calls exit.
    // Declining the record permission leaves the page.
    if (showPermission) {
        TalkRecordPermissionDialog(
            onDismiss = { model.setShowPermissionDialog(false); exit() },
            onConfirm = { model.setShowPermissionDialog(false) },
        )
    }
    // Cancel leaves the page. Confirm calls onShowTalkReadyDialogReady without clearing the flag
    // here, so the model decides when to hide this dialog.
    if (showReady) {
        TalkReadyDialog(
            onCancel = { model.setShowTalkReadyDialog(false); exit() },
            onConfirm = model::onShowTalkReadyDialogReady,
        )
    }
    // Restart clears the flag and then calls startOver. Cancel only hides the dialog.
    if (showAgain) {
        TalkOnceAgainDialog(
            onCancel = { model.setShowTalkAgainDialog(false) },
            onConfirm = { model.setShowTalkAgainDialog(false); model.startOver() },
        )
    }
    if (showLeave1) {
        TalkLeaveConfirm1Dialog(
            onContinue = { model.setShowTalkLeaveConfirm1Dialog(false) },
            onLeave = { model.setShowTalkLeaveConfirm1Dialog(false); exit() },
        )
    }
    // This dialog shows the effective time and the remaining count (frequency); the third dialog
    // shows the total count instead.
    if (showLeave2) {
        TalkLeaveConfirm2Dialog(
            time = effectiveTime,
            remainingCount = frequency,
            onContinue = { model.setShowTalkLeaveConfirm2Dialog(false) },
            onLeave = { model.setShowTalkLeaveConfirm2Dialog(false); exit() },
        )
    }
    // Leave clears the flag and exits. onClose only hides the dialog and keeps the talk going.
    if (showLeave3) {
        TalkLeaveConfirm3Dialog(
            time = effectiveTime,
            count = totalCount,
            onLeave = { model.setShowTalkLeaveConfirm3Dialog(false); exit() },
            onClose = { model.setShowTalkLeaveConfirm3Dialog(false) },
        )
    }
    // Finish hides the report dialog and leaves the page. Dismiss only hides it.
    if (showReport) {
        TalkReportDialog(
            uiState = reportUiState,
            onFinish = { model.setShowTalkReportGeneratedDialog(false); exit() },
            onDismiss = { model.setShowTalkReportGeneratedDialog(false) },
        )
    }
    // View-report calls tryFetchReportResult without clearing the flag here, so the countdown
    // dialog stays up until something else sets the flag to false.
    if (showReportGen) {
        TalkReportGenCountDialog(
            uiState = reportGenUiState,
            onDismiss = { model.setShowReportCountDownTip(false) },
            onGoHome = { model.setShowReportCountDownTip(false); exit() },
            onViewReport = model::tryFetchReportResult,
        )
    }
    // The net, RTC and create-room error dialogs have a single action each, and all three clear
    // their flag and leave the page.
    if (showNetError) {
        TalkNetErrorDialog(onClick = { model.setShowNetErrorDialog(false); exit() })
    }
    if (showRtcError) {
        RtcErrorDialog(onDismiss = { model.setShowRtcErrorDialog(false); exit() })
    }
    if (showCreateRoomError) {
        RoomCreateErrorDialog(onClick = { model.setShowCreateRoomErrorDialog(false); exit() })
    }
}
