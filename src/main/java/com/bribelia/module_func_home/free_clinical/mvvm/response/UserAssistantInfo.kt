/*
 * Gson-read avatar, contact code and work URL, each mapped from a snake_case key and left null
 * when absent.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAssistantInfo(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("contact_code")
    val contactCode: String?,
    @SerializedName("work_url")
    val workUrl: String?
)
