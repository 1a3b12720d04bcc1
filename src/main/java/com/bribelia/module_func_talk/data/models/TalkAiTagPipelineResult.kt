/*
 * Carries a message's display text and the inline question resources extracted from it.
 */
package com.bribelia.module_func_talk.data.models

data class TalkAiTagPipelineResult(
    val displayText: String,
    val inlineQuestionResources: List<RoomResourceMapData>
)
