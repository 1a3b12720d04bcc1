/*
 * Holds share data that Gson fills from snake_case keys: web path, mini path, full and small
 * image, title and subtitle, all mutable non-null Strings.
 */
package eltetec.user.android.module_flutter.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class FlutterShareInfo(
    @SerializedName("h5_path") var h5Path: String,
    @SerializedName("image") var image: String,
    @SerializedName("min_image") var minImage: String,
    @SerializedName("mini_path") var miniPath: String,
    @SerializedName("subtitle") var subtitle: String,
    @SerializedName("title") var title: String
)
