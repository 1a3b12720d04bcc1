/*
 * Describes one selectable box: display texts, clickable and selected flags, an optional TimeSlot,
 * and the date or time-schedule response object it was built from.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import com.bribelia.module_func_home.free_clinical.mvvm.response.CanApplyTimeResponse
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeClinicalOrderDateInfo

/**
 * isSelected is a var yet takes part in equals and hashCode, so flipping it changes equality.
 */
data class BoxItem(
    val id: Int,
    val globalId: String? = null,
    val timeSlot: TimeSlot? = null,
    val isClickable: Boolean = true,
    var isSelected: Boolean = false,
    val titleDesc: String? = null,
    val subTitleDesc: String? = null,
    val leftDesc: String? = null,
    val originDateBean: FreeClinicalOrderDateInfo.FreeClinicalDate? = null,
    val originTimeSchedule: CanApplyTimeResponse.TimeSchedule? = null,
)

/** 上午、下午、晚上三个时段。 */
enum class TimeSlot { AM, PM, EM }
