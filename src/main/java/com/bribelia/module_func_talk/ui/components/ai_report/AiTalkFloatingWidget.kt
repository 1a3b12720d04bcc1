/*
 * Renders a voice-assistant widget driven by a VoiceStatus: a status tooltip sits above a
 * clickable avatar while the voice flow is listening, waiting, thinking or replying, and an
 * optional status pill overlays the avatar. Each recomposition derives the label, the tooltip
 * visibility and the elapsed-seconds suffix from the status alone, so callers update the widget
 * just by passing a new status. Two previews lay several states out in a row.
 */
package com.bribelia.module_func_talk.ui.components.ai_report

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_talk.ui.uistates.VoiceStatus

@Composable
fun AiTalkFloatingWidget(
    modifier: Modifier = Modifier,
    status: VoiceStatus,
    visible: Boolean,
    avatar: Any?,
    listeningSeconds: Int? = null,
    highlight: Boolean = false,
    showPill: Boolean = false,
    compact: Boolean = false,
    onClick: () -> Unit
) {
    // Listening, the three waiting and thinking states, and AiReplying each get a label; any other
    // status gets an empty string, which is never shown because shouldShowStatus is false for
    // exactly those statuses.
    val statusText = when (status) {
        VoiceStatus.Listening -> "我在听"
        VoiceStatus.WaitingAiReply,
        VoiceStatus.AiStartThinking,
        VoiceStatus.AiThinking -> "思考中"

        VoiceStatus.AiReplying -> "回复中"
        else -> ""
    }

    // This must list the same five statuses as the when above; adding a status to only one of them
    // would either show an empty tooltip or hide a label.
    val shouldShowStatus = status == VoiceStatus.Listening ||
        status == VoiceStatus.WaitingAiReply ||
        status == VoiceStatus.AiStartThinking ||
        status == VoiceStatus.AiThinking ||
        status == VoiceStatus.AiReplying

    // The suffix exists only while the status is Listening and seconds are non-null; for example,
    // listeningSeconds = 30 with Listening gives " 30s", while 30 with AiThinking gives null, so
    // the tooltip has no secondary text.
    val listeningText = listeningSeconds?.takeIf { status == VoiceStatus.Listening }?.let { " ${it}s" }

    // End alignment lines the tooltip up with the right edge of the avatar box below it.
    Column(
        modifier = modifier.wrapContentSize(),
        horizontalAlignment = Alignment.End
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
        }

        // The tooltip fades in and out as the status enters or leaves the five active states.
        AnimatedVisibility(
            visible = shouldShowStatus,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            VoiceStatusTooltip(
                text = statusText,
                secondary = listeningText
            )
        }
        // Remembering a wrapper keyed on onClick keeps the same lambda instance across
        // recompositions until the caller passes a different onClick.
        val onClickCBK: () -> Unit = remember(key1 = onClick) { { onClick() } }

        // BottomCenter places the pill at the bottom of the box, and the avatar's 15 dp bottom
        // padding leaves that strip free for it.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .noRippleClickable(onClick = onClickCBK),
            contentAlignment = Alignment.BottomCenter
        ) {
            AiReportAvatarLogo(
                modifier = Modifier.padding(bottom = 15.dp),
                avatar = avatar,
                status = status,
                highlighted = highlight
            )

            // The pill sits inside the clickable Box, so taps on it trigger onClickCBK as well.
            if (showPill) {
                AiReportStatusPill(status = status)
            }
        }
    }

}

// 预览示例
@Preview(showBackground = true)
@Composable
fun PreviewAiTalkFloatingWidget() {
    // ReadyToSpeak and FINISH show no tooltip because they fall outside the five active statuses;
    // the Listening case shows its label with the " 30s" suffix.
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        AiTalkFloatingWidget(
            status = VoiceStatus.ReadyToSpeak, // 就绪状态
            visible = true,                    // 可见
            avatar = null,                     // 头像
            onClick = {}                       // 点击事件
        )

        AiTalkFloatingWidget(
            status = VoiceStatus.Listening,    // 聆听状态
            visible = false,
            avatar = null,
            listeningSeconds = 30,             // 已聆听30秒
            onClick = {}
        )

        AiTalkFloatingWidget(
            status = VoiceStatus.AiThinking,   // AI思考状态
            visible = false,
            avatar = null,
            onClick = {}
        )

        AiTalkFloatingWidget(
            status = VoiceStatus.AiReplying,   // AI回复状态
            visible = false,
            avatar = null,
            onClick = {}
        )

        AiTalkFloatingWidget(
            status = VoiceStatus.FINISH,       // 完成状态
            visible = false,
            avatar = null,
            onClick = {}
        )
    }
}

/**
 * These are the same kinds of states as the first preview, each passing compact = true.
 */
@Preview(name = "AiTalkFloatingWidget-Ketchum", showBackground = true)
@Composable
fun PreviewAiTalkFloatingWidgetKetchum() {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        AiTalkFloatingWidget(
            status = VoiceStatus.ReadyToSpeak,
            visible = true,
            avatar = null,
            compact = true,
            onClick = {}
        )
        AiTalkFloatingWidget(
            status = VoiceStatus.AiReplying,
            visible = false,
            avatar = null,
            compact = true,
            onClick = {}
        )
        AiTalkFloatingWidget(
            status = VoiceStatus.FINISH,
            visible = false,
            avatar = null,
            compact = true,
            onClick = {}
        )
    }
}
