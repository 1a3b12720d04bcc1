/*
 * Gson model for one ad card's content. This is the item type that ChatCardDialog passes to its
 * adapter. Of all the fields, only gotoX is declared nullable.
 */
package com.belnevio.module_func_assistant.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * goods is typed Any, so whatever JSON shape arrives is kept as Gson's generic object, list or
 * primitive.
 */
@Keep
data class ChatLineAdContentBean(
    @SerializedName("click_text")
    var clickText: String,
    @SerializedName("goto")
    var gotoX: String?,
    @SerializedName("describe")
    var describe: String,
    @SerializedName("goods")
    var goods: Any,
    @SerializedName("link_url")
    var linkUrl: String,
    @SerializedName("persion")
    var persion: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("picture")
    var picture: String,
    @SerializedName("tag")
    var tag: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: Int
)
