/*
 * Pairs a drawable resource id with a display name for a schedule title.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class ScheduleTitleBean(
    @DrawableRes
    var icon: Int,
    var name: String
)
