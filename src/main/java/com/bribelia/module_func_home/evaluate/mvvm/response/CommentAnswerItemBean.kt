/*
 * Carries one id, name and value entry that Gson fills from JSON keys of the same names.
 */
package com.bribelia.module_func_home.evaluate.mvvm.response

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class CommentAnswerItemBean(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("value")
    var value: String
)
