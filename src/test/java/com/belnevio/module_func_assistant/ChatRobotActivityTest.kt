/*
 * Runs ChatRobotActivity under Robolectric against LocalApi, which answers the chat endpoints with
 * canned JSON and records request bodies. The first history request gets two messages. The later
 * entry answers the follow-up request with an empty page 2, which ends the history. Both tests
 * read chatType from the message adapter's rows. Going by the asserted sequences, 0 is the robot's
 * card on top, 1 a user question, 2 a reply and 3 the typing row.
 */
package com.belnevio.module_func_assistant

import android.widget.EditText
import androidx.appcompat.R as AppCompatR
import androidx.recyclerview.widget.ConcatAdapter
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.belnevio.module_func_assistant.activity.ChatRobotActivity
import com.belnevio.module_func_assistant.adapter.ChatMessageLineAdapter
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.hjq.toast.Toaster
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ChatRobotActivityTest {
    private val api = LocalApi().apply {
        data["ai-api/chatbot/message_history"] = """{"current_page":1,"last_page":1,"per_page":10,"total":2,
            "data":[{"chat_type":1,"content":"你好","id":"5"},{"chat_type":2,"content":"你好，我是小念","id":"6"}]}"""
        later["ai-api/chatbot/message_history"] = """{"current_page":2,"last_page":1,"per_page":10,"total":2,"data":[]}"""
        data["ai-api/chatbot/submit_message"] = """{"chat_type":2,"content":"试试睡前放松","id":"7"}"""
    }

    /** The toast start-up step of the app. */
    @Before
    fun initToasts() = Toaster.init(ApplicationProvider.getApplicationContext())

    /**
     * Closes LocalApi after each test.
     */
    @After
    fun stop() = api.close()

    @Test
    fun historyThenAQuestionAndItsReply() {
        val controller = Robolectric.buildActivity(ChatRobotActivity::class.java)
        // The theme is applied before setup so it is in place when the layout is inflated.
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        val page = controller.setup().get()
        // The list's adapter is a ConcatAdapter; single() fails unless it holds exactly one
        // ChatMessageLineAdapter.
        val list = (page.findViewById<RecyclerView>(R.id.chat_recycler).adapter as ConcatAdapter)
            .adapters.filterIsInstance<ChatMessageLineAdapter>().single()
        // The first page shows; the next, empty, one ends the history with the robot's card on top.
        api.await { list.items.firstOrNull()?.chatType == 0 }
        // Every history request asked for pages of 10, matching per_page in the canned answer.
        assertTrue(api.requests.all { "\"size\":10" in it })

        page.findViewById<EditText>(R.id.edit_message_filed).setText("睡不着怎么办")
        page.findViewById<android.view.View>(R.id.btn_send).performClick()
        // The question and a typing row go in at once; the reply takes the typing row's place.
        assertEquals(listOf(0, 1, 2, 1, 3), list.items.map { it.chatType })
        api.await { list.items.last().chatType == 2 }
        // After the reply the typing row is gone. The card has no content, and the text from
        // submit_message ends the list.
        assertEquals(listOf(null, "你好", "你好，我是小念", "睡不着怎么办", "试试睡前放松"), list.items.map { it.content })
        // The submit request carries the typed text as its message field.
        assertTrue(api.requests.last().contains("\"message\":\"睡不着怎么办\""))
        controller.pause().stop().destroy()
    }

    @Test
    fun aPageLeftBeforeItsReplyLetsTheNextOneAsk() {
        val first = Robolectric.buildActivity(ChatRobotActivity::class.java)
        first.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        val page = first.setup().get()
        api.await { messages(page).items.firstOrNull()?.chatType == 0 }
        page.findViewById<EditText>(R.id.edit_message_filed).setText("睡不着怎么办")
        page.findViewById<android.view.View>(R.id.btn_send).performClick()
        // The user leaves before the reply is in.
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(ChatRobotActivity::class.java)
        second.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        val again = second.setup().get()
        val list = messages(again)
        api.await { list.items.firstOrNull()?.chatType == 0 }
        again.findViewById<EditText>(R.id.edit_message_filed).setText("还是睡不着")
        again.findViewById<android.view.View>(R.id.btn_send).performClick()
        // The question goes out, with the typing row after it.
        assertEquals(listOf(0, 1, 3), list.items.map { it.chatType })
        // Waiting on the recorded requests proves the second question was actually sent, not only
        // shown.
        api.await { api.requests.any { it.contains("\"message\":\"还是睡不着\"") } }
        second.pause().stop().destroy()
    }

    /**
     * The same adapter lookup as in the first test, for any page.
     */
    private fun messages(page: ChatRobotActivity) =
        (page.findViewById<RecyclerView>(R.id.chat_recycler).adapter as ConcatAdapter)
            .adapters.filterIsInstance<ChatMessageLineAdapter>().single()
}
