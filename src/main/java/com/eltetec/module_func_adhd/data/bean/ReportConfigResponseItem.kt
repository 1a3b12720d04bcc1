/*
 * Holds one report configuration entry that Gson parses from JSON, with each property bound to the
 * key named in its SerializedName annotation.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class. Every property is nullable, so a
 * key missing from the JSON leaves that property null.
 */
@Keep
data class ReportConfigResponseItem(
    @SerializedName("code") var code: String?,
    @SerializedName("desc") var desc: String?,
    @SerializedName("end") var end: Int?,
    @SerializedName("index") var index: Int?,
    @SerializedName("start") var start: Int?,
    @SerializedName("title") var title: String?,
)
