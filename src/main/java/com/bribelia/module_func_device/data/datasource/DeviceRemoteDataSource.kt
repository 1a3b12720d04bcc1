/*
 * Forwards each device call (hardware reports, headphone and glasses trends, today's status and
 * data uploads) straight to the injected DeviceApi, with no caching, mapping or error handling.
 * Every method is a suspend function, so callers must run it inside a coroutine. Any exception
 * from DeviceApi reaches the caller unchanged, and results stay wrapped in CommonResponse for the
 * caller to unpack. As a @Singleton, one instance is shared wherever it is injected.
 */
package com.bribelia.module_func_device.data.datasource

import com.bribelia.module_func_device.data.api.DeviceApi
import com.bribelia.module_func_device.data.models.GetHardwareReportsResponse
import com.bribelia.module_func_device.data.models.ReportGlassesDataRequest
import com.bribelia.module_func_device.data.models.ReportGlassesDataResponse
import com.bribelia.module_func_device.data.models.ReportHeadphoneDataRequest
import com.bribelia.module_func_device.data.models.ReportHeadphoneDataResponse
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.data.models.TrendResponse
import com.bribelia.module_net.mvvm.response.CommonResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceRemoteDataSource @Inject constructor(

    private val deviceApi: DeviceApi

) {
    /**
     * The arguments pass through in the same order, and the date strings are not checked here;
     * their format is whatever DeviceApi accepts.
     */
    suspend fun getHardwareReports(
        type: String,
        startDate: String,
        endDate: String
    ): CommonResponse<GetHardwareReportsResponse> =
        deviceApi.getHardwareReports(type, startDate, endDate)

    /**
     * Headphone and glasses trends use separate DeviceApi methods but return the same
     * TrendResponse type, so callers can handle both the same way.
     */
    suspend fun getHeadphoneTrend(
        startDate: String,
        endDate: String
    ): CommonResponse<TrendResponse> = deviceApi.getHeadphoneTrend(startDate, endDate)

    suspend fun getGlassesTrend(
        startDate: String,
        endDate: String
    ): CommonResponse<TrendResponse> = deviceApi.getGlassesTrend(startDate, endDate)

    suspend fun getGlassesTodayStatus(): CommonResponse<TodayStatusResponse> = deviceApi.getGlassesTodayStatus()

    suspend fun getHeadphoneTodayStatus(): CommonResponse<TodayStatusResponse> = deviceApi.getHeadphoneTodayStatus()

    suspend fun reportHeadphoneData(
        body: ReportHeadphoneDataRequest
    ): CommonResponse<ReportHeadphoneDataResponse> =
        deviceApi.reportHeadphoneData(body)

    suspend fun reportGlassesData(
        body: ReportGlassesDataRequest
    ): CommonResponse<ReportGlassesDataResponse> =
        deviceApi.reportGlassesData(body)
}
