/*
 * Gson reads a registered file's key, id and URLs into this; every field is nullable, so absent
 * keys arrive as null.
 */
package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FileRegisterResponse (
    @SerializedName("objectKey")
    val objectKey: String?,
    @SerializedName("fileId")
    val fileId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("baseUrl")
    val baseUrl: String?
)
