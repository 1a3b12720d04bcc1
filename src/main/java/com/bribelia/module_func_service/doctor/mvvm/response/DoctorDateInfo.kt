/*
 * Describes one selectable day as plain mutable state: a selection flag defaulting to false,
 * weekday text, a Date, a display string and an API-format string.
 */
package com.bribelia.module_func_service.doctor.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class DoctorDateInfo(
        //是否选择
        var selected : Boolean? = false,
        //周几
        var weekDesc : String? = null,
        //当前日期
        var currentDate : Date? = null,
        //日期描述
        var dateFormatDesc : String? = null,
        //api请求时间格式
        var apiTimeFormat : String? = null
) : Serializable
