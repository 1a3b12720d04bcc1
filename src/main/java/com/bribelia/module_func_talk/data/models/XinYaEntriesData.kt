/*
 * Gson-mapped wrapper around a nullable list of XinYaEntryBean items read from the entries key.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XinYaEntriesData(
    @SerializedName("entries") val entries: List<XinYaEntryBean>?
)
