/*
 * Nullable purchase fields that Gson fills from the id, title, price and serviceType keys;
 * FlutterViewModel reads them to build payment.
 */
package eltetec.user.android.module_flutter.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FlutterPayInfo(
    @SerializedName("id") val goodsId: String?,
    @SerializedName("title") val goodsName: String?,
    @SerializedName("price") val goodsPrice: String?,
    @SerializedName("serviceType") val serviceType: String?
)
