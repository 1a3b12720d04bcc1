/*
 * Builds an in-memory chat transcript from streamed AI and user-transcript deltas. For AI
 * messages, each delta runs through applyDelta, which holds back a parenthesized segment until it
 * closes and drops status markers. The whole accumulated raw text is then run through
 * TalkAiMessageTagPipeline to produce display text and inline question resources. messageStates
 * keeps each message's raw text and open-segment buffer between deltas. ChatMessage receives only
 * the sanitized result.
 */
package com.bribelia.module_func_talk.data.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TalkAiChatManager {

    /**
     * Kept in the order messages were first added; lookups by id use the first match.
     */
    val messages: MutableList<ChatMessage> = mutableListOf()

    /**
     * Keyed by message id. Holds raw accumulated text, which is re-sanitized in full on every
     * delta.
     */
    private val messageStates: MutableMap<String, MessageState> = mutableMapOf()

    private data class MessageState(
        val content: String,
        val isInParentheses: Boolean = false,
        val parenthesesStartIndex: Int = -1,
        val bufferContent: String = ""
    )

    data class SanitizedAiContent(
        val displayText: String,
        val inlineQuestionResources: List<RoomResourceMapData>
    )

    /**
     * Returns false for empty content or for a new message with nothing visible yet. For an
     * existing message, it returns true only when no parenthesized segment is still open after the
     * delta.
     */
    fun onAiMessageDelta(id: String, content: String): Boolean {
        if (content.isEmpty()) return false

        val messageIndex = messages.indexOfFirst { it.id == id }
        return if (messageIndex != -1) {
            val message = messages[messageIndex]
            val previousState = messageStates[id]
            // Example: with content "Hi", the delta "(<eve" leaves the segment open and returns
            // false. The delta "nt>ending</event>)" then closes it, matches TAG_ENDING, and leaves
            // the content as "Hi".
            val state = applyDelta(previousState ?: MessageState(""), content)
            val sanitized = sanitize(state.content, id)

            messageStates[id] = state
            message.updateContent(sanitized.displayText)
            val inlineKey = inlineQuestionKey(id)
            // Swaps in only this message's inline resources and keeps those added by
            // attachResources. The trailing colon in the key stops id 1 from matching
            // "inline:question:12:".
            val otherResources = message.resources.filterNot { it.mappingKey.contains(inlineKey) }
            message.updateResources(otherResources + sanitized.inlineQuestionResources)

            !state.isInParentheses
        } else {
            val state = applyDelta(messageStates[id] ?: MessageState(""), content)
            val sanitized = sanitize(state.content, id)

            // The message is not stored until there is visible text or an inline resource; its
            // state is kept so an open segment carries over to the next delta.
            if (sanitized.displayText.isBlank() && sanitized.inlineQuestionResources.isEmpty()) {
                messageStates[id] = state
                return false
            }

            val newMessage = ChatMessage.create(
                id = id,
                content = sanitized.displayText,
                fromAi = true,
                resources = sanitized.inlineQuestionResources
            )
            messages.add(newMessage)
            messageStates[id] = state
            true
        }
    }

    /**
     * Does nothing if the message is not stored yet. Replaces earlier attached resources but keeps
     * inline ones, placing them after the new list.
     */
    fun attachResources(messageId: String, resources: List<RoomResourceMapData>) {
        val messageIndex = messages.indexOfFirst { it.id == messageId }
        if (messageIndex == -1) return

        val message = messages[messageIndex]
        val inlineKey = inlineQuestionKey(messageId)
        val inlineResources = message.resources.filter { it.mappingKey.contains(inlineKey) }
        message.updateResources(resources + inlineResources)
    }

    // Buffers parenthesized segments across deltas; a closed segment is kept unless it is a status marker.
    private fun applyDelta(state: MessageState, token: String): MessageState {
        var content = state.content
        var isInParentheses = state.isInParentheses
        var parenthesesStartIndex = state.parenthesesStartIndex
        var bufferContent = state.bufferContent

        // Example: "a(b(c)d)" yields content "a(b(c)d)". The inner '(' is buffered, the first ')'
        // closes the segment, and the last ')' is outside any segment, so it is appended as plain
        // text.
        for (char in token) {
            when {
                char == '(' && !isInParentheses -> {
                    parenthesesStartIndex = content.length
                    isInParentheses = true
                    bufferContent = "("
                }

                char == ')' && isInParentheses -> {
                    bufferContent += ")"
                    val shouldSkip = isStatusMarker(bufferContent)
                    if (!shouldSkip) {
                        content += bufferContent
                    }
                    bufferContent = ""
                    parenthesesStartIndex = -1
                    isInParentheses = false
                }

                isInParentheses -> {
                    bufferContent += char
                }

                else -> {
                    content += char
                }
            }
        }

        return MessageState(
            content = content,
            isInParentheses = isInParentheses,
            parenthesesStartIndex = parenthesesStartIndex,
            bufferContent = bufferContent
        )
    }

    /**
     * Matches the two event tags exactly; TalkAiContentTagKit decides which texts count as
     * progress labels.
     */
    private fun isStatusMarker(bufferedText: String): Boolean {
        return bufferedText == TAG_GEN_REPORTING ||
            bufferedText == TAG_ENDING ||
            TalkAiContentTagKit.isProgressLabel(bufferedText)
    }

    private fun sanitize(rawContent: String, messageId: String): SanitizedAiContent {
        val displayOutput = TalkAiMessageTagPipeline.process(rawContent, messageId)
        return SanitizedAiContent(
            displayText = displayOutput.displayText,
            inlineQuestionResources = displayOutput.inlineQuestionResources
        )
    }

    private fun inlineQuestionKey(messageId: String): String = "inline:question:$messageId:"

    /**
     * c is the whole current transcript, so an existing message's text is replaced, not appended
     * to.
     */
    fun onUserTranscriptDelta(
        id: String,
        c: String,
        processStatus: Int
    ): Boolean {
        if (c.isEmpty()) return false

        val messageIndex = messages.indexOfFirst { it.id == id }
        if (messageIndex != -1) {
            messages[messageIndex].updateContent(c)
            return true
        }

        // When processStatus is 0, a new id whose text equals the last message's non-empty content
        // is skipped and returns false. Other statuses always add a message.
        if (processStatus == 0) {
            val lastMessage = messages.lastOrNull()
            if (lastMessage?.content.orEmpty().isNotEmpty() && lastMessage?.content == c) {
                return false
            }
        }

        val newMessage = ChatMessage.create(
            id = id,
            content = c,
            fromAi = false
        )
        messages.add(newMessage)
        return true
    }

    /**
     * Clears states as well, so an open segment cannot carry over to a reused id.
     */
    fun clear() {
        messages.clear()
        messageStates.clear()
    }

    companion object {
        private const val TAG_GEN_REPORTING = "(<event>gen_reporting</event>)"
        private const val TAG_ENDING = "(<event>ending</event>)"
    }
}
