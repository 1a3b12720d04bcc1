/*
 * Forwards follow calls to CollectApiService unchanged. The Retrofit service is built on first use
 * through RetrofitFactory and reused for this repository's lifetime.
 */
package com.bribelia.module_func_profile.collect.mvvm.repository

import com.bribelia.module_func_profile.collect.mvvm.CollectApiService
import com.bribelia.module_func_profile.collect.mvvm.response.MyFollowResponse
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory

class CollectRepository : BaseRepository() {

    private val apiService by lazy { RetrofitFactory.getApiService(CollectApiService::class.java) }

    /**
     * pageSize goes out as the size query parameter.
     */
    suspend fun myFollowList(page: Int, pageSize: Int): CommonResponse<MyFollowResponse> =
        apiService.myFollowList(page, pageSize)

    suspend fun followAction(followId: String): CommonResponse<Any> = apiService.followAction(followId)
}
