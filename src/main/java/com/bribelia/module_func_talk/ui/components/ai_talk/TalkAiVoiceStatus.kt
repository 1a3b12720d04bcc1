/*
 * Renders the voice-chat status area. TalkAiVoiceStatus picks an indicator, icon and caption for
 * the current VoiceStatus, and VoiceStatusIndicator draws the level meter chosen by the skin read
 * from LocalTalkAiSkin. The caller supplies the live level through height and motion through
 * animating. Taps are reported back with the status that was on screen, so the caller owns every
 * state change. The preview functions render single statuses inside AppTheme.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_func_talk.R
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin
import com.bribelia.module_func_talk.ui.skin.TalkAiSkin
import com.bribelia.module_func_talk.ui.skin.VoiceStatusBarStyle
import com.bribelia.module_func_talk.ui.uistates.VoiceStatus

@Composable
fun TalkAiVoiceStatus(
    modifier: Modifier = Modifier,
    status: VoiceStatus,
    height: Float = 0f,
    animating: Boolean = false,
    onStatusChange: (VoiceStatus) -> Unit = {}
) {
    // Read once per composition. Both the indicator and the listening caption depend on its
    // voiceStatusBarStyle, so a skin change affects both.
    val skin = LocalTalkAiSkin.current

    Column(modifier = modifier.clickable(
        interactionSource = remember {
            MutableInteractionSource()
        }, indication = null
    ) {
        // Passes the status being displayed, not a next one. For example, a tap while AiReplying
        // hands AiReplying to the caller, which decides what the tap means.
        onStatusChange(status)
    }, horizontalAlignment = Alignment.CenterHorizontally) {
        when (status) {
            VoiceStatus.ReadyToSpeak -> {
                // The level is fixed at 0f here, so the caller's height has no visible effect
                // until a listening or thinking state.
                VoiceStatusIndicator(skin, 0f, animating)
                Spacer(Modifier.height(12.dp))
                Text(
                    text = "你可以开始说话", color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Listening shares this branch with the three waiting and thinking states, so all four
            // show the same live meter and listening caption.
            VoiceStatus.WaitingAiReply, VoiceStatus.AiStartThinking, VoiceStatus.AiThinking, VoiceStatus.Listening -> {
                // This is the only branch that forwards the caller's height: Default style uses it
                // as VoiceIcon progress, KetchumWide as the bar level.
                VoiceStatusIndicator(skin, height, animating = animating, thinking = true)
                Spacer(Modifier.height(12.dp))
                // KetchumWide gets the longer caption and every other style the shorter one, so
                // wording tracks the meter shape.
                val listeningCopy = if (skin.voiceStatusBarStyle == VoiceStatusBarStyle.KetchumWide) {
                    "正在听你讲话"
                } else {
                    "正在听"
                }
                Text(
                    text = listeningCopy,
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            VoiceStatus.Preparing -> {
                // Preparing shows a caption alone, in the smaller bodySmall style, with no
                // indicator.
                Text(
                    text = "正在努力准备...", color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            VoiceStatus.AiReplying -> {
                // The contentDescription reuses the caption text, so accessibility services
                // announce the same prompt that is shown.
                Image(
                    painter = painterResource(id = R.mipmap.ic_talk_stop),
                    contentDescription = "说话或者点击打断",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = "说话或者点击打断", color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            VoiceStatus.AiLeave -> {
                Text(
                    text = "Ai离开了，重来",
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            VoiceStatus.FINISH -> {
                // FINISH and MUTING use onSurfaceVariant instead of onTertiaryContainer, which
                // sets their captions apart from the in-conversation states.
                Text(
                    text = "测评已结束",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            VoiceStatus.MUTING -> {
                // In Default style muting shows only the caption. KetchumWide adds a bar at level
                // 0 with animating forced true, whatever the caller passed.
                if (skin.voiceStatusBarStyle == VoiceStatusBarStyle.KetchumWide) {
                    VoiceStatusIndicator(skin, 0f, animating = true, thinking = false)
                    Spacer(Modifier.height(12.dp))
                }
                Text(
                    text = "你已静音",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Composable
fun VoiceStatusIndicator(
    skin: TalkAiSkin,
    height: Float,
    animating: Boolean = false,
    thinking: Boolean = false
) {
    // Neither style uses thinking; the Default style also ignores animating, and only height
    // reaches VoiceIcon.
    when (skin.voiceStatusBarStyle) {
        // Default style ignores animating, so a Default meter moves only as height changes.
        VoiceStatusBarStyle.Default -> VoiceIcon(progress = height)
        VoiceStatusBarStyle.KetchumWide -> {
            VoiceBarKetchum(
                level = height,
                activeColor = skin.voiceBarActiveColor ?: Color(0xFF5769E9),
                inactiveColor = skin.voiceBarInactiveColor ?: Color(0xFFC9C9C9),
                active = animating
            )
        }
    }
}

@Preview(name = "AI_THINKING")
@Composable
fun Preview_TalkAiVoiceStatus_AiThinking() {
    // Previews pass only a status, so height stays 0f and animating stays false, and any meter is
    // drawn at rest.
    AppTheme {
        TalkAiVoiceStatus(status = VoiceStatus.AiThinking)
    }
}

@Preview(name = "LISTENING")
@Composable
fun Preview_TalkAiVoiceStatus_Listening() {
    AppTheme {
        TalkAiVoiceStatus(status = VoiceStatus.Listening)
    }
}

@Preview(name = "PREPARING")
@Composable
fun Preview_TalkAiVoiceStatus_Preparing() {
    AppTheme {
        TalkAiVoiceStatus(status = VoiceStatus.Preparing)
    }
}

@Preview(name = "MUTING")
@Composable
fun Preview_TalkAiVoiceStatus_Muting() {
    AppTheme {
        TalkAiVoiceStatus(status = VoiceStatus.MUTING)
    }
}

@Preview(name = "READY_TO_SPEAK")
@Composable
fun Preview_TalkAiVoiceStatus_ReadyToSpeak() {
    AppTheme {
        TalkAiVoiceStatus(status = VoiceStatus.ReadyToSpeak)
    }
}

@Preview(name = "WAITING_AI_REPLY")
@Composable
fun Preview_TalkAiVoiceStatus_WaitingAiReply() {
    AppTheme {
        TalkAiVoiceStatus(status = VoiceStatus.WaitingAiReply)
    }
}

@Preview(name = "AI_START_THINKING")
@Composable
fun Preview_TalkAiVoiceStatus_AiStartThinking() {
    AppTheme {
        TalkAiVoiceStatus(status = VoiceStatus.AiStartThinking)
    }
}

@Preview(name = "AI_REPLYING")
@Composable
fun Preview_TalkAiVoiceStatus_AiReplying() {
    AppTheme {
        TalkAiVoiceStatus(status = VoiceStatus.AiReplying)
    }
}

@Preview(name = "AI_LEAVE")
@Composable
fun Preview_TalkAiVoiceStatus_AiLeave() {
    AppTheme {
        TalkAiVoiceStatus(status = VoiceStatus.AiLeave)
    }
}
