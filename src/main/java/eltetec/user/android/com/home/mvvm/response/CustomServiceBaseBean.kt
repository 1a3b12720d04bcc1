/*
 * Holds customer-service contact details that Gson fills from snake_case JSON keys.
 */
package eltetec.user.android.com.home.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The web_url key is read into onlineCustomerUrl, the only nullable field.
 */
@Keep
data class CustomServiceBaseBean (
    @SerializedName("code_url")
    var codeUrl:String,
    @SerializedName("phone")
    var phone:String,
    @SerializedName("phone_format")
    var phoneFormat:String,
    @SerializedName("work_url")
    var workUrl:String,
    @SerializedName("web_url")
    var onlineCustomerUrl:String? = null
    )
