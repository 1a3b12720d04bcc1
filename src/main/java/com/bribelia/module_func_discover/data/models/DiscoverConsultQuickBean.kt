/*
 * Describes a quick-consultation discovery payload for Gson, which fills each property from the
 * JSON key named in its SerializedName annotation rather than from the Kotlin name. The top-level
 * bean holds three nested objects for goods, mini-program tutor and share data, and each is parsed
 * from its own JSON object. The same tutor_id key appears at three levels with different Kotlin
 * types.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these classes, which Gson reaches by
 * reflection. orderId and tutorInfo are untyped, so Gson fills them with its generic values such
 * as strings, doubles, maps and lists.
 */
@Keep
data class DiscoverConsultQuickBean(
    var source: Int? = 1,
    @SerializedName("background_url")
    var backgroundUrl: String,
    @SerializedName("background_word")
    var backgroundWord: String,
    @SerializedName("goods_info")
    var goodsInfo: GoodsInfo,
    @SerializedName("is_buyed")
    var isBuyed: Int,
    @SerializedName("mini_program_tutor_info")
    var miniProgramTutorInfo: MiniProgramTutorInfo,
    @SerializedName("order_id")
    var orderId: Any?,
    @SerializedName("quick_consultant_user_state")
    var quickConsultantUserState: Int,
    @SerializedName("quick_match_user_state")
    var quickMatchUserState: Int,
    @SerializedName("share_info")
    var shareInfo: ShareInfo,
    @SerializedName("tutor_info")
    var tutorInfo: List<Any>,
    @SerializedName("tutor_id")
    var tutorId: String?,
    @SerializedName("apply_id")
    var applyId: String?
) {
    /**
     * Prices arrive as strings here, while packageId and tutorId are integers.
     */
    @Keep
    data class GoodsInfo(
        @SerializedName("goods_id")
        var goodsId: String,
        @SerializedName("goods_name")
        var goodsName: String,
        @SerializedName("original_price")
        var originalPrice: String,
        @SerializedName("package_id")
        var packageId: Int,
        @SerializedName("package_price")
        var packagePrice: String,
        @SerializedName("product_id")
        var productId: String,
        @SerializedName("service_type")
        var serviceType: String,
        @SerializedName("tutor_id")
        var tutorId: Int
    )

    @Keep
    data class MiniProgramTutorInfo(
        @SerializedName("package_id")
        var packageId: String,
        @SerializedName("product_id")
        var productId: String,
        @SerializedName("service_type")
        var serviceType: String,
        @SerializedName("tutor_id")
        var tutorId: String
    )

    @Keep
    data class ShareInfo(
        @SerializedName("h5_path")
        var h5Path: String,
        @SerializedName("image")
        var image: String,
        @SerializedName("min_image")
        var minImage: String,
        @SerializedName("mini_path")
        var miniPath: String,
        @SerializedName("subtitle")
        var subtitle: String,
        @SerializedName("title")
        var title: String
    )
}
