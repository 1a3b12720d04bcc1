/*
 * Holds the message center screen state in one StateFlow and sends each of its server calls
 * through the message repository. Each public method first reads the current account's user id and
 * returns without doing anything when that id is empty. Loading the list replaces the whole state
 * and then fetches the unread count. Marking read, marking all read and deleting each reload the
 * list on success, so the state is rebuilt from the server rather than edited in place. Bulk
 * deletion takes its ids from whatever list the last load stored.
 */
package com.bribelia.module_func_msg_center.ui.viewmodels

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_msg_center.data.models.UserMsgDeleteRequest
import com.bribelia.module_func_msg_center.data.models.UserMsgReadStatusChangeRequest
import com.bribelia.module_func_msg_center.data.repository.MessageCenterRepository
import com.bribelia.module_func_msg_center.ui.uistates.MessageCenterUiState
import com.bribelia.module_func_msg_center.ui.uistates.MessageListItemUiState
import com.bribelia.module_func_msg_center.utils.toUiState
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MessageCenterViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val messageCenterRepository: MessageCenterRepository,
    application: Application
) : BaseViewModel<BaseRepository>(application) {

    /**
     * Until the first successful list load fills it, the state holds no message, so
     * deleteAllMessages sends nothing.
     */
    private val mutableUiState = MutableStateFlow(
        MessageCenterUiState(
            loading = false,
            empty = false,
            list = emptyList()
        )
    )
    val uiState: StateFlow<MessageCenterUiState> = mutableUiState

    override fun initRepository(): BaseRepository = BaseRepository()

    /**
     * Both parameters are sent as strings, so with the defaults the repository receives "1" and
     * "10"; every reload triggered by the other actions uses these defaults.
     */
    fun requestMessageCenterList(
        messageId: Int = 1,
        pageNum: Int = 10
    ) {
        val effectiveUserId = AccountApiRouter.account?.userId.orEmpty()
        if (effectiveUserId.isEmpty()) return
        // The flag is raised before the request and stays true until the success or error handler
        // lowers it.
        mutableUiState.value = mutableUiState.value.copy(loading = true)
        // On success the whole state is rebuilt from the mapped list, with each item's position
        // passed to toUiState. The old unreadCount is kept until requestUnreadCount replaces it. A
        // null body or list gives an empty list and empty = true. On error only loading is
        // cleared, so the previous list stays on screen.
        launchRequest(
            block = { messageCenterRepository.userMsgList(effectiveUserId, messageId.toString(), pageNum.toString()) },
            success = { response ->
                val listData = response.responseData()?.list.orEmpty()
                val mapped = listData.mapIndexed { index, item ->
                    item.toUiState(index)
                }
                mutableUiState.value = MessageCenterUiState(
                    loading = false,
                    empty = mapped.isEmpty(),
                    unreadCount = mutableUiState.value.unreadCount,
                    list = mapped
                )
                requestUnreadCount()
            },
            error = {
                mutableUiState.value = mutableUiState.value.copy(loading = false)
            }
        )
    }

    fun requestUnreadCount() {
        val effectiveUserId = AccountApiRouter.account?.userId.orEmpty()
        if (effectiveUserId.isEmpty()) return
        // Only unreadCount is replaced, and a missing count becomes 0. Errors are ignored, which
        // leaves the last count in place.
        launchRequest(
            block = { messageCenterRepository.userMsgUnreadCount(effectiveUserId) },
            success = { response ->
                mutableUiState.value = mutableUiState.value.copy(
                    unreadCount = response.responseData()?.count ?: 0
                )
            },
            showLoading = false,
            error = {}
        )
    }

    fun markRead(item: MessageListItemUiState) {
        val effectiveUserId = AccountApiRouter.account?.userId.orEmpty()
        if (effectiveUserId.isEmpty()) return
        // item.id and the user id are parsed with toInt, so both must be decimal integer strings
        // for the request to be built.
        launchRequest(
            block = {
                messageCenterRepository.userMsgReadStatusChange(
                    UserMsgReadStatusChangeRequest(
                        item.id.toInt(),
                        item.messageId,
                        effectiveUserId.toInt()
                    )
                )
            },
            success = {
                requestMessageCenterList()
            },
            showLoading = false,
            error = {}
        )
    }

    fun markAllRead() {
        val effectiveUserId = AccountApiRouter.account?.userId.orEmpty()
        if (effectiveUserId.isEmpty()) return
        // Passing null for both the id and the message id, with only the user id set, forms the
        // mark-all request. The reload on success also refreshes the unread count.
        launchRequest(
            block = {
                messageCenterRepository.userMsgReadStatusChange(
                    UserMsgReadStatusChangeRequest(
                        null,
                        null,
                        effectiveUserId.toInt()
                    )
                )
            },
            success = {
                requestMessageCenterList()
            },
            showLoading = false,
            error = {}
        )
    }

    /** 单条删除 */
    fun deleteMessage(item: MessageListItemUiState) {
        val effectiveUserId = AccountApiRouter.account?.userId.orEmpty()
        if (effectiveUserId.isEmpty()) return
        // This request passes the id and user id as strings, unlike the read-status request, which
        // needs them as integers.
        launchRequest(
            block = {
                messageCenterRepository.userMsgDelete(
                    UserMsgDeleteRequest(item.id, effectiveUserId)
                )
            },
            success = {
                requestMessageCenterList()
            },
            showLoading = false,
            error = {}
        )
    }

    /** 清空当前列表（逐条删除） */
    fun deleteAllMessages() {
        val effectiveUserId = AccountApiRouter.account?.userId.orEmpty()
        if (effectiveUserId.isEmpty()) return
        // Blank ids are dropped. Because the ids come from the last loaded page, messages that are
        // not on that page are not deleted.
        val ids = mutableUiState.value.list.map { it.id }.filter { it.isNotBlank() }
        if (ids.isEmpty()) return
        // The deletes run one after another inside a single block, and complete then reloads the
        // list.
        launchMultiResult(
            showLoading = false,
            complete = { requestMessageCenterList() },
            block = {
                ids.forEach { msgId ->
                    runCatching {
                        // runCatching absorbs a failure for this id, so one failed delete does not
                        // stop the remaining ones.
                        messageCenterRepository.userMsgDelete(
                            UserMsgDeleteRequest(msgId, effectiveUserId)
                        )
                    }
                }
            }
        )
    }
}
