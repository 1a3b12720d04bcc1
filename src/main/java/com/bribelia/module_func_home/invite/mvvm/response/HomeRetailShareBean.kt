/*
 * Models a share payload parsed by Gson, mapping snake_case JSON keys such as retail_share_id onto
 * camelCase String properties.
 */
package com.bribelia.module_func_home.invite.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeRetailShareBean(
    @SerializedName("cover")
    var cover: String,
    @SerializedName("goods_id")
    var goodsId: String,
    @SerializedName("intro")
    var intro: String,
    @SerializedName("retail_share_id")
    var retailShareId: String,
    @SerializedName("title")
    var title: String
)
