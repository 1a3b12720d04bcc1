/*
 * Maps one user message item from the list response into a row UI state, replacing each missing
 * string with an empty string.
 */
package com.bribelia.module_func_msg_center.utils

import com.bribelia.module_func_msg_center.data.models.UserMsgListResponse
import com.bribelia.module_func_msg_center.ui.uistates.MessageListItemUiState

fun UserMsgListResponse.UserMsgItem.toUiState(index: Int): MessageListItemUiState {
    // A missing id falls back to the list position, so an item with a null id at index 3 gets the
    // row id "3".
    val rowId = id?.toString() ?: index.toString()
    // Only msgBussiness 30 gets the first action label; any other value, including null, gets the
    // second.
    val actionText = if (msgBussiness == 30) "立刻前往" else "查看"
    return MessageListItemUiState(
        id = rowId,
        messageId = messageId ?: "",
        msgType = msgType ?: "",
        msgBussiness = msgBussiness,
        readStatus = readStatus,
        title = title ?: "",
        content = content ?: "",
        icon = icon ?: "",
        timeText = createdAt ?: "",
        actionText = actionText,
        afterOpen = afterOpen ?: "",
        miniPath = miniPath ?: "",
        appPath = appPath ?: "",
    )
}
