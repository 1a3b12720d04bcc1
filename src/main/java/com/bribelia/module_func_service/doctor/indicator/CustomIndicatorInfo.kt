/*
 * Serializable holder of one indicator's selection flag, defaulting to false.
 */
package com.bribelia.module_func_service.doctor.indicator

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomIndicatorInfo(

    var selected: Boolean? = false

): Serializable
