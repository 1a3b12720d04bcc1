/*
 * Order-related lookups against the account service fetched through TheRouter, each returning null
 * when no service is found.
 */
package com.bribelia.module_api_login.router

import com.bribelia.module_api_login.service.impl.IAccountApiService
import com.therouter.TheRouter

/**
 * @Desc: 登录
 */
object RegisterLoginApiRouter {

    fun checkUserHasOrder(checkResult: () -> Unit): Unit? {
        val login = TheRouter.get(IAccountApiService::class.java)
        // checkResult is only handed to the service, and this function does not invoke it itself.
        return login?.checkUserOrderCount(checkResult)
    }

    // 判断用户是否有订单
    fun userHasOrder(): Boolean? = TheRouter.get(IAccountApiService::class.java)?.hasOrder()
}
