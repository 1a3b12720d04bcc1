package com.bribelia.module_func_service.doctor.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 医生排班时段信息（上午/下午/晚上）。
 */
@Keep
data class DoctorTimeInfo(
    var am: List<TimeBean>? = null,
    var pm: List<TimeBean>? = null,
    var em: List<TimeBean>? = null
) : Serializable
