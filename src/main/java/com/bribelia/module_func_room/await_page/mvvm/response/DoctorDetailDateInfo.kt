/*
 * Holds one date entry parsed by Gson from JSON, with its selection flag read from the is_select
 * key rather than the property name.
 */
package com.bribelia.module_func_room.await_page.mvvm.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class DoctorDetailDateInfo(
    var date: String? = null,
    var md: String? = null,
    var week: String? = null,
    @SerializedName("is_select")
    var orderTimeSelect: Boolean? = false,
    var count: Int? = 0,
    var position: Int? = 0
) : Serializable
