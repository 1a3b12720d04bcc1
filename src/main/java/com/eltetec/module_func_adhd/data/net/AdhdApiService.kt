package com.eltetec.module_func_adhd.data.net

import com.eltetec.module_func_adhd.data.bean.AdhdResponse
import com.eltetec.module_func_adhd.data.bean.ConsultPlanResponse
import com.eltetec.module_func_adhd.data.bean.OauthTokenResponse
import com.eltetec.module_func_adhd.data.bean.OpenBrainServiceParam
import com.eltetec.module_func_adhd.data.bean.OpenBrainServiceResponse
import com.eltetec.module_func_adhd.data.bean.ReportConfigResponseItem
import com.eltetec.module_func_adhd.data.bean.ReportItem
import com.eltetec.module_func_adhd.data.bean.ReportListResponse
import com.eltetec.module_func_adhd.data.bean.UserFamilyResponse
import com.eltetec.module_func_adhd.data.bean.UserOrderAssignParam
import com.eltetec.module_func_adhd.data.bean.UserOrderAssignResponseItem
import com.eltetec.module_func_adhd.data.bean.UserOrderPackagesPlanResponse
import com.eltetec.module_func_adhd.data.bean.UserPracticesResponse
import com.eltetec.module_func_adhd.data.bean.WjVerifyCodeResponse
import com.bribelia.module_net.mvvm.response.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ADHD service (AppEnvHelper.ADHD, built by AdhdRetrofitFactory): sign-in with the code the
 * app's back end hands out, the family members, the order's service packages and plans, the
 * practices and report themes of a plan.
 */
interface AdhdApiService {
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun oauthToken(
        @Field("phone") phone: String,
        @Field("verify_code") code: String
    ): AdhdResponse<OauthTokenResponse>

    @GET("user/family/page")
    suspend fun getUserFamily(): AdhdResponse<UserFamilyResponse>

    @GET("user/order/service-packages/{ospId}/plan")
    suspend fun getOrderServicePackagesPlan(@Path("ospId") ospId: Int): AdhdResponse<UserOrderPackagesPlanResponse>

    @POST("user/order/assign")
    suspend fun userOrderAssign(@Body param: UserOrderAssignParam): AdhdResponse<List<UserOrderAssignResponseItem>>

    @POST("user/order/service-packages/{ospId}/start")
    suspend fun userOrderStart(@Path("ospId") ospId: Int): AdhdResponse<Boolean>

    @GET("report/theme")
    suspend fun reportTheme(@Query("userProgramId") userProgramId: Int): AdhdResponse<List<ReportItem>>

    @GET("report/config")
    suspend fun reportConfig(@Query("userProgramId") userProgramId: Int): AdhdResponse<List<ReportConfigResponseItem>>

    @GET("user/unit/practices")
    suspend fun userPractices(@Query("userProgramId") userProgramId: Int): AdhdResponse<UserPracticesResponse>
}

/**
 * The app's own back end (RetrofitFactory) for ADHD: the sign-in code for the ADHD service, the
 * user's ADHD reports, opening the brain service of an order and the consult-plan reports.
 */
interface AdhdMainApiService {
    @GET("adhd/wj/verify-code")
    suspend fun getCode(@Query("phone") phone: String): CommonResponse<WjVerifyCodeResponse>

    @GET("adhd/report/list")
    suspend fun reportList(@Query("page") page: Int, @Query("per_page") perPage: Int): CommonResponse<ReportListResponse>

    @POST("adhd/brain-service/open")
    suspend fun openBrainService(@Body param: OpenBrainServiceParam): CommonResponse<OpenBrainServiceResponse>

    @GET("adhd/consult-plan/report/list")
    suspend fun consultPlanReportList(@Query("page") page: Int, @Query("per_page") perPage: Int): CommonResponse<ConsultPlanResponse>
}
