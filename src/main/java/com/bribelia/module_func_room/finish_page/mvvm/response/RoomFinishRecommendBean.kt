/*
 * Holds one recommendation item for the live-room finish page, filled from JSON by Gson through
 * the SerializedName keys and kept under R8/ProGuard shrinking by @Keep. The raw type string is
 * turned into an adapter view type through RecommendType. The nested Button and Pay classes carry
 * the item's action button and payment parameters.
 */
package com.bribelia.module_func_room.finish_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_room.finish_page.adapter.type.RecommendType

/**
 * 说明：直播间结束页推荐列表数据
 */
@Keep
data class RoomFinishRecommendBean(
    @SerializedName("avatar") var avatar: String,
    @SerializedName("button") var button: Button,
    @SerializedName("intro") var intro: String,
    @SerializedName("level") var level: String,
    @SerializedName("pay") var pay: Pay?,
    @SerializedName("price") var price: String,
    @SerializedName("title") var title: String,
    @SerializedName("type") var type: String,
    @SerializedName("nearest_day") var nearestDay: String,
    @SerializedName("surplus_num") var surplusNum: String?,
    @SerializedName("unit") var unit: String? = null,
){
    /**
     * Computed on each access by taking the first RecommendType entry whose type equals this
     * item's type. Any unmatched value, such as an unknown string, falls back to NORMAL's
     * itemType.
     */
    val itemType: Int
        get() = RecommendType.entries.find { it.type == type }?.itemType ?: RecommendType.NORMAL.itemType

    /**
     * The JSON key "goto" is bound to the property gotoX.
     */
    @Keep
    data class Button(
        @SerializedName("goto") var gotoX: String,
        @SerializedName("path") var path: String,
        @SerializedName("status") var status: Int,
        @SerializedName("text") var text: String,
    )

    /**
     * Every field is nullable, and the outer pay property is nullable too. Callers must therefore
     * check both the Pay object and each field before using them.
     */
    @Keep
    data class Pay(
        @SerializedName("department_id") var departmentId: String?,
        @SerializedName("doctor_id") var doctorId: String?,
        @SerializedName("level_id") var levelId: String?,
        @SerializedName("package_id") var packageId: String?,
        @SerializedName("room_id") var roomId: String?,
        @SerializedName("service_type") var serviceType: String?,
        @SerializedName("id") var id: String?,
        @SerializedName("product_id") var productId: String?,
        @SerializedName("privacy_agreement") var privacyAgreement: Int?,
        @SerializedName("tutor_id") var tutorId: String?,
        @SerializedName("share_operation_id") var shareOperationId: String?,
        @SerializedName("signature") var signature: String?,
    )
}
