/*
 * Holds one category entry that Gson fills from snake_case keys; isSelected is an Int flag that
 * stays 0 unless it is set.
 */
package com.bribelia.module_func_mall.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MallCategoryListResponse (
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("is_selected")
    val isSelected: Int = 0
)
