package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bribelia.module_func_talk.ui.uistates.VoiceStatus

/**
 * Each preview shows one VoiceStatus value with a no-op onChangeVoiceStatus, so taps in the
 * preview change nothing.
 */
@Preview
@Composable
private fun PreparingPreview() {
    TalkAiVoiceStatus(voiceStatus = VoiceStatus.Preparing, onChangeVoiceStatus = {})
}

@Preview
@Composable
private fun ReadyToSpeakPreview() {
    TalkAiVoiceStatus(voiceStatus = VoiceStatus.ReadyToSpeak, onChangeVoiceStatus = {})
}

@Preview
@Composable
private fun ListeningPreview() {
    // Only this preview sets logPercentage, here 0.65f, so the listening state shows a partial
    // level; the other states use the parameter's default.
    TalkAiVoiceStatus(voiceStatus = VoiceStatus.Listening, logPercentage = 0.65f, onChangeVoiceStatus = {})
}

@Preview
@Composable
private fun AiThinkingPreview() {
    TalkAiVoiceStatus(voiceStatus = VoiceStatus.AiThinking, onChangeVoiceStatus = {})
}

@Preview
@Composable
private fun AiLeavePreview() {
    TalkAiVoiceStatus(voiceStatus = VoiceStatus.AiLeave, onChangeVoiceStatus = {})
}

@Preview
@Composable
private fun MutingPreview() {
    TalkAiVoiceStatus(voiceStatus = VoiceStatus.MUTING, onChangeVoiceStatus = {})
}

@Preview
@Composable
private fun AiStartThinkingPreview() {
    TalkAiVoiceStatus(voiceStatus = VoiceStatus.AiStartThinking, onChangeVoiceStatus = {})
}

@Preview
@Composable
private fun WaitingAiReplyPreview() {
    TalkAiVoiceStatus(voiceStatus = VoiceStatus.WaitingAiReply, onChangeVoiceStatus = {})
}

@Preview
@Composable
private fun AiReplyingPreview() {
    TalkAiVoiceStatus(voiceStatus = VoiceStatus.AiReplying, onChangeVoiceStatus = {})
}
