package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName as c_2

import androidx.annotation.Keep

/**
 * All fields are val and non-null, so an option cannot change after construction.
 */
@Keep
data class MarkApplyOptionItem(
    @c_2("id") val id: Int,
    @c_2("name") val name: String,
    @c_2("value") val value: String,
)
