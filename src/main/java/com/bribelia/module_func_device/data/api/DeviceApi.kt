/*
 * Suspend Retrofit endpoints for the headphone and glasses. Each device can fetch today's status
 * and a trend between two dates, and can post its collected data. Hardware reports are fetched by
 * device type and the same two dates. Every call returns its payload wrapped in CommonResponse,
 * and create builds the implementation through RetrofitFactory.
 */
package com.bribelia.module_func_device.data.api

import com.bribelia.module_func_device.data.models.GetHardwareReportsResponse
import com.bribelia.module_func_device.data.models.ReportGlassesDataRequest
import com.bribelia.module_func_device.data.models.ReportGlassesDataResponse
import com.bribelia.module_func_device.data.models.ReportHeadphoneDataRequest
import com.bribelia.module_func_device.data.models.ReportHeadphoneDataResponse
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.data.models.TrendResponse
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Retrofit service of the device endpoints, on the app's base URL. */
interface DeviceApi {

    companion object {
        /**
         * Each call asks RetrofitFactory for the service again. Whether the instance is reused
         * depends on RetrofitFactory.
         */
        fun create(): DeviceApi = RetrofitFactory.getApiService(DeviceApi::class.java)
    }

    @GET("bff/v1/glasses/data/status")
    suspend fun getGlassesTodayStatus(): CommonResponse<TodayStatusResponse>

    @GET("bff/v1/glasses/data/trend")
    suspend fun getGlassesTrend(@Query("startDate") startDate: String, @Query("endDate") endDate: String): CommonResponse<TrendResponse>

    /**
     * Uses the same date pair as the trend calls, plus deviceType.
     */
    @GET("bff/v1/hardware/reports")
    suspend fun getHardwareReports(
        @Query("deviceType") deviceType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): CommonResponse<GetHardwareReportsResponse>

    @GET("bff/v1/headphone/data/status")
    suspend fun getHeadphoneTodayStatus(): CommonResponse<TodayStatusResponse>

    @GET("bff/v1/headphone/data/trend")
    suspend fun getHeadphoneTrend(@Query("startDate") startDate: String, @Query("endDate") endDate: String): CommonResponse<TrendResponse>

    /**
     * The request object is serialized as the body by whatever converter RetrofitFactory sets up.
     */
    @POST("bff/v1/glasses/data/report")
    suspend fun reportGlassesData(@Body reportGlassesDataRequest: ReportGlassesDataRequest): CommonResponse<ReportGlassesDataResponse>

    @POST("bff/v1/headphone/data/report")
    suspend fun reportHeadphoneData(@Body reportHeadphoneDataRequest: ReportHeadphoneDataRequest): CommonResponse<ReportHeadphoneDataResponse>
}
