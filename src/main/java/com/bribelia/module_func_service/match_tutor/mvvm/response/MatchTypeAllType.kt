/*
 * Gson model that pairs a type string with its list of tags, each parsed as MatchTypeInfo.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchTypeAllType(
    @SerializedName("type")
    var type:String?,
    @SerializedName("tags")
    var tags:List<MatchTypeInfo>?
)
