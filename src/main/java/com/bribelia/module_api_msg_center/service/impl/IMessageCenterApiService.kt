package com.bribelia.module_api_msg_center.service.impl

import com.therouter.inject.Singleton

@Singleton
interface IMessageCenterApiService {
    /**
     * The unread count of the signed-in user.
     */
    suspend fun getUnreadCount(messageType: String): Int

    /**
     * Both the id and the user message id may be null. The result tells whether the server took
     * the read mark.
     */
    suspend fun markMessageRead(messageId: String?, userMessageId: Int?): Boolean

    fun openMessageCenter()
}
