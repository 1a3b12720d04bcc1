/*
 * Holds one activity-page component as an id, a type tag and an untyped JSON object, and converts
 * that object into a typed data class on demand. Each getter checks `type` against one constant
 * and, only on a match, passes `data` to parseData, which uses one lazily created Gson shared by
 * every instance. A mismatched type, a null `data` or any parse failure gives null, so callers
 * should use the getter that fits `type`. Nothing is cached, and every call parses again.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import com.google.gson.Gson
import com.google.gson.JsonObject

// 活动组件
data class ActivityComponent(
    val id: String? = null,
    val type: String? = null,
    val data: JsonObject? = null
) {

    companion object {

        /**
         * The Gson is built on first use. The default mode of lazy is synchronized, so concurrent
         * first calls still share one instance.
         */
        private val gsonLazy = lazy { createGson() }

        private fun createGson(): Gson = Gson()

        private val gson: Gson
            get() = gsonLazy.value

        // 组件类型常量
        const val TYPE_TEXT = "text"
        const val TYPE_IMAGE = "image"
        const val TYPE_GOODS = "goods"
        const val TYPE_ENTRY = "entry"
        const val TYPE_GOTO = "goto"
        const val TYPE_VIDEO = "video"
        const val TYPE_WECHAT = "wechat"

        // 泛型解析方法
        private fun <T> parseData(data: JsonObject?, clazz: Class<T>): T? {
            // Catching Throwable means a JsonSyntaxException, or any other error during
            // conversion, returns null instead of propagating.
            return try {
                data?.let { gson.fromJson(it, clazz) }
            } catch (e: Throwable) {
                null
            }
        }
    }

    // 获取文本组件数据
    fun getTextData(): ActivityPageResponse.TextComponentData? {
        // The match is exact and case-sensitive string equality, so a type of "Text" or a null
        // type returns null.
        return if (type == TYPE_TEXT) {
            parseData(data, ActivityPageResponse.TextComponentData::class.java)
        } else null
    }

    // 获取图片组件数据
    fun getImageData(): ActivityPageResponse.ImageComponentData? {
        return if (type == TYPE_IMAGE) {
            parseData(data, ActivityPageResponse.ImageComponentData::class.java)
        } else null
    }

    // 获取商品组件数据
    fun getGoodsData(): ActivityPageResponse.GoodsComponentData? {
        return if (type == TYPE_GOODS) {
            parseData(data, ActivityPageResponse.GoodsComponentData::class.java)
        } else null
    }

    // 获取跳转组件数据
    fun getGotoData(): ActivityPageResponse.GotoComponentData? {
        return if (type == TYPE_GOTO) {
            parseData(data, ActivityPageResponse.GotoComponentData::class.java)
        } else null
    }

    // 获取入口组件数据
    fun getEntryData(): ActivityPageResponse.EntryComponentData? {
        return if (type == TYPE_ENTRY) {
            parseData(data, ActivityPageResponse.EntryComponentData::class.java)
        } else null
    }

    // 获取视频组件数据
    fun getVideoData(): ActivityPageResponse.VideoComponentData? {
        return if (type == TYPE_VIDEO) {
            parseData(data, ActivityPageResponse.VideoComponentData::class.java)
        } else null
    }

    // 获取微信组件数据
    fun getWechatData(): ActivityPageResponse.WechatComponentData? {
        return if (type == TYPE_WECHAT) {
            parseData(data, ActivityPageResponse.WechatComponentData::class.java)
        } else null
    }
}
