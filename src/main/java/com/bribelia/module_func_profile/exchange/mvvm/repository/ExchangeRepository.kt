/*
 * Forwards the two exchange calls to the Retrofit service and returns each CommonResponse
 * unchanged. Both functions suspend, so callers run them in a coroutine and read status and data
 * from the response.
 */
package com.bribelia.module_func_profile.exchange.mvvm.repository

import com.bribelia.module_func_profile.exchange.mvvm.ExchangeApiService
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResponse
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory

/**
 * 兑换码: redeems a code and lists the user's redemptions.
 */
class ExchangeRepository : BaseRepository() {

    /**
     * Lazy, so the service is built on the first call rather than when the repository is
     * constructed.
     */
    private val apiService by lazy { RetrofitFactory.getApiService(ExchangeApiService::class.java) }

    suspend fun userExchange(planCode: String): CommonResponse<ExchangeResult> =
        apiService.userExchange(planCode)

    suspend fun userExchangeList(): CommonResponse<List<ExchangeResponse>> =
        apiService.userExchangeList()
}
