/*
 * Drives MessageCenterViewModel against a reflection proxy of MessageCenterApi whose answers are
 * built from an in-memory unread set, so the list's read_status values and the unread count follow
 * the marks received so far. Each test starts from setUp, which signs in user 42, builds the model
 * and waits until the first load reports three unread messages. The model's read-status and delete
 * requests are recorded in order in marks and deletes. The tests compare those records and the
 * model's uiState with what each action should produce.
 */
package com.bribelia.module_func_msg_center.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_discover.SignedInUser
import com.bribelia.module_func_discover.awaitMain
import com.bribelia.module_func_msg_center.data.api.MessageCenterApi
import com.bribelia.module_func_msg_center.data.datasource.MessageCenterRemoteDataSource
import com.bribelia.module_func_msg_center.data.models.UserMsgDeleteRequest
import com.bribelia.module_func_msg_center.data.models.UserMsgListResponse
import com.bribelia.module_func_msg_center.data.models.UserMsgReadStatusChangeRequest
import com.bribelia.module_func_msg_center.data.models.UserMsgUnreadCountResponse
import com.bribelia.module_func_msg_center.data.repository.MessageCenterRepository
import com.bribelia.module_func_msg_center.ui.uistates.MessageListItemUiState
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.google.gson.Gson
import com.hjq.toast.Toaster
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The message centre's read marks: one message, or all of them, and the list and count that follow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class MessageCenterViewModelTest {
    /**
     * Ids of the messages still unread. The proxy reads it for every list and count answer, and
     * each read mark shrinks it. It is a concurrent set, like the two lists below, so the proxy's
     * writes and the test's reads need no locking if they run on different threads.
     */
    private val unread = ConcurrentHashMap.newKeySet<Int>().apply { addAll(listOf(1, 2, 3)) }
    /**
     * Every read-status request the model sends, in arrival order. The tests compare the whole
     * list, so an extra or repeated request fails them.
     */
    private val marks = CopyOnWriteArrayList<UserMsgReadStatusChangeRequest>()
    /**
     * Every delete request the model sends; the clear-before-load test expects it to stay empty.
     */
    private val deletes = CopyOnWriteArrayList<UserMsgDeleteRequest>()

    /** The back end: three messages whose read state the marks change. */
    private val api = Proxy.newProxyInstance(MessageCenterApi::class.java.classLoader, arrayOf(MessageCenterApi::class.java)) { _, method, args ->
        CommonResponse<Any>().apply {
            // Chosen by method name alone, so arguments matter only for the two write calls, and
            // any other method gets a response with null data. The list is rebuilt on each call:
            // after message 2 is marked, ids 1..3 carry read_status 0, 1, 0 and the count answer
            // is 2.
            data = when (method.name) {
                "userMsgList" -> Gson().fromJson(
                    (1..3).joinToString(",", """{"total":3,"list":[""", "]}") {
                        """{"id":$it,"message_id":"m$it","title":"t$it","read_status":${if (it in unread) 0 else 1}}"""
                    },
                    UserMsgListResponse::class.java
                )
                "userMsgUnreadCount" -> UserMsgUnreadCountResponse(unread.size)
                "userMsgReadStatusChange" -> (args[0] as UserMsgReadStatusChangeRequest).let { mark ->
                    marks += mark
                    // A mark without a message id stands for all messages and empties the set. A
                    // mark with an id removes only that id, and removing an id already read
                    // changes nothing.
                    if (mark.userMessageId == null) unread.clear() else unread.remove(mark.userMessageId)
                    null
                }
                "userMsgDelete" -> null.also { deletes += args[0] as UserMsgDeleteRequest }
                else -> null
            }
        }
    } as MessageCenterApi

    /**
     * Rebuilt by setUp before each test, so the model never carries state from one test into the
     * next.
     */
    private lateinit var model: MessageCenterViewModel

    @Before
    fun setUp() {
        Toaster.init(ApplicationProvider.getApplicationContext())
        // The signed-in id becomes the user field of each read mark, which is why the expected
        // requests end in 42.
        SignedInUser.signIn("42")
        model = MessageCenterViewModel(
            SavedStateHandle(),
            MessageCenterRepository(MessageCenterRemoteDataSource(api)),
            ApplicationProvider.getApplicationContext()
        )
        // Waiting for a count of 3 makes every test start from the loaded list of three unread
        // rows, so list[1] below is the message with id 2.
        model.requestMessageCenterList()
        awaitMain { model.uiState.value.unreadCount == 3 }
    }

    /**
     * Maps each row's id, a string, to its read status, e.g. "1" to 0, "2" to 1, "3" to 0 once
     * message 2 is marked.
     */
    private fun readStates() = model.uiState.value.list.associate { it.id to it.readStatus }

    @Test
    fun oneMessageMarkedReadLeavesTheOthersUnread() {
        // Index 1 is the second row, with id 2 and message id m2, taken from the list the model
        // already shows.
        model.markRead(model.uiState.value.list[1])
        awaitMain { model.uiState.value.unreadCount == 2 }

        // Exactly one request, carrying the row's id, its message id and the user.
        assertEquals(listOf(UserMsgReadStatusChangeRequest(2, "m2", 42)), marks)
        assertEquals(mapOf("1" to 0, "2" to 1, "3" to 0), readStates())
    }

    @Test
    fun markAllReadSendsOnlyTheUser() {
        model.markAllRead()
        awaitMain { model.uiState.value.unreadCount == 0 }

        // Marking all sends one request with both message fields null; the proxy reads the null id
        // as all and clears the unread set.
        assertEquals(listOf(UserMsgReadStatusChangeRequest(null, null, 42)), marks)
        // Every row, whatever its id, now reads 1.
        assertEquals(setOf(1), readStates().values.toSet())
    }

    @Test
    fun clearingBeforeTheListArrivesShowsAndDeletesNothing() {
        // The centre just opened: its list is not in yet when the user clears it.
        val opened = MessageCenterViewModel(
            SavedStateHandle(),
            MessageCenterRepository(MessageCenterRemoteDataSource(api)),
            ApplicationProvider.getApplicationContext()
        )
        // A new model shows an empty list until its first load answers.
        assertEquals(emptyList<MessageListItemUiState>(), opened.uiState.value.list)
        // At this point the clear has no rows to act on.
        opened.deleteAllMessages()
        opened.requestMessageCenterList()
        // The load still brings all three rows, and the delete record must stay empty.
        awaitMain { opened.uiState.value.list.size == 3 }

        assertEquals(emptyList<UserMsgDeleteRequest>(), deletes)
    }
}
