/*
 * Wraps the match-tutor endpoints in suspend functions and builds a local list of days to filter
 * by. Each network method passes its token or request body straight to one Retrofit call and
 * returns that call's CommonResponse, so callers need a coroutine. The API service is built on
 * first use and reused by later calls on the same instance. Date generation uses only the device
 * calendar.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.repository

import com.bribelia.module_func_service.match_tutor.mvvm.ServiceMatchTutorApiService
import com.bribelia.module_func_service.match_tutor.mvvm.response.FilterMatchTutorResponse
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchOrderRuleItemBean
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTagInfo
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeAllType
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeInfo
import com.bribelia.module_func_service.match_tutor.mvvm.response.ServiceMatchTopDateBean
import com.bribelia.module_func_service.match_tutor.mvvm.response.ServiceMatchTutorListBean
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import okhttp3.RequestBody
import java.util.Calendar

class ServiceMatchTutorRepository : BaseRepository() {

    companion object {
        private fun createApiService(): ServiceMatchTutorApiService {
            return RetrofitFactory.getApiService(ServiceMatchTutorApiService::class.java)
        }
    }

    /**
     * Lazy, so the Retrofit service is built only when a request is first made; later reads of
     * apiService return that same instance.
     */
    private val apiServiceLazy = lazy { createApiService() }
    val apiService: ServiceMatchTutorApiService
        get() = apiServiceLazy.value

    /**
     * @description 获取咨询产品类型标签
     */
    suspend fun typeTags(token: String, type: String): CommonResponse<List<MatchTypeInfo>> {
        return apiService.typeTags(token, type)
    }

    /**
     * @description 获取咨询产品全部类型
     */
    suspend fun typeAllTags(token: String): CommonResponse<List<MatchTypeAllType>> {
        // Always asks for the fixed type "all"; the caller supplies only the token.
        return apiService.typeAllTags("all", token)
    }

    /**
     * @description 获取咨询标签标签
     */
    suspend fun matchTags(token: String, type: String): CommonResponse<List<MatchTagInfo>> {
        return apiService.matchTags(token, type)
    }

    /**
     * @description 查看匹配导师列表
     */
    suspend fun loadMatchTutorList(
        token: String,
        requestBody: RequestBody
    ): CommonResponse<ServiceMatchTutorListBean> {
        return apiService.userMatchTutorList(token, requestBody)
    }

    /**
     * @description 生成最近一个月的日期数据
     */
    fun generateTopDateModels(): MutableList<ServiceMatchTopDateBean> {
        val calendar = Calendar.getInstance()
        val dateList = mutableListOf<ServiceMatchTopDateBean>()
        // Index 0 is a preselected "all" entry with an empty display date, so the list holds 31
        // items: this one plus 30 days.
        dateList.add(0, ServiceMatchTopDateBean("all", true, "", "全部"))
        // Fields are read before the calendar advances, so the first day entry is today and the
        // last is 29 days ahead; Calendar.add handles month and year rollover.
        for (i in 1..30) {
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7; subtracting 1 below maps Sunday to 0,
            // which getWeekdayName sends to its else branch.
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // The key has the form year-MM-dd and the label MM.dd, with the zero-based month
            // raised by 1; a month of 3 and a day of 7 give the label "03.07".
            val date =
                ServiceMatchTopDateBean(
                    "$year-${formatTwoDigits(month)}-${formatTwoDigits(day)}",
                    false,
                    "${formatTwoDigits(month)}.${formatTwoDigits(day)}",
                    getWeekdayName(dayOfWeek - 1)
                )
            dateList.add(i, date)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dateList
    }

    /**
     * Pads single-digit values with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    fun formatTwoDigits(date: Int): String {
        return if (date < 10) {
            "0$date"
        } else {
            "$date"
        }
    }

    /**
     * Expects 1 for Monday through 6 for Saturday; every other value, including 0 for Sunday,
     * returns the Sunday label.
     */
    fun getWeekdayName(dayOfWeek: Int): String {
        return when (dayOfWeek) {
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            else -> "周日"
        }
    }

    /**
     * @description 开始用户与导师匹配
     */
    suspend fun startMatchTutorBody(requestBody: RequestBody): CommonResponse<FilterMatchTutorResponse> {
        return apiService.startMatchTutorBody(requestBody)
    }

    /**
     * @description 用户反馈
     */
    suspend fun userFeedback(requestBody: RequestBody): CommonResponse<Any> {
        return apiService.userFeedback(requestBody)
    }

    suspend fun getOrderRules(): CommonResponse<List<MatchOrderRuleItemBean>> {
        return apiService.getOrderRules()
    }
}
