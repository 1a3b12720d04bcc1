/*
 * Builds a ReportRepository on a DeviceRemoteDataSource whose DeviceApi answers only
 * getHardwareReports, always with one fixed JSON week, and checks the report state for the
 * headphone kind. Before each test a TheRouter interceptor supplies a signed-in proxy
 * IAccountApiService for the code to find. The first test reads the default selection, yesterday,
 * and checks each mapped field. The second selects the day before, whose status is generating.
 */
package com.bribelia.module_func_device.data.repository

import android.content.Context
import com.bribelia.module_api_login.service.impl.IAccountApiService
import com.bribelia.module_func_device.data.api.DeviceApi
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.datasource.DeviceRemoteDataSource
import com.bribelia.module_func_device.data.models.GetHardwareReportsResponse
import com.bribelia.module_func_device.data.models.ReportGlassesDataRequest
import com.bribelia.module_func_device.data.models.ReportHeadphoneDataRequest
import com.bribelia.module_func_device.ui.uistates.ReportMetric
import com.bribelia.module_func_device.ui.uistates.ReportStatus
import com.bribelia.module_func_device.ui.uistates.ReportWearLevel
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportRepositoryTest {
    /**
     * Taken from the Asia/Shanghai calendar, so the first test passes only if the repository's
     * default day falls on this same date.
     */
    private val yesterday = LocalDate.now(ZoneId.of("Asia/Shanghai")).minusDays(1)
    private val dayBefore = yesterday.minusDays(1)

    /** The server's answer for the week: yesterday has its report, the day before is still generating. */
    private val serverDays = """
        {"code":0,"message":"ok","data":{"days":[
          {"date":"$yesterday","score":82,"reportStatus":"success","hasReport":true,"generatedAt":"$yesterday 23:10:00",
           "metrics":[{"key":"focus","name":"专注值","value":87},{"key":"anxiety","name":"焦虑值","value":30},
                      {"key":"sensitivity","name":"警觉值","value":66}],
           "hourly":[{"hour":9,"score":70,"metrics":[{"key":"focus","value":75}]},{"hour":14,"score":60}],
           "wear":{"wearCount":2,"totalDurationSeconds":5400,
                   "sessions":[{"wearNo":1,"startTime":"09:10","endTime":"11:30","durationSeconds":3700,"score":71},
                               {"wearNo":2,"startTime":"14:00","endTime":"14:20","durationSeconds":1700,"score":64}]},
           "report":{"summary":"上午专注较好","matchPercent":80,
                     "findings":{"items":[{"timeRange":"09:00-12:00","title":"上午表现突出","body":"专注评分较高"}]}}},
          {"date":"$dayBefore","reportStatus":"generating"}]}}
    """.trimIndent()

    /**
     * Every other call throws through error, so any unexpected request fails the test; the same
     * week comes back whatever device type or range is asked.
     */
    private val api = object : DeviceApi {
        override suspend fun getHardwareReports(deviceType: String, startDate: String, endDate: String) =
            Gson().fromJson<CommonResponse<GetHardwareReportsResponse>>(serverDays, object : TypeToken<CommonResponse<GetHardwareReportsResponse>>() {}.type)
        override suspend fun getGlassesTodayStatus() = error("not asked")
        override suspend fun getGlassesTrend(startDate: String, endDate: String) = error("not asked")
        override suspend fun getHeadphoneTodayStatus() = error("not asked")
        override suspend fun getHeadphoneTrend(startDate: String, endDate: String) = error("not asked")
        override suspend fun reportGlassesData(reportGlassesDataRequest: ReportGlassesDataRequest) = error("not asked")
        override suspend fun reportHeadphoneData(reportHeadphoneDataRequest: ReportHeadphoneDataRequest) = error("not asked")
    }

    @Before
    fun logIn() {
        // The logged-in account that the login module provides through TheRouter.
        val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAccountApiService::class.java)) { _, method, _ ->
            when (method.name) {
                "hasLogin" -> true
                "getUserId" -> "user-1"
                "hashCode" -> 1
                else -> null
            }
        } as IAccountApiService
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == IAccountApiService::class.java) account as T else null
            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
    }

    @Test
    fun yesterdaysReportIsBuiltFromTheServerDay() {
        // The value is read straight after report is called, with no waiting, so the load must
        // already have reached the state.
        val state = ReportRepository(DeviceRemoteDataSource(api)).report(DeviceKind.HEADPHONE).value

        assertEquals(ReportStatus.SUCCESS, state.status)
        val content = state.content!!
        assertEquals(80 to "上午专注较好", content.surpassPercent to content.summaryText)
        assertEquals(82, content.todayScore)
        // Shown in a fixed order; a metric the day lacks is skipped.
        assertEquals(listOf(ReportMetric("警觉值", 66), ReportMetric("焦虑值", 30), ReportMetric("专注值", 87)), content.metrics)
        val overall = content.trendSeries.first().values
        // One slot per hour, 24 in all: hour 9 holds 70 and hour 14 holds 60, while hour 10,
        // absent from the hourly list, stays null.
        assertEquals(24, overall.size)
        assertEquals(listOf(70, null, 60), listOf(overall[9], overall[10], overall[14]))
        assertEquals(75, content.trendSeries[1].values[9])
        // 5400 s over 2 wears: "1 小时" in all, "45 分钟" each.
        assertEquals(listOf("1", "小时", "45", "分钟"), listOf(content.wearDurationValue, content.wearDurationUnit, content.perWearDurationValue, content.perWearDurationUnit))
        val worn = content.wearSegments.withIndex().filter { it.value == ReportWearLevel.SOLID }.map { it.index }
        assertEquals(listOf(9, 10, 14), worn)
        // Each session's durationSeconds is shown in whole hours and minutes: 3700 s is 1 hour 1
        // minute, with the last 40 s dropped, and 1700 s is 28 minutes, dropping 20 s.
        assertEquals(listOf("第1次佩戴" to "1小时1分钟", "第2次佩戴" to "28分钟"), content.sessions.map { it.name to it.duration })
        assertEquals("09:00-12:00", content.findings.single().time)
        // Only the date part of generatedAt is kept, written as year 年 month 月 day 日 without zero
        // padding.
        assertEquals("${yesterday.year}年${yesterday.monthValue}月${yesterday.dayOfMonth}日生成", content.generatedAt)
    }

    @Test
    fun aDayStillGeneratingHasNoContent() {
        val repository = ReportRepository(DeviceRemoteDataSource(api))
        val report = repository.report(DeviceKind.HEADPHONE)
        // The date string is in ISO form, the same form the JSON dates take from
        // LocalDate.toString.
        repository.onSelectDate(DeviceKind.HEADPHONE, dayBefore.toString())

        // The holder taken before the selection shows the change, so report returns a live state,
        // not a snapshot.
        assertEquals(ReportStatus.GENERATING, report.value.status)
        assertNull(report.value.content)
    }
}
