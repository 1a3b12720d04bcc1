/*
 * Facade over the account service looked up through TheRouter. Each call forwards to that service
 * and substitutes false, 0 or an empty string when the service is absent. The exception is the
 * real-name status, which stays null.
 */
package com.bribelia.module_api_login.router

import com.bribelia.module_api_login.service.impl.IAccountApiService
import com.therouter.TheRouter

/**
 * @Desc: 账号账号路由
 */
object AccountApiRouter {

    /**
     * Because this is a getter, the service is looked up again on every access rather than cached.
     */
    val account: IAccountApiService?
        get() = TheRouter.get(IAccountApiService::class.java)

    fun clearUserInfo() = account?.clearUserInfo()

    fun hasLogin(): Boolean = account?.hasLogin() ?: false

    fun hasWx(): Boolean = account?.hasWx() ?: false

    /**
     * Returns null when no service is available, in which case onResult is never handed on.
     */
    fun syncUserInfo(userId: String?, onResult: () -> Unit = { }) = account?.syncUserInfo(userId, onResult)

    /**
     * Navigates straight to the feedback path and does not consult the account service.
     */
    fun routeFeedbackPage(postPath: String) {
        TheRouter.build("/profile/feedback")
            .withString("postPath", postPath)
            .navigation()
    }

    /*********** 用户模块 *****************/

    fun getApprovalType(): Int = account?.getApprovalType() ?: 0

    fun getApprovalIngWord(): String = account?.getApprovalIngWord() ?: ""

    fun getRejectReasonFront(): String = account?.getRejectReasonFront() ?: ""

    /**
     * Null is passed through so that callers can tell a missing service apart from a real status
     * code.
     */
    fun getAuthRealNameStatus() : Int? = account?.getAuthRealNameStatus()

    fun hasAuthRealName(): Boolean = account?.hasAuthRealName() ?: false

}
