/*
 * Maps a consultation entry reply: an optional counseling block that holds an index and a list of
 * entry items, each with display text, an icon and navigation targets.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConsultEnterPageBean(
    @SerializedName("counseling")
    var counseling: Counseling?
) {
    @Keep
    data class Counseling(
        @SerializedName("data")
        var `data`: List<Data>,
        @SerializedName("index")
        var index: Int
    ) {
        /**
         * These fields are declared non-null, but Gson fills them by reflection. A missing JSON
         * key can therefore still leave null in them.
         */
        @Keep
        data class Data(
            @SerializedName("button")
            var button: String,
            @SerializedName("goto")
            var goto: String,
            @SerializedName("icon")
            var icon: String,
            @SerializedName("id")
            var id: Int,
            @SerializedName("path")
            var path: String,
            @SerializedName("subtitle")
            var subtitle: String,
            @SerializedName("title")
            var title: String
        )
    }
}
