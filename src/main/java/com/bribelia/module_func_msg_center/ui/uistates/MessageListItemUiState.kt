/*
 * Display data for one message row; the screen uses id as the lazy-list key, so ids must be unique
 * within one list.
 */
package com.bribelia.module_func_msg_center.ui.uistates

data class MessageListItemUiState(
    val id: String,
    val messageId: String,
    val msgType: String,
    val msgBussiness: Int?,
    val readStatus: Int?,
    val title: String,
    val content: String,
    val icon: String,
    val timeText: String,
    val actionText: String,
    val afterOpen: String,
    val miniPath: String,
    val appPath: String,
)
