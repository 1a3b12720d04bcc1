/*
 * A Gson-mapped config switch entry, kept by @Keep when the app is shrunk.
 */
package com.bribelia.module_business_base.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigItem(
    @SerializedName("key_name")
    var keyName: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("title")
    var title: String?,
){
    /**
     * A null status, or any status other than 1 (for example 0), is invalid.
     */
    fun configValid()= status!=null && status ==1
}
