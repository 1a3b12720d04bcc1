/*
 * Holds product fields that Gson reads from JSON, with prices kept as strings.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * productImage and selected map by field name; Gson skips the constructor, so a parsed selected
 * may be null rather than false.
 */
@Keep
data class Product(
    @SerializedName("goto")
    var gotoX: String?,
    @SerializedName("path")
    var path: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("originalPrice")
    var originPrice: String?,
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("id")
    var productId: String?,
    var productImage: String?,
    var selected: Boolean? = false
)
