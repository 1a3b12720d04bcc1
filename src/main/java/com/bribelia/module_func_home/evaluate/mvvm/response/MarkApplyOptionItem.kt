/*
 * One option entry whose id, name and value Gson reads or writes under those keys.
 */
package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class MarkApplyOptionItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
)
