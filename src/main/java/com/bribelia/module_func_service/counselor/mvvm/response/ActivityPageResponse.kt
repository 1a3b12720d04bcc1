/*
 * Models the JSON for an activity page: a page key, a title and a list of components, each nested
 * data class holding the payload of one kind of component (text, image, video, entry, WeChat
 * contact, goto link, goods list). Gson fills the fields, and @SerializedName maps snake_case keys
 * such as page_key onto camelCase properties. Every property is nullable and defaults to null, so
 * Kotlin emits a no-arg constructor and Gson leaves any key absent from the JSON as null. Callers
 * must null-check every value before use.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import com.google.gson.annotations.SerializedName

/**
 * 活动页面响应数据
 */
data class ActivityPageResponse(
    @SerializedName("page_key")
    val pageKey: String? = null,
    
    @SerializedName("page_title")
    val pageTitle: String? = null,
    
    val components: List<ActivityComponent>? = null
) {

    /**
     * 文本组件数据
     */
    data class TextComponentData(
        val content: String? = null
    )

    /**
     * 图片组件数据
     */
    data class ImageComponentData(
        val url: String? = null
    )

    /**
     * 视频组件数据
     */
    data class VideoComponentData(
        val url: String? = null,
        val cover: String? = null,
        val autoplay: Boolean? = null,
        val loop: Boolean? = null,
        val muted: Boolean? = null,
        @SerializedName("background_color")
        val backgroundColor: String? = null
    )

    /**
     * 入口组件数据
     */
    data class EntryComponentData(
        val image: String? = null,
        val title: String? = null,
        @SerializedName("sub_page_key")
        val subPageKey: String? = null
    )

    /**
     * 微信组件数据
     */
    data class WechatComponentData(
        val id: Int? = null,
        val realname: String? = null,
        val avatar: String? = null,
        val contactCode: String? = null,
        val corpid: String? = null,
        @SerializedName("workUrl")
        val workUrl: String? = null
    )

    /**
     * 跳转组件数据
     */
    data class GotoComponentData(
        val text: String? = null,
        val goto: GotoTargetData? = null
    ) {
        /**
         * Holds one destination string per target, under the JSON keys miniprogram, ios and
         * android; any of them can be null, so code that reads the entry for its own platform must
         * handle it being missing.
         */
        data class GotoTargetData(
            val miniprogram: String? = null,
            val ios: String? = null,
            val android: String? = null
        )
    }

    /**
     * 商品组件数据
     */
    data class GoodsComponentData(
        val items: List<GoodsItemModel>? = null
    ) {
        /**
         * Both prices stay strings exactly as sent, so any arithmetic needs a parse first. The
         * disabled flag comes with an optional reason and description, and each of these three can
         * be null independently of the others.
         */
        data class GoodsItemModel(
            @SerializedName("goods_id")
            val goodsId: Int? = null,
            @SerializedName("goods_name")
            val goodsName: String? = null,
            @SerializedName("goods_image")
            val goodsImage: String? = null,
            @SerializedName("service_type")
            val serviceType: String? = null,
            val title: String? = null,
            val subtitle: String? = null,
            @SerializedName("activity_price")
            val activityPrice: String? = null,
            @SerializedName("original_price")
            val originalPrice: String? = null,
            val disabled: Boolean? = null,
            @SerializedName("disabled_reason")
            val disabledReason: String? = null,
            @SerializedName("disabled_desc")
            val disabledDesc: String? = null
        )
    }
}
