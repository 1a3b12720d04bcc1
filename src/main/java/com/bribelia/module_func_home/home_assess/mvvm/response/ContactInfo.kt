/*
 * Holds one nullable string that Gson reads from the JSON key work_url; the class is
 * Java-serializable.
 */
package com.bribelia.module_func_home.home_assess.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ContactInfo(
    @SerializedName("work_url")
    var workUrl: String?
) : Serializable
