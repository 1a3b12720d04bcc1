/*
 * Models a gift-card JSON response as Kotlin data classes that Gson fills by SerializedName key.
 * The nesting follows the JSON: a response lists cards plus a has_goted flag, each card has an
 * Extend, each Extend has a Solution, and that Solution holds a list of inner Solution items.
 */
package com.eltetec.module_gift.gift_get.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming the fields that Gson reads by reflection.
 */
@Keep
data class GiftDataResponse(
    @SerializedName("cards")
    var cards: List<Card>,
    @SerializedName("has_goted")
    var hasGoted: Boolean
) {
    /**
     * Gson fills the Any-typed path and gotoX with generic JSON values such as maps, lists,
     * strings or numbers, so readers must check their runtime type.
     */
    @Keep
    data class Card(
        @SerializedName("cover")
        var cover: String,
        @SerializedName("extend")
        var extend: Extend,
        @SerializedName("id")
        var id: String,
        @SerializedName("label")
        var label: String,
        @SerializedName("path")
        var path: Any,
        @SerializedName("status")
        var status: Int,
        @SerializedName("sub_title")
        var subTitle: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("button_text")
        var buttonText: String,
        @SerializedName("goto")
        var gotoX: Any?
    ) {
        /**
         * Only progressStatus and hasUsed are nullable, which allows those keys to be missing.
         */
        @Keep
        data class Extend(
            @SerializedName("home_page_state")
            var homePageState: Int,
            @SerializedName("images")
            var images: String,
            @SerializedName("progress_status")
            var progressStatus: Int?,
            @SerializedName("solution")
            var solution: Solution,
            @SerializedName("tags")
            var tags: List<String>,
            @SerializedName("title")
            var title: String,
            @SerializedName("title_images")
            var titleImages: String,
            @SerializedName("has_used")
            var hasUsed: Boolean?,
        ) {
            /**
             * Shares its name with the inner item class, and only the nesting tells them apart.
             */
            @Keep
            data class Solution(
                @SerializedName("description")
                var description: String,
                @SerializedName("id")
                var id: String,
                @SerializedName("name")
                var name: String,
                @SerializedName("solution")
                var solution: List<Solution>
            ) {
                /**
                 * The goodsInfo entries are typed Any, so they also stay generic JSON values, and
                 * price stays a string.
                 */
                @Keep
                data class Solution(
                    @SerializedName("desc_image")
                    var descImage: String,
                    @SerializedName("goods_info")
                    var goodsInfo: List<Any>,
                    @SerializedName("image")
                    var image: String,
                    @SerializedName("is_low_price")
                    var isLowPrice: Boolean,
                    @SerializedName("name")
                    var name: String,
                    @SerializedName("price")
                    var price: String,
                    @SerializedName("title")
                    var title: String
                )
            }
        }
    }
}
