/*
 * Gson model for one order-rule option; JSON "value" maps to id and "is_selected" to isSelect, and
 * all fields are nullable.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchOrderRuleItemBean(
    @SerializedName("value")
    var id: Int?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("is_selected")
    var isSelect: Boolean?
)
