/*
 * Gson model of one tag: its id, its name, and whether "is_select" marks it as already selected.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchTypeInfo(
    @SerializedName("id")
    var id:Int?,
    @SerializedName("name")
    var name:String?,
    @SerializedName("is_select")
    var isSelect:Boolean?
)
