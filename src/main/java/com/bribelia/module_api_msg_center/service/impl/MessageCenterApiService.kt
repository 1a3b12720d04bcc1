/*
 * Serves unread counts and read marks through a lazily built MessageCenterRepository, and opens
 * the message center by route navigation.
 */
package com.bribelia.module_api_msg_center.service.impl

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_msg_center.MessageCenterRoutePath
import com.bribelia.module_func_msg_center.data.api.MessageCenterApi
import com.bribelia.module_func_msg_center.data.datasource.MessageCenterRemoteDataSource
import com.bribelia.module_func_msg_center.data.models.UserMsgReadStatusChangeRequest
import com.bribelia.module_func_msg_center.data.repository.MessageCenterRepository
import com.bribelia.module_net.retrofit.RetrofitFactory
import com.therouter.TheRouter

/**
 * The IMessageCenterApiService that TheRouter hands out (a/ServiceProvider__TheRouter__226905922).
 * Without a signed-in user nothing is requested: the count is 0 and no read mark is sent.
 */
val messageCenterApiService: IMessageCenterApiService = object : IMessageCenterApiService {
    // The repository, remote data source and Retrofit service are created together on first use,
    // then shared by both requests.
    private val repository by lazy {
        MessageCenterRepository(MessageCenterRemoteDataSource(RetrofitFactory.getApiService(MessageCenterApi::class.java)))
    }

    override suspend fun getUnreadCount(messageType: String): Int {
        // A missing account or a null user id both end up empty here, so the next line returns 0.
        val userId = AccountApiRouter.account?.userId.orEmpty()
        if (userId.isEmpty()) return 0
        // A null response or a null count also yields 0, so a failed request reads the same as
        // having nothing unread.
        return repository.userMsgUnreadCount(userId).responseData()?.count ?: 0
    }

    override suspend fun markMessageRead(messageId: String?, userMessageId: Int?): Boolean {
        // The request needs the user id as an Int, so an id that does not parse returns false and
        // sends nothing.
        val userId = AccountApiRouter.account?.userId?.toIntOrNull() ?: return false
        return repository.userMsgReadStatusChange(
            UserMsgReadStatusChangeRequest(userMessageId, messageId, userId)
        ).success()
    }

    override fun openMessageCenter() {
        TheRouter.build(MessageCenterRoutePath.MESSAGE_CENTER_HOME_PATH).navigation()
    }
}
