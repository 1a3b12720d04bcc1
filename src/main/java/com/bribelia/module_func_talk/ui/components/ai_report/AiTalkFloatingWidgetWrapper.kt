/*
 * Shows the floating AI voice widget for a report screen and drives its permission prompts, error
 * dialogs and RTCVideo teardown from AiTalkReportViewModel state. The view model's flows are
 * collected with the lifecycle, and this composable reacts to them. A trigger flag starts a
 * permission check that either shows the permission dialog or loads the report interpretation. The
 * dialog's confirm button launches a permission request whose result feeds the same view model
 * calls. Joining the room on first use shows a tip for five seconds, and each error dialog clears
 * its own flag before exiting through doExit.
 */
package com.bribelia.module_func_talk.ui.components.ai_report

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_func_talk.ui.dialog.RoomCreateErrorDialog
import com.bribelia.module_func_talk.ui.dialog.RtcErrorDialog
import com.bribelia.module_func_talk.ui.dialog.TalkNetErrorDialog
import com.bribelia.module_func_talk.ui.dialog.TalkRecordPermissionDialog
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver
import com.bribelia.module_func_talk.ui.uistates.VoiceStatus
import com.bribelia.module_func_talk.ui.viewmodels.AiTalkReportViewModel
import com.hjq.toast.Toaster
import com.ss.bytertc.engine.RTCVideo
import kotlinx.coroutines.delay

/**
 * The view model defaults to a Hilt instance, so a caller can pass one in to share state with
 * other composables on the same screen.
 */
