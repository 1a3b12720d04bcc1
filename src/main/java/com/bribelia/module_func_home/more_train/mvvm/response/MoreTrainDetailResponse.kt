/*
 * Gson model of the train detail reply, holding one optional group. Every field defaults to null,
 * so a missing key parses as null instead of failing. @Keep keeps these classes and their members
 * through code shrinking, so reflection-based parsing still finds them.
 */
package com.bribelia.module_func_home.more_train.mvvm.response

import androidx.annotation.Keep
import com.bribelia.module_func_home.more_train.adapter.type_holder.TrainDetailViewType
import com.google.gson.annotations.SerializedName

/** 更多家训详情。 */
@Keep
data class MoreTrainDetailResponse(
    @SerializedName("group") val group: TrainDetailInfo? = null,
) {
    /** desc holds the detail picture's address; uiType is the section a copy is shown in. */
    @Keep
    data class TrainDetailInfo(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("desc") val desc: String? = null,
        @SerializedName("price") val price: String? = null,
        @SerializedName("origin_price") val originPrice: String? = null,
        @SerializedName("is_view_origin_price") val isViewOriginPrice: Int? = null,
        @SerializedName("number") val number: Int? = null,
        @SerializedName("coupon_code") val couponCode: String? = null,
        @SerializedName("coupon_msg") val couponMsg: String? = null,
        @SerializedName("coupon_content") val couponContent: String? = null,
    ) {
        @Transient
        var uiType: TrainDetailViewType? = null
    }
}
