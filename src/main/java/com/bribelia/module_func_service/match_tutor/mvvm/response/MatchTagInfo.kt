/*
 * Gson model for one group of tutor-matching tags, whose JSON "value" list is read into
 * oldSelects, the ids the group had selected before.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 匹配导师的type所有标签
 * */
@Keep
data class MatchTagInfo(
    @SerializedName("children")
    var children:List<Children>?,
    @SerializedName("id")
    var id:Int?,
    @SerializedName("option_type")
    var optionType:Int?,
    @SerializedName("title")
    var title:String?,
    /**旧的选中Id*/
    @SerializedName("value")
    var oldSelects:List<Int>?
){
    @Keep
    data class Children(
        @SerializedName("id")
        var id:Int?,
        @SerializedName("title")
        var title:String?,
        @Transient
        var uiSelected:Boolean=false,
        @Transient
        var parentId:Int,
        @Transient
        var parentTitle:String
    )
}
