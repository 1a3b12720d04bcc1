/*
 * Registers a TheRouter @ServiceProvider factory that builds the IAccountApiService implementation
 * as an anonymous object holding no state of its own. Nearly every method reads AccountHelper and
 * turns a missing current user into 0, an empty string, or "0" for the user id. Order checks,
 * order state and user syncing are delegated to UserOrderCountHelper, AppTabPreferenceHelper and
 * AccountInfoSyncHelper. clearUserInfo is the one method that touches two helpers, since it also
 * clears header data.
 */
package com.bribelia.module_api_login.service.impl

import com.bribelia.module_func_login.helper.AccountHelper
import com.bribelia.module_func_login.helper.AccountInfoSyncHelper
import com.bribelia.module_func_login.helper.AppTabPreferenceHelper
import com.bribelia.module_func_login.helper.UserOrderCountHelper
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.therouter.inject.ServiceProvider

@ServiceProvider
fun loginApiService(): IAccountApiService {
    return object : IAccountApiService {

        override fun checkUserOrderCount(checkResult: () -> Unit) {
            UserOrderCountHelper.checkUserOrderCount(checkResult)
        }

        override fun getRegisterDays(): Int {
            return AccountHelper.currentUser?.registerDays ?: 0
        }

        override fun getPaperCount(): Int {
            return AccountHelper.currentUser?.paperCount ?: 0
        }

        override fun getConsultCount(): Int {
            return  AccountHelper.currentUser?.consultCount ?: 0
        }

        /**
         * Returns the raw status code, and hasAuthRealName below treats only the value 1 as
         * verified.
         */
        override fun getAuthRealNameStatus(): Int {
            return AccountHelper.authRealNameStatus
        }

        override fun hasAuthRealName(): Boolean {
            // Any status other than 1 yields false.
            return AccountHelper.authRealNameStatus == 1
        }

        override fun getUserRealName(): String {
            return AccountHelper.currentUser?.realName ?: ""
        }

        override fun getAssistantId(): String? {
            // assistantId is converted with toString, so a missing user or id gives null rather
            // than an empty string.
            return AccountHelper.currentUser?.assistantId?.toString()
        }

        override fun getTencentRoomSign(): String? {
            return AccountHelper.currentUser?.tencentRoomUserSign
        }

        override fun getApprovalIngWord(): String {
            return AccountHelper.approvalIngWord
        }

        override fun getRejectReasonFront(): String {
            return AccountHelper.rejectReasonFront
        }

        override fun getApprovalType(): Int {
            return AccountHelper.approvalType
        }

        override fun getUserNickName(): String {
            return AccountHelper.currentUser?.userNickName ?: ""
        }

        override fun getUserAvatar(): String {
            return AccountHelper.currentUser?.avatar ?: ""
        }

        override fun getUserPhoneNum(): String {
            return AccountHelper.currentUser?.phone ?: ""
        }

        override fun getUserEncryptPhone(): String {
            return AccountHelper.currentUser?.encryptPhone ?: ""
        }

        override fun getUserAge(): Int {
            // userAge is stored as text: "25" gives 25, while a non-numeric value such as "abc" or
            // a missing user gives 0.
            return AccountHelper.currentUser?.userAge?.toIntOrNull() ?: 0
        }

        override fun hasOrder(): Boolean {
            // Order state comes from AppTabPreferenceHelper, not from the current user record.
            return AppTabPreferenceHelper.hasOrder()
        }

        override fun clearUser() {
            AccountHelper.clearUser()
        }

        override fun getUserToken(): String {
            // A missing token becomes an empty string, so callers cannot distinguish it from a
            // blank token.
            return AccountHelper.selfToken ?: ""
        }

        override fun hasLogin(): Boolean {
            return AccountHelper.hasLogin()
        }

        override fun clearUserInfo() {
            // This goes through clearUser and then also clears HeaderHelper's header data, which
            // clearUser alone leaves in place.
            clearUser()
            HeaderHelper.clearHeaderData()
        }

        override fun hasWx(): Boolean {
            return AccountHelper.hasWx()
        }

        override fun syncUserInfo(userId: String?, onResult: () -> Unit) {
            AccountInfoSyncHelper.syncUserInfo(userId, onResult)
        }

        override fun getUserInfoJson(): String? {
            return AccountHelper.currentUserJson
        }

        override fun timImSelfFlag(userId: String?): Boolean {
            return AccountHelper.timImSelfFlag(userId)
        }

        override fun isNewUserFlag(): Boolean {
            return AccountHelper.isNewUser()
        }

        override fun getUserId(): String {
            // Falls back to the string "0", not an empty string, when there is no current user.
            return AccountHelper.currentUser?.userId ?: "0"
        }
    }
}
