/*
 * Retrofit endpoints for followed teachers: a paged GET taking page and size as query parameters,
 * and a POST that puts the teacher id into the path.
 */
package com.bribelia.module_func_profile.collect.mvvm

import com.bribelia.module_func_profile.collect.mvvm.response.MyFollowResponse
import com.bribelia.module_net.mvvm.response.CommonResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 我的收藏: the teachers the user follows; following again toggles it off.
 */
interface CollectApiService {

    @GET("teenager/follow")
    suspend fun myFollowList(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): CommonResponse<MyFollowResponse>

    @POST("teenager/follow/{teenagerId}")
    suspend fun followAction(@Path("teenagerId") teenagerId: String): CommonResponse<Any>
}
