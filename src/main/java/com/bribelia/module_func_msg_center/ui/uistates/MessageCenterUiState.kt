/*
 * Immutable snapshot for the message screen, which reads only empty and list.
 */
package com.bribelia.module_func_msg_center.ui.uistates

data class MessageCenterUiState(
    val loading: Boolean = false,
    val empty: Boolean = false,
    val unreadCount: Int = 0,
    val list: List<MessageListItemUiState> = emptyList(),
)
