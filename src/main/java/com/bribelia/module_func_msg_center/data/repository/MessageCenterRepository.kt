package com.bribelia.module_func_msg_center.data.repository

import com.bribelia.module_func_msg_center.data.datasource.MessageCenterRemoteDataSource
import com.bribelia.module_func_msg_center.data.models.UserMsgDeleteRequest
import com.bribelia.module_func_msg_center.data.models.UserMsgListResponse
import com.bribelia.module_func_msg_center.data.models.UserMsgReadStatusChangeRequest
import com.bribelia.module_func_msg_center.data.models.UserMsgUnreadCountResponse
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessageCenterRepository @Inject constructor(
    private val remoteDataSource: MessageCenterRemoteDataSource
) : BaseRepository() {

    suspend fun userMsgDelete(request: UserMsgDeleteRequest): CommonResponse<Any> =
        remoteDataSource.userMsgDelete(request)

    suspend fun userMsgList(userID: String, page: String, pageSize: String): CommonResponse<UserMsgListResponse> =
        remoteDataSource.userMsgList(userID, page, pageSize)

    suspend fun userMsgReadStatusChange(request: UserMsgReadStatusChangeRequest): CommonResponse<Any> =
        remoteDataSource.userMsgReadStatusChange(request)

    suspend fun userMsgUnreadCount(userID: String): CommonResponse<UserMsgUnreadCountResponse> =
        remoteDataSource.userMsgUnreadCount(userID)
}
