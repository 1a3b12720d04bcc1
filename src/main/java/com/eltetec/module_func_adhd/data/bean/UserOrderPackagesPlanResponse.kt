/*
 * Maps a user's purchased service-package plan from JSON through Gson. The top-level response
 * holds the order, user and patient ids, the order status, the time window and service length. It
 * also holds a list of plan items, and each item carries its own program progress and a list of
 * units. Every property is a nullable var, so code that reads them must handle absent keys.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class UserOrderPackagesPlanResponse(
    @SerializedName("ospId")
    var ospId: Int?,
    @SerializedName("orderId")
    var orderId: Int?,
    @SerializedName("userId")
    var userId: Int?,
    @SerializedName("patientId")
    var patientId: Int?,
    @SerializedName("spId")
    var spId: Int?,
    @SerializedName("orderStatus")
    var orderStatus: OrderStatus?,
    @SerializedName("startDays")
    var startDays: Int?,
    @SerializedName("startTime")
    var startTime: String?,
    @SerializedName("endTime")
    var endTime: String?,
    @SerializedName("serviceTime")
    var serviceTime: Int?,
    @SerializedName("serviceTimeUnit")
    var serviceTimeUnit: UserOrderBuyResponseItem.ServiceTimeUnit?,
    @SerializedName("currentUserProgramId")
    var currentUserProgramId: Int?,
    @SerializedName("spiList")
    var spiList: List<SpiItem>?
) {
    /**
     * isUnderway compiles to a JVM transient field. Gson skips transient fields by default, so
     * parsing never sets it and serializing leaves it out.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class UserUnit(
        @SerializedName("userUnitId")
        var userUnitId: Int?,
        @SerializedName("userUnitStatus")
        var userUnitStatus: Int?,
        @SerializedName("userUnitComplete")
        var userUnitComplete: Int?,
        @SerializedName("userUnitIndex")
        var userUnitIndex: Int?,
        @SerializedName("unitType")
        var unitType: Int?,
        // Local UI state, not serialized
        @Transient
        var isUnderway: Boolean = false
    )

    /**
     * complete, show and closed are nullable Booleans, so a missing key yields null rather than
     * false. Checks should compare with true instead of unboxing.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class SpiItem(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("itemType")
        var itemType: ItemType?,
        @SerializedName("itemName")
        var itemName: String?,
        @SerializedName("complete")
        var complete: Boolean?,
        @SerializedName("show")
        var show: Boolean?,
        @SerializedName("closed")
        var closed: Boolean?,
        @SerializedName("userProgramId")
        var userProgramId: Int?,
        @SerializedName("currentUserUnitId")
        var currentUserUnitId: Int?,
        @SerializedName("userProgramStatus")
        var userProgramStatus: Int?,
        @SerializedName("userProgramComplete")
        var userProgramComplete: Int?,
        @SerializedName("startTime")
        var startTime: String?,
        @SerializedName("endTime")
        var endTime: String?,
        @SerializedName("patientId")
        var patientId: Int?,
        @SerializedName("userUnit")
        var userUnit: List<UserUnit>?
    )

    /**
     * The code here is a String, while OrderStatus uses an Int code.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class ItemType(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?
    )

    /**
     * The order's status as a numeric code paired with a display name.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class OrderStatus(
        @SerializedName("code")
        var code: Int?,
        @SerializedName("name")
        var name: String?
    )
}
