/*
 * Models a release-version record that Gson fills from JSON, with each property bound to its
 * snake_case key through @SerializedName.
 */
package eltetec.user.android.com.home.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReleaseAppVersionBean(
    @SerializedName("app_id")
    var appId: String?,
    @SerializedName("app_url")
    var appUrl: String,
    @SerializedName("device_type")
    var deviceType: Int?,
    @SerializedName("has_new_version")
    var hasNewVersion: Boolean,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("is_market_done")
    var isMarketDone: Int?,
    @SerializedName("show_status")
    var showStatus: Int?,
    @SerializedName("update_content")
    var updateContent: String,
    @SerializedName("update_type")
    var updateType: Int?,
    @SerializedName("version_id")
    var versionId: Int?,
    @SerializedName("version_name")
    var versionName: String,
    @SerializedName("version_name_int")
    var versionNameInt: Int?
)
