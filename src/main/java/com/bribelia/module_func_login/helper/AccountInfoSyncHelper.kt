/*
 * Fetches a user's profile by id and, if that id still equals the signed-in user's id when the
 * result arrives, stores it through AccountHelper.updateUser; the callback runs and a
 * SyncUserInfoEvent is posted either way.
 */
package com.bribelia.module_func_login.helper

import com.bribelia.module_business_base.eventbus.SyncUserInfoEvent
import com.bribelia.module_func_login.mvvm.api.LoginApiService
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.retrofit.RetrofitFactory
import org.greenrobot.eventbus.EventBus

object AccountInfoSyncHelper {
    fun syncUserInfo(userId: String?, onResult: () -> Unit = {}) {
        // A null id returns at once, without calling onResult or posting the event.
        if (userId == null) {
            return
        }
        NetWorkHelper.launchForeverResult(
            {
                RetrofitFactory.getApiService(LoginApiService::class.java).userInfo(userId)!!
            }, {
                if (AccountHelper.selfUserId == userId) {
                    AccountHelper.updateUser(it.responseData()?.user)
                }
                onResult()
                EventBus.getDefault().post(SyncUserInfoEvent(userId))
            }
        )
    }
}
