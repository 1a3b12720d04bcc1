/*
 * Gson request body reporting a shown popup under the keys popup_code and page_type; both fields
 * are non-null strings.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomePopupConfigShownRequest(
  @SerializedName("popup_code")
  val popupCode: String,
  @SerializedName("page_type")
  val pageType:String
)
