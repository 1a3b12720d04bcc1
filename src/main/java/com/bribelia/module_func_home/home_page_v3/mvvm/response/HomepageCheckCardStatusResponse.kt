/*
 * Gson-parsed response holding one nullable integer, read from the JSON key "status".
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomepageCheckCardStatusResponse(
    @SerializedName("status")
    val status: Int?
)
