/*
 * Records in AppTabPreferenceHelper whether the signed-in user has any orders, then runs the
 * callback.
 */
package com.bribelia.module_func_login.helper

import com.bribelia.module_func_login.mvvm.api.LoginApiService
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.retrofit.RetrofitFactory

object UserOrderCountHelper {
    fun checkUserOrderCount(checkResult: () -> Unit) {
        // A logged-out user is recorded as having no orders, and no request is sent.
        if (!AccountHelper.hasLogin()) {
            AppTabPreferenceHelper.saveHasOrder(false)
            checkResult.invoke()
            return
        }

        NetWorkHelper.launchForeverResult({
            RetrofitFactory.getApiService(LoginApiService::class.java).userOrderCount()!!
        }, {
            val data = it.responseData()
            if (data != null) {
                // A count of 3 stores true and 0 stores false; missing data also stores false.
                AppTabPreferenceHelper.saveHasOrder(data.orderCount > 0)
            } else {
                AppTabPreferenceHelper.saveHasOrder(false)
            }
            checkResult.invoke()
        }, null, {
            // This handler also stores false before it calls back.
            AppTabPreferenceHelper.saveHasOrder(false)
            checkResult.invoke()
        })
    }
}
