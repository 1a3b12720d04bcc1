/*
 * Holds one date entry with nullable date, md and week strings, a selection flag, a count and a
 * position.
 */
package com.bribelia.module_func_service.doctor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills orderTimeSelect from the JSON key is_select, not from the property name.
 */
@Keep
data class DoctorDetailDateInfo(
        var date : String? = null,
        var md : String? = null,
        var week : String? = null,
        @SerializedName(value = "is_select")
        var orderTimeSelect : Boolean? = false,
        var count : Int? = 0,
        var position : Int? = 0
) : Serializable
