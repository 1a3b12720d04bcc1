/*
 * Gson model for the teenager object nested in GoodsOrderCheckBean. Each property is filled from
 * the JSON key in its @SerializedName.
 */
package com.bribelia.module_func_home.goods.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TeenagerDataBean (
    @SerializedName("app_path")
    var appPath: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("is_teenager")
    var isTeenager: Boolean,
    @SerializedName("mini_path")
    var miniPath: String,
    @SerializedName("subtitle")
    var subtitle: String,
    @SerializedName("title")
    var title: String
)
