/*
 * Wraps the calendar activity endpoints for view models. Each suspend method passes its arguments
 * unchanged to the lazily built CalendarApiService and returns the CommonResponse it gets, adding
 * no caching, mapping or error handling of its own. Only localPageTabData answers without the
 * network. Callers need no setup order, because the first request builds the service.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.repository

import com.bribelia.module_func_home.activity_calendar.compose_widget.PageTabInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.CalendarApiService
import com.bribelia.module_func_home.activity_calendar.mvvm.response.BookSuccessInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarHistoryListInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarListInfoBean
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CityStoreInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCalendarInfo
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import okhttp3.RequestBody

/**
 * The lazy service is the only state, so one instance can serve any number of calls.
 */
class CalendarRepository : BaseRepository() {
    /**
     * The service is built on first use, not when the repository is constructed; lazy is
     * synchronized, so concurrent first calls build it once.
     */
    val apiService: CalendarApiService by lazy { RetrofitFactory.getApiService(CalendarApiService::class.java) }

    /** Two fixed tabs keyed "1" and "2"; only the first starts selected. */
    fun localPageTabData(): List<PageTabInfo> =
        listOf(PageTabInfo("1", "报名中", true), PageTabInfo("2", "已结束", false))

    /**
     * All three arguments are optional and default to null, so a caller may give coordinates, a
     * city id, both or neither; nulls go to the service as they are.
     */
    suspend fun homeCalendarActivity(latitude: String? = null, longitude: String? = null, cityId: Int? = null): CommonResponse<HomeCalendarInfo> =
        apiService.homePageCalendarActivityList(latitude, longitude, cityId)

    /**
     * Page numbers and sizes are not checked here; storeId defaults to null and is forwarded as
     * is.
     */
    suspend fun bookHistory(page: Int, pageSize: Int, storeId: String? = null): CommonResponse<CalendarHistoryListInfo> =
        apiService.bookHistory(page, pageSize, storeId)

    /**
     * Both ids may be null here, unlike cityStoreList, which requires a city id.
     */
    suspend fun activityCityStoreList(cityId: String?, activityId: String?): CommonResponse<List<CityStoreInfo>> =
        apiService.activityCityStoreList(cityId, activityId)

    suspend fun cityStoreList(cityId: String): CommonResponse<List<CityStoreInfo>> = apiService.cityStoreList(cityId)

    /**
     * Either id may be null and is passed on unchanged.
     */
    suspend fun bookingSuccess(activityId: String?, bookingId: String?): CommonResponse<BookSuccessInfo> =
        apiService.bookingSuccess(activityId, bookingId)

    /** The older "activity_list" endpoint, whose result is a single CalendarListInfoBean. */
    suspend fun calendarActivityList(page: Int, size: Int, cityId: String, statusKey: String): CommonResponse<CalendarListInfoBean> =
        apiService.calendarActivityList(page, size, cityId, statusKey)

    /**
     * Unlike calendarActivityList, this returns a list of beans and takes an optional storeId that
     * defaults to null.
     */
    suspend fun calendarActivityListNew(page: Int, size: Int, cityId: String, statusKey: String, storeId: String? = null): CommonResponse<List<CalendarListInfoBean>> =
        apiService.calendarActivityListNew(page, size, cityId, statusKey, storeId)

    /**
     * Both ids are required, so the detail is always requested for a given city.
     */
    suspend fun activityDetail(id: String, cityId: String): CommonResponse<CalendarActivityInfo> = apiService.activityDetail(id, cityId)

    /**
     * The caller builds the RequestBody; the payload type is Any, so no typed result comes back.
     */
    suspend fun activityRegister(requestBody: RequestBody): CommonResponse<Any> = apiService.activityRegister(requestBody)

    /** Despite the name, this posts the body to the "bff/activity/checkin" endpoint. */
    suspend fun activityScanSign(bodyString: RequestBody): CommonResponse<Any> = apiService.activityScanSign(bodyString)
}
