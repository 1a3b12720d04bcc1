/*
 * Holds the live album chat screen's state: a chat message list exposed through a StateFlow, plus
 * mute and new-message flags kept as Compose states.
 */
package com.bribelia.module_func_live.live_page.mvvm.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.bribelia.module_business_base.entity.message.ChatMessage
import kotlinx.coroutines.flow.MutableStateFlow

class LiveAlbumChatViewModel : ViewModel() {
    /**
     * 聊天消息列表
     */
    private val chatMessages: MutableList<ChatMessage> = ArrayList()
    /**
     * The flow starts out holding the very list object that chatMessages refers to.
     */
    val chatMessagesFlow = MutableStateFlow<List<ChatMessage>>(chatMessages)

    /**
     * 用户禁言状态 flow
     */
    private val userShutUpState = mutableStateOf(false)
    private val newMessageState = mutableStateOf(false)
    /**
     * The value of each of these flows is the Compose state object itself, not a Boolean.
     */
    val userShutUpFlow = MutableStateFlow(userShutUpState)
    var newMessageFlow = MutableStateFlow(newMessageState)

    init {
        chatMessages.addAll(emptyList())
    }

}
