/*
 * Models one page of search suggestions filled by Gson: page counters sit beside a data list of
 * categories, each holding its products in sub_list. The mergeWith extension joins such lists by
 * categoryId.
 */
package com.bribelia.module_func_mall.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class MallSearchSuggestResponse(
    @field:SerializedName("total")
    val total: Int,
    @field:SerializedName("current_page")
    val currentPage: Int,
    @field:SerializedName("per_page")
    val perPage: Int,
    @field:SerializedName("last_page")
    val lastPage: Int,
    @field:SerializedName("data")
    val data: List<SearchCategoryItem>
) {

    @Keep
    @StabilityInferred(parameters = 0)
    data class SearchCategoryItem(
        @field:SerializedName("category_name")
        val categoryName: String,
        @field:SerializedName("category_id")
        val categoryId: Int,
        @field:SerializedName("sort_order")
        val sortOrder: Int,
        @field:SerializedName("sub_list")
        val subList: List<SearchProductItem>
    )

    /**
     * Nullable fields let a missing key come through as null; businessType is Int? so an absent
     * value stays null rather than 0.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class SearchProductItem(
        @field:SerializedName("product_config_id")
        val productConfigId: Int,
        @field:SerializedName("product_name")
        val productName: String,
        @field:SerializedName("thumbnail_url")
        val thumbnailUrl: String?,
        @field:SerializedName("price")
        val price: String?,
        @field:SerializedName("price_suffix")
        val priceSuffix: String?,
        @field:SerializedName("sell_point")
        val sellPoint: String?,
        @field:SerializedName("highlight_word")
        val highlightWord: String?,
        @field:SerializedName("business_type")
        val businessType: Int?,
    ) {

        /**
         * Returns a list with sellPoint as its only item, or an empty list when it is null or
         * empty; for example "Free ship" gives ["Free ship"] and "" gives [].
         */
        fun sellPointList() =
            if (!sellPoint.isNullOrEmpty()) listOf(sellPoint) else emptyList()
    }
}
