/*
 * Wraps one schedule entry: its UI item type, an optional title or TimeBean payload, and lookSpan,
 * which defaults to 3.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.bean

import androidx.annotation.Keep
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean

@Keep
data class WrapperSchedule(
    var uiItemType: ScheduleUiItemType,
    var uiTitleBean: ScheduleTitleBean?,
    var scheduleData: TimeBean?,
    var lookSpan: Int = 3,
)
