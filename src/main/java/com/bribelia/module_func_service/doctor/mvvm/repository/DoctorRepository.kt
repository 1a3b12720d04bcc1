/*
 * Singleton data source for the doctor screens. Most methods pass their arguments straight to a
 * lazily created Retrofit DoctorApiService and return its result from a suspend call.
 * generateOrderDate instead builds a list of selectable dates locally and makes no network call.
 * Apart from the service instance, nothing is stored between calls.
 */
package com.bribelia.module_func_service.doctor.mvvm.repository

import com.bribelia.module_func_service.doctor.mvvm.DoctorApiService
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDateInfo
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.retrofit.RetrofitFactory
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DoctorRepository @Inject constructor() : BaseRepository() {
    /**
     * The service is built on first access and then reused for every call on this singleton.
     */
    val apiService by lazy { RetrofitFactory.getApiService(DoctorApiService::class.java) }

    /**
     * The last two API arguments are always sent as 0, and callers cannot set them.
     */
    suspend fun doctorApply(
        name: String?,
        phone: String?,
        positionalThe: String?,
        chief: String?,
        chiefsDescription: String?,
        hospital: String?,
        description: String?,
        custom: Int,
        customName: String?,
        showDialog: Int
    ) = apiService.doctorApply(
        name, phone, positionalThe, chief, chiefsDescription, hospital, description, custom, customName, showDialog, 0, 0
    )

    suspend fun doctorDetail(
        doctorId: String? = null,
        type: Int? = null
    ) = apiService.doctorDetail(doctorId, type)

    suspend fun doctorList(
        name: String? = null,
        page: Int? = null,
        chiefsDescription: String? = null
    ) = apiService.doctorList(name, page, chiefsDescription)

    suspend fun checkOrderState(
        state: String? = null,
        week: String? = null,
        periodTimeId: String? = null
    ) = apiService.checkOrderState(state, week, periodTimeId)

    suspend fun applyEnableSchedule(
        uid: String? = null,
        layerId: String? = null,
        date: String? = null,
        moneyState: Int? = null
    ) = apiService.applyEnableSchedule(uid, layerId, date, moneyState)

    suspend fun doctorLivingBanner(doctor: String? = null) = apiService.doctorLivingBanner(doctor)

    suspend fun doctorPrePay(
        dBasis: String,
        mBasis: String,
        uid: String,
        layerId: String,
        labelId: String,
        yzCode: String,
        mText: String,
        sendTime: String,
        healthy: String? = null,
        plus: String? = null
    ) = apiService.doctorPrePay(dBasis, mBasis, uid, layerId, labelId, yzCode, mText,sendTime, healthy, plus)

    /**
     * Returns 31 entries. The first has the label 全部, is marked selected and has null dates. It is
     * followed by today and the next 29 days, all unselected.
     */
    fun generateOrderDate(): List<DoctorDateInfo> {
        val dateList by lazy { ArrayList<DoctorDateInfo>() }
        dateList.add(DoctorDateInfo(true, "全部", null, null, null))
        val calEndDate = Calendar.getInstance()
        for (i in 0 until 30) {
            // The calendar is reset to now on each pass, so the offset is counted from today
            // rather than added up. Without the reset, passes 0, 1, 2, 3 would land on days 0, 1,
            // 3 and 6.
            calEndDate.time = Date()
            calEndDate.add(Calendar.DATE, i)
            val currentDate = calEndDate.time
            // Both formatters are created anew on each pass. One gives the full yyyy-MM-dd text
            // and the other the short MM.dd label.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
            val sdf2 = SimpleDateFormat("MM.dd", Locale.CHINESE)
            // Calendar.DAY_OF_WEEK is always one of the seven constants, so the else branch is
            // never reached.
            val weekText = when (calEndDate[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> "周日"
                Calendar.MONDAY -> "周一"
                Calendar.TUESDAY -> "周二"
                Calendar.WEDNESDAY -> "周三"
                Calendar.THURSDAY -> "周四"
                Calendar.FRIDAY -> "周五"
                Calendar.SATURDAY -> "周六"
                else -> "全部"
            }
            // Each date entry holds its weekday label, the Date itself, then the short text and
            // then the full text.
            dateList.add(DoctorDateInfo(false, weekText, currentDate, sdf2.format(currentDate), sdf.format(currentDate)))
        }
        return dateList
    }
}
