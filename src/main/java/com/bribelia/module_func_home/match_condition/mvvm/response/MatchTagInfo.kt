/*
 * Models one tag option group parsed from JSON, with its title, option type and child options.
 */
package com.bribelia.module_func_home.match_condition.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchTagInfo(
    @SerializedName("children") var children: List<Children>?,
    @SerializedName("id") var id: Int?,

    /**选项类型*/
    @SerializedName("option_type") var optionType: Int?,
    @SerializedName("title") var title: String?,
) {
    /**子选项*/
    @Keep
    data class Children(
        @SerializedName("id") var id: Int?,
        @SerializedName("title") var title: String?,
        /**界面选中状态,不参与序列化*/
        @Transient var uiSelected: Boolean? = false,
        @Transient var parentId: Int?,//父级选项的id
        @Transient var parentTitle: String?,
    )
}