@Composable
fun AiTalkFloatingWidgetWrapper(
    modifier: Modifier = Modifier,
    model: AiTalkReportViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val skinId = model.skinId.collectAsStateWithLifecycle()
    // Keyed on the skin id, so resolve runs again only when the id changes, not on every
    // recomposition.
    val resolvedSkin = remember(skinId.value) { TalkAiSkinResolver.resolve(skinId.value) }
    
    val showAiWidget = model.showAiWidget.collectAsStateWithLifecycle()
    val countdownSeconds = model.countdownSeconds.collectAsStateWithLifecycle()
    // This is local composition state rather than view model state, so it resets to false if the
    // composable leaves and re-enters composition.
    var isTipVisible by remember { mutableStateOf(false) }

    val recordAudioPermission = Manifest.permission.RECORD_AUDIO
    val bluetoothConnectPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Manifest.permission.BLUETOOTH_CONNECT
    } else {
        ""
    }
    // On Android 12 (S) and above, both audio and Bluetooth connect are requested. Below S only
    // RECORD_AUDIO is requested, and the Bluetooth value is never read.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(recordAudioPermission, bluetoothConnectPermission)
    } else {
        arrayOf(recordAudioPermission)
    }

    // A permission missing from the result map counts as denied because of the == true check. For
    // example, on Android 12 with audio granted and Bluetooth denied, granted is false, so the
    // toast shows and the widget is hidden.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val audioGranted = result[recordAudioPermission] == true
        val btGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result[bluetoothConnectPermission] == true
        } else {
            true
        }
        
        val granted = audioGranted && btGranted
        model.setShowPermissionDialog(!granted)
        
        if (granted) {
             // The report is fetched only when a conversation id is present, which matches the
             // guard in the triggerInit effect.
             if (model.extraConversationId.isNotEmpty()) {
                 model.getReportInterpretationInfo(model.extraReportId, model.extraConversationId)
             }
        } else {
            Toaster.showLong("请前往设置，开启权限后再来体验哦！")
            model.setShowAiWidget(false)
        }
    }

    val showPermissionDialog = model.showPermissionDialog.collectAsStateWithLifecycle()
    val showNetErrorDialog = model.showNetErrorDialog.collectAsStateWithLifecycle()
    val showRtcErrorDialog = model.showRtcErrorDialog.collectAsStateWithLifecycle()
    val showCreateRoomErrorDialog = model.showCreateRoomErrorDialog.collectAsStateWithLifecycle()
    val isMuted = model.isMuted.collectAsStateWithLifecycle()
    val toggleIsEnable = model.toggleIsEnable.collectAsStateWithLifecycle()
    val voiceStatus = model.voiceStatus.collectAsStateWithLifecycle()
    val isAiSpeaking = model.aiSpeakState.collectAsStateWithLifecycle()
    val hasJoinedRoom = model.hasJoinedRoom.collectAsStateWithLifecycle()
    val hasUserAskedQuestion = model.hasUserAskedQuestion.collectAsStateWithLifecycle()
    val firstUseState = model.isFirstUse.collectAsStateWithLifecycle()

    // 首次使用且已进房时显示提示 5 秒
    LaunchedEffect(hasJoinedRoom.value, firstUseState.value) {
        if (hasJoinedRoom.value && firstUseState.value) {
            isTipVisible = true
            delay(5000)
            isTipVisible = false
        } else if (hasJoinedRoom.value && !firstUseState.value){
            isTipVisible = false
        }
    }

    val triggerInit = model.triggerInitFlow.collectAsStateWithLifecycle()
    // Runs whenever the trigger flag changes, but acts only when it is true. It checks the
    // permissions already held, without prompting, so a user who granted them earlier goes
    // straight to the report fetch.
    LaunchedEffect(triggerInit.value) {
        if (triggerInit.value && model.extraConversationId.isNotEmpty()) {
            val hasAudioPermission = ContextCompat.checkSelfPermission(
                context,
                recordAudioPermission
            ) == PackageManager.PERMISSION_GRANTED
            
            val hasBtPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContextCompat.checkSelfPermission(
                    context,
                    bluetoothConnectPermission
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }

            val isAllPermissionGranted = hasAudioPermission && hasBtPermission

            // The dialog flag is set from the same combined result as the launcher callback, so
            // the prompt appears only when a permission is missing.
            model.setShowPermissionDialog(!isAllPermissionGranted)
            if (isAllPermissionGranted) {
                model.getReportInterpretationInfo(model.extraReportId, model.extraConversationId)
            }
        }
    }

    // Keyed on the lifecycle owner, so the observer is removed and added again if the owner
    // changes. The RTCVideo engine is destroyed both on ON_DESTROY and when this effect leaves
    // composition, and any exception from destroyRTCVideo is swallowed.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    try {
                        RTCVideo.destroyRTCVideo()
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            try {
                RTCVideo.destroyRTCVideo()
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    // Each error dialog clears its own flag before calling doExit, so the dialog is not shown
    // again while the exit runs.
    if (showNetErrorDialog.value) {
        TalkNetErrorDialog {
            model.setShowNetErrorDialog(false)
            model.doExit(activity)
        }
    }

    if (showRtcErrorDialog.value) {
        RtcErrorDialog {
            model.setShowRtcErrorDialog(false)
            model.doExit(activity)
        }
    }

    if (showCreateRoomErrorDialog.value) {
        RoomCreateErrorDialog(
            onClick = {
                model.setShowCreateRoomErrorDialog(false)
                model.doExit(activity)
            },
            title = "系统拥堵，麻烦您退出后再进来",
            buttonText = "退出"
        )
    }

    // Dismissing follows the same path as a denied request: it shows a toast and hides the widget.
    // Confirming opens the system permission request with the array chosen for this SDK level.
    if (showPermissionDialog.value) {
        TalkRecordPermissionDialog(
            onDismiss = {
                model.setShowPermissionDialog(false)
                Toaster.showLong("请前往设置，开启权限后再来体验哦！")
                model.setShowAiWidget(false)
            },
            onConfirm = {
                permissionLauncher.launch(permissions)
            }
        )
    }

    // The widget is composed only while showAiWidget is true. Both permission-denial paths set
    // that flag to false, which removes the widget.
    if (showAiWidget.value) {
        AiTalkFloatingWidget(
            modifier = modifier,
            status = voiceStatus.value,
            visible = isTipVisible,
            avatar = resolvedSkin.titleBarSubtitleAvatarRes,
            listeningSeconds = countdownSeconds.value,
            highlight = resolvedSkin.id == "ash_ketchum" || resolvedSkin.id == "xiaoBing",
            onClick = {
                when (voiceStatus.value) {
                    // In these idle states a tap checks only the audio permission. If it is held,
                    // voice capture starts and the tip is hidden; if not, the permission dialog
                    // opens again.
                    VoiceStatus.ReadyToSpeak, VoiceStatus.AiLeave, VoiceStatus.Preparing -> {
                        val granted = ContextCompat.checkSelfPermission(
                            context,
                            recordAudioPermission
                        ) == PackageManager.PERMISSION_GRANTED

                        if (granted) {
                            model.changeVoice(true)
                            isTipVisible = false
                        } else {
                            model.setShowPermissionDialog(true)
                        }
                    }
                    // Taps are ignored while the user is speaking, while the AI is thinking or
                    // waiting, and in the finished or muting states.
                    VoiceStatus.Listening, VoiceStatus.AiThinking, VoiceStatus.AiStartThinking, VoiceStatus.WaitingAiReply, VoiceStatus.FINISH, VoiceStatus.MUTING -> {

                    }
                    // A tap during the AI's reply interrupts the agent instead of starting
                    // capture.
                    VoiceStatus.AiReplying -> { model.interruptAgentSpeaking() }
                }
            }
        )
    }
}
