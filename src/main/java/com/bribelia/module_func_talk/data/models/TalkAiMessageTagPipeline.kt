/*
 * Turns a raw AI message into display text plus inline question resources by passing one mutable
 * context through an ordered list of steps. Unfinished table and option tags are cut off first.
 * Option tags then become question resources, event and table tags are removed, and a progress
 * label is stripped last. Each step reads and rewrites ctx.text, and the question step also
 * appends to ctx.inlineQuestions, so the order of the steps decides what each later step sees.
 */
package com.bribelia.module_func_talk.data.models

import org.json.JSONArray
import org.json.JSONObject

object TalkAiMessageTagPipeline {
    fun interface PipelineStep {
        fun apply(ctx: TalkAiMessageTagPipelineContext)
    }

    /**
     * Truncation runs before extraction, so a half-written option at the end is dropped rather
     * than parsed as a question.
     */
    val steps: List<PipelineStep> = listOf(
        PipelineStep { ctx -> sanitizeTableTag(ctx) },
        PipelineStep { ctx -> sanitizeOptionTag(ctx) },
        PipelineStep { ctx -> InlineQuestionStep.extractInlineQuestion(ctx) },
        PipelineStep { ctx -> EventTagStep.stripEventTags(ctx) },
        PipelineStep { ctx -> ProgressTagStep.stripProgressTag(ctx) }
    )

    fun process(raw: String, messageId: String): TalkAiTagPipelineResult {
        // Empty input skips every step.
        if (raw.isEmpty()) return TalkAiTagPipelineResult("", emptyList())
        val ctx = TalkAiMessageTagPipelineContext(raw, messageId)
        steps.forEach { it.apply(ctx) }
        // toList copies the questions, so the result does not share the context's mutable list.
        return TalkAiTagPipelineResult(ctx.text, ctx.inlineQuestions.toList())
    }

    private fun sanitizeTableTag(ctx: TalkAiMessageTagPipelineContext) {
        ctx.text = TalkAiContentTagKit.sanitizeIncompleteTableTag(ctx.text)
    }

    private fun sanitizeOptionTag(ctx: TalkAiMessageTagPipelineContext) {
        ctx.text = TalkAiContentTagKit.sanitizeIncompleteOptionTag(ctx.text)
    }

    object EventTagStep {
        fun stripEventTags(ctx: TalkAiMessageTagPipelineContext) {
            var text = ctx.text
            // Each replacement runs only when the exact lowercase tag is present, and it then
            // removes every case variant of that tag.
            if (text.contains("(<event>gen_reporting</event>)")) {
                text = text.replace("(<event>gen_reporting</event>)", "", ignoreCase = true)
            }
            if (text.contains("(<event>ending</event>)")) {
                text = text.replace("(<event>ending</event>)", "", ignoreCase = true)
            }
            text = TalkAiContentTagKit.removeFileTableTag(text)
            ctx.text = text
        }
    }

    object InlineQuestionStep {
        fun extractInlineQuestion(ctx: TalkAiMessageTagPipelineContext) {
            // One counter spans both regexes, so ids run 0, 1, 2 across wrapped and plain options.
            // It also advances when a tag yields no options, which leaves a gap.
            var index = 0
            var text = ctx.text
            text = TalkAiContentTagConstants.optionWrappedRegex.replace(text) { match ->
                val content = match.groupValues[1]
                val resource = buildInlineQuestionResource(content, ctx.messageId, index++)
                if (resource != null) ctx.inlineQuestions.add(resource)
                ""
            }
            text = TalkAiContentTagConstants.optionPlainRegex.replace(text) { match ->
                val content = match.groupValues[1]
                val resource = buildInlineQuestionResource(content, ctx.messageId, index++)
                if (resource != null) ctx.inlineQuestions.add(resource)
                ""
            }
            ctx.text = text
        }

        // Options inside the tag are separated by '@'.
        fun buildInlineQuestionResource(
            content: String,
            messageId: String,
            index: Int
        ): RoomResourceMapData? {
            // "A @ B@@" gives the options ["A", "B"], because blank pieces are dropped after
            // trimming.
            val options = content
                .split('@')
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            if (options.isEmpty()) return null
            val payload = JSONObject()
                .put("title", "")
                .put("options", JSONArray(options))
                .toString()
            // The payload is {"title":"","options":[...]}, and the id
            // inline:question:<messageId>:<index> keeps the questions of one message apart.
            return RoomResourceMapData(
                "questions",
                payload,
                "inline:question:$messageId:$index"
            )
        }
    }

    class TalkAiMessageTagPipelineContext(
        var text: String,
        val messageId: String,
        val inlineQuestions: MutableList<RoomResourceMapData> = ArrayList()
    )

    object ProgressTagStep {
        fun stripProgressTag(ctx: TalkAiMessageTagPipelineContext) {
            if (TalkAiContentTagKit.containsProgressLabel(ctx.text)) {
                // Removes every case-insensitive occurrence of the first matched label text, not
                // just that one match.
                val tagContent = TalkAiContentTagKit.extractParenthesesContent(ctx.text)
                if (tagContent != null) {
                    ctx.text = ctx.text.replace(tagContent, "", ignoreCase = true)
                }
            }
        }
    }
}
