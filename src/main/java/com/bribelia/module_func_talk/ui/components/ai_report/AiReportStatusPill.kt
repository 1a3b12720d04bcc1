/*
 * Maps a VoiceStatus to a short label and draws it as a white, semibold text pill on a two-color
 * gradient. Statuses without a label draw nothing at all. The canContinue flag only changes the
 * label for the idle-like group of statuses. The gradient depends on two things: whether
 * highlighted is set, and whether the status is FINISH.
 */
package com.bribelia.module_func_talk.ui.components.ai_report

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_func_talk.ui.uistates.VoiceStatus

@Composable
fun AiReportStatusPill(
    modifier: Modifier = Modifier,
    status: VoiceStatus,
    canContinue: Boolean = false,
    highlighted: Boolean = false,
) {
    // The when has no else branch, so it must cover every VoiceStatus value, and a new value will
    // not compile until it is mapped here. A null label means the pill is hidden.
    val label = when (status) {
        // These four statuses share one label pair: the first string when canContinue is true,
        // otherwise the second.
        VoiceStatus.ReadyToSpeak,
        VoiceStatus.Preparing,
        VoiceStatus.AiLeave, VoiceStatus.MUTING,
            -> if (canContinue) "继续提问" else "点击提问"

        VoiceStatus.Listening,
        VoiceStatus.AiStartThinking,
        VoiceStatus.AiThinking,
        VoiceStatus.WaitingAiReply,
            -> null

        VoiceStatus.AiReplying -> "打断说话"
        VoiceStatus.FINISH -> "对话用尽"
    }

    // Returning early emits no composable, so the caller's modifier is never applied and the pill
    // takes up no layout space.
    if (label.isNullOrEmpty()) {
        return
    }

    // There are four possible gradients, from highlighted or not times FINISH or any other status.
    // For example, highlighted=false with AiReplying picks the last pair.
    val gradientBrush = when {
        highlighted -> {
            when (status) {
                VoiceStatus.FINISH -> Brush.linearGradient(
                    listOf(
                        Color(0xFFCAC9FE),
                        Color(0xFF9EBDFA)
                    )
                )

                else -> Brush.linearGradient(listOf(Color(0xFFAD9BFF), Color(0xFF3478F5)))
            }
        }

        else -> when (status) {
            VoiceStatus.FINISH -> Brush.linearGradient(listOf(Color(0xFFFFD591), Color(0xFFFFAC8C)))
            else -> Brush.linearGradient(listOf(Color(0xFFFDB136), Color(0xFFFF7640)))
        }
    }

    // The background and border come before padding, so both cover the padded area. The 40dp
    // corner radius is larger than half the height of a 12sp label, so the ends draw fully round.
    Text(
        text = label,
        modifier = modifier
            .background(
                brush = gradientBrush,
                shape = RoundedCornerShape(40.dp)
            )
            .border(
                width = 1.dp,
                Color.White,
                RoundedCornerShape(40.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
    )
}
