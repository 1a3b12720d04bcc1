/*
 * Forwards message-center calls to the injected MessageCenterApi: each suspend method passes its
 * arguments through and returns the API's CommonResponse unchanged, with no caching, mapping or
 * error handling here. The only state it holds is the API reference, so calls can come in any
 * order.
 */
package com.bribelia.module_func_msg_center.data.datasource

import com.bribelia.module_func_msg_center.data.api.MessageCenterApi
import com.bribelia.module_func_msg_center.data.models.UserMsgDeleteRequest
import com.bribelia.module_func_msg_center.data.models.UserMsgListResponse
import com.bribelia.module_func_msg_center.data.models.UserMsgReadStatusChangeRequest
import com.bribelia.module_func_msg_center.data.models.UserMsgUnreadCountResponse
import com.bribelia.module_net.mvvm.response.CommonResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessageCenterRemoteDataSource @Inject constructor(
    private val api: MessageCenterApi
) {
    suspend fun userMsgDelete(request: UserMsgDeleteRequest): CommonResponse<Any> {
        return api.userMsgDelete(request)
    }

    /**
     * The arguments reach the API in the same order (userId, status, group), and blank values are
     * passed on without checks.
     */
    suspend fun userMsgList(userId: String, status: String, group: String): CommonResponse<UserMsgListResponse> {
        return api.userMsgList(userId, status, group)
    }

    suspend fun userMsgReadStatusChange(request: UserMsgReadStatusChangeRequest): CommonResponse<Any> {
        return api.userMsgReadStatusChange(request)
    }

    suspend fun userMsgUnreadCount(userId: String): CommonResponse<UserMsgUnreadCountResponse> {
        return api.userMsgUnreadCount(userId)
    }
}
