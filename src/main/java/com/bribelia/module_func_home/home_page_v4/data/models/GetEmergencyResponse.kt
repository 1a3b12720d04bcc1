/*
 * Gson model for a reply that carries a nullable list of actions. Every field is nullable, so a
 * missing JSON key becomes null instead of failing the parse. @Keep stops a shrinker from renaming
 * these classes, which would break Gson's reflection.
 */
package com.bribelia.module_func_home.home_page_v4.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetEmergencyResponse(
    @SerializedName("actions")
    val actions: List<Action>?
) {
    @Keep
    data class Action(
        @SerializedName("type")
        val type: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("work_url")
        val workUrl: String?,
        @SerializedName("corpid")
        val corpid: String?,
        @SerializedName("goto")
        val goto: String?,
        @SerializedName("path")
        val path: String?
    )
}
