/*
 * Gson-mapped pair read from the JSON keys last_from and last_from_des; @Keep stops shrinking from
 * removing or renaming it.
 */
package com.bribelia.module_base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PayLastFrom(@SerializedName("last_from") val lastFrom: String,
                       @SerializedName("last_from_des") val lastFromDes: String)
