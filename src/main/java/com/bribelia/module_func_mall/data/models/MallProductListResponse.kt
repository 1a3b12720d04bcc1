/*
 * Models one page of products, made of paging totals plus the item list, with every field filled
 * by Gson from snake_case keys. @Keep keeps the classes and their fields through shrinking, so
 * Gson's reflection still finds them.
 */
package com.bribelia.module_func_mall.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MallProductListResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("data")
    val data: List<ProductItem>
) {
    @Keep
    data class ProductItem(
        @SerializedName("product_config_id")
        val productConfigId: Int,
        @SerializedName("product_name")
        val productName: String,
        @SerializedName("category_id")
        val categoryId: Int,
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("price_suffix")
        val priceSuffix: String?,
        @SerializedName("sell_point")
        val sellPoint: String?,
        @SerializedName("business_type")
        val businessType: Int?
    ) {
        /**
         * Wraps the single sell_point string in a list without splitting it, so "Fast" becomes
         * ["Fast"], while null or empty gives an empty list.
         */
        fun sellPointList(): List<String> {
            return sellPoint?.takeIf { it.isNotEmpty() }?.let { listOf(it) } ?: emptyList()
        }
    }
}
