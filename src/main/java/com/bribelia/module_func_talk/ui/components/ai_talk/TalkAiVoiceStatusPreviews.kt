package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bribelia.module_func_talk.ui.uistates.VoiceStatus

/**
 * Each preview shows one VoiceStatus value with a no-op onStatusChange, so taps in the
 * preview change nothing.
 */
@Preview
@Composable
private fun PreparingPreview() {
    TalkAiVoiceStatus(status = VoiceStatus.Preparing, onStatusChange = {})
}

@Preview
@Composable
private fun ReadyToSpeakPreview() {
    TalkAiVoiceStatus(status = VoiceStatus.ReadyToSpeak, onStatusChange = {})
}

@Preview
@Composable
private fun ListeningPreview() {
    // Only this preview sets height, here 0.65f, so the listening state shows a partial
    // level; the other states use the parameter's default.
    TalkAiVoiceStatus(status = VoiceStatus.Listening, height = 0.65f, onStatusChange = {})
}

@Preview
@Composable
private fun AiThinkingPreview() {
    TalkAiVoiceStatus(status = VoiceStatus.AiThinking, onStatusChange = {})
}

@Preview
@Composable
private fun AiLeavePreview() {
    TalkAiVoiceStatus(status = VoiceStatus.AiLeave, onStatusChange = {})
}

@Preview
@Composable
private fun MutingPreview() {
    TalkAiVoiceStatus(status = VoiceStatus.MUTING, onStatusChange = {})
}

@Preview
@Composable
private fun AiStartThinkingPreview() {
    TalkAiVoiceStatus(status = VoiceStatus.AiStartThinking, onStatusChange = {})
}

@Preview
@Composable
private fun WaitingAiReplyPreview() {
    TalkAiVoiceStatus(status = VoiceStatus.WaitingAiReply, onStatusChange = {})
}

@Preview
@Composable
private fun AiReplyingPreview() {
    TalkAiVoiceStatus(status = VoiceStatus.AiReplying, onStatusChange = {})
}
