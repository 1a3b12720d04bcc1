/*
 * Carries one nullable content string, mapped by Gson from the content key.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenBrainServiceResponse(
    @SerializedName("content")var content:String?
)
