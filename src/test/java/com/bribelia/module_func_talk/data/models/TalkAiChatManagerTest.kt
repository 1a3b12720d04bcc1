/*
 * Feeds two deltas of one message to TalkAiChatManager, with a parenthesised event marker split
 * across them. It checks that the chat shows only the text that follows the marker.
 */
package com.bribelia.module_func_talk.data.models

import com.bribelia.module_base.Global
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI counsellor's chat text, built from the reply's deltas. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class TalkAiChatManagerTest {

    @Test
    fun statusMarkerSplitBeforeAnyTextStaysHidden() {
        val chat = TalkAiChatManager()

        // The marker is cut inside its name, so neither delta holds it whole. Both deltas share
        // message id m1.
        chat.onAiMessageDelta("m1", "(<event>gen_rep")
        chat.onAiMessageDelta("m1", "orting</event>)你好")

        assertEquals(listOf("你好"), chat.messages.map { it.content })
    }
}
