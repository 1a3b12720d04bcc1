/*
 * Declares the tutor-matching endpoints as Retrofit suspend calls. Each call returns the server's
 * CommonResponse wrapper, and the caller builds any RequestBody itself (the view model sends
 * JSON).
 */
package com.bribelia.module_func_service.match_tutor.mvvm

import com.bribelia.module_func_service.match_tutor.mvvm.response.FilterMatchTutorResponse
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchOrderRuleItemBean
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTagInfo
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeAllType
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeInfo
import com.bribelia.module_func_service.match_tutor.mvvm.response.ServiceMatchTutorListBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The tutor-matching calls. The tag lists are asked for by page type ("1" and "2" the trouble
 * tags, "3" the feedback reasons, "all" every filter type) for one order.
 */
interface ServiceMatchTutorApiService {

    @GET("user/choose/typetags/type/{pageId}")
    suspend fun typeTags(
        @Path("pageId") pageId: String,
        @Query("order_id") orderId: String
    ): CommonResponse<List<MatchTypeInfo>>

    /**
     * Uses the same endpoint as typeTags; only the parsed type differs. The pageId passed must
     * therefore suit the shape this call expects.
     */
    @GET("user/choose/typetags/type/{pageId}")
    suspend fun typeAllTags(
        @Path("pageId") pageId: String,
        @Query("order_id") orderId: String
    ): CommonResponse<List<MatchTypeAllType>>

    /**
     * Reads the matchtags path rather than typetags, with the same pageId and order query.
     */
    @GET("user/choose/matchtags/type/{pageId}")
    suspend fun matchTags(
        @Path("pageId") pageId: String,
        @Query("order_id") orderId: String
    ): CommonResponse<List<MatchTagInfo>>

    /**
     * The order id travels in the query, while the filters travel in the body.
     */
    @POST("user/match/tutor-list")
    suspend fun userMatchTutorList(
        @Query("order_id") orderId: String,
        @Body requestBody: RequestBody
    ): CommonResponse<ServiceMatchTutorListBean>

    @POST("user/match/tutor")
    suspend fun startMatchTutorBody(@Body requestBody: RequestBody): CommonResponse<FilterMatchTutorResponse>

    @POST("user/feedback")
    suspend fun userFeedback(@Body requestBody: RequestBody): CommonResponse<Any>

    /**
     * Sends no order id or page type.
     */
    @GET("user/match/order-rules")
    suspend fun getOrderRules(): CommonResponse<List<MatchOrderRuleItemBean>>
}
