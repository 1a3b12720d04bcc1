/*
 * Holds one order record as Gson reads it from JSON. Each property is bound to its JSON key by
 * @SerializedName, and each nested class maps one nested JSON object. Every property is a nullable
 * var, so a missing key or a JSON null leaves that property null, and callers must null-check
 * before use. Properties typed Any? take whatever Gson builds for an untyped value, such as a
 * String, Boolean, Double, List or map, so readers must check the runtime type before casting.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserOrderBuyResponseItem(
    @SerializedName("couponPrice")
    var couponPrice: Any?,
    @SerializedName("doctorId")
    var doctorId: Any?,
    @SerializedName("doctorName")
    var doctorName: String?,
    @SerializedName("doctorPackageId")
    var doctorPackageId: Any?,
    @SerializedName("doctorPrice")
    var doctorPrice: Int?,
    @SerializedName("endTime")
    var endTime: String?,
    @SerializedName("evaluate")
    var evaluate: Boolean?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("info")
    var info: String?,
    @SerializedName("orderId")
    var orderId: Int?,
    @SerializedName("orderStatus")
    var orderStatus: OrderStatus?,
    @SerializedName("orderType")
    var orderType: OrderType?,
    @SerializedName("originalPrice")
    var originalPrice: Int?,
    @SerializedName("patientId")
    var patientId: Int?,
    @SerializedName("patientName")
    var patientName: Any?,
    @SerializedName("payAt")
    var payAt: String?,
    @SerializedName("payStatus")
    var payStatus: PayStatus?,
    @SerializedName("payType")
    var payType: PayType?,
    @SerializedName("platformPrice")
    var platformPrice: Int?,
    @SerializedName("price")
    var price: Int?,
    @SerializedName("receiveAddress")
    var receiveAddress: Any?,
    @SerializedName("relation")
    var relation: Any?,
    @SerializedName("renewal")
    var renewal: Boolean?,
    @SerializedName("rewardRate")
    var rewardRate: String?,
    @SerializedName("rightsList")
    var rightsList: List<Rights>?,
    @SerializedName("saleChannel")
    var saleChannel: SaleChannel?,
    @SerializedName("serviceItemType")
    var serviceItemType: Int?,
    @SerializedName("servicePackageAnswer")
    var servicePackageAnswer: Any?,
    @SerializedName("servicePackageUnitAnswers")
    var servicePackageUnitAnswers: Any?,
    @SerializedName("serviceTime")
    var serviceTime: Int?,
    @SerializedName("serviceTimeUnit")
    var serviceTimeUnit: ServiceTimeUnit?,
    @SerializedName("spDescription")
    var spDescription: String?,
    @SerializedName("spId")
    var spId: Int?,
    @SerializedName("spName")
    var spName: String?,
    @SerializedName("spUrl")
    var spUrl: String?,
    @SerializedName("spiList")
    var spiList: List<Spi>?,
    @SerializedName("startDays")
    var startDays: Int?,
    @SerializedName("startTime")
    var startTime: String?,
    @SerializedName("teacherAnswer")
    var teacherAnswer: TeacherAnswer?,
    @SerializedName("userId")
    var userId: Int?
) {
    // Holds a code and name pair for the order status. Both parts stay null when the JSON object
    // leaves them out.
    @Keep
    data class OrderStatus(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?
    )

    // Has the same code and name shape as OrderStatus, but is a separate type, so the two cannot
    // be assigned to each other.
    @Keep
    data class OrderType(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?
    )

    // Holds the payment status as a code and name pair. Both parts are nullable.
    @Keep
    data class PayStatus(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?
    )

    // Holds the payment type as a code and name pair, parsed the same way as the other code and
    // name classes.
    @Keep
    data class PayType(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?
    )

    // Each element of rightsList becomes one of these. The counts are Int?, so a fractional JSON
    // number for itemCount or nowCount makes Gson fail to parse the whole response.
    @Keep
    data class Rights(
        @SerializedName("itemCount")
        var itemCount: Int?,
        @SerializedName("itemName")
        var itemName: String?,
        @SerializedName("nowCount")
        var nowCount: Int?,
        @SerializedName("sort")
        var sort: Int?,
        @SerializedName("spiId")
        var spiId: Int?
    )

    // Adds a numeric status to the code and name pair. The status stays null when the key is
    // absent.
    @Keep
    data class SaleChannel(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("status")
        var status: Int?
    )

    // Has the same three fields as SaleChannel, but is its own type for serviceTimeUnit.
    @Keep
    data class ServiceTimeUnit(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("status")
        var status: Int?
    )

    // Each element of spiList becomes one of these. Its itemRuleType and itemType use the sibling
    // classes declared below. Those classes sit inside the outer class, not inside Spi, and are
    // reached by their simple names.
    @Keep
    data class Spi(
        @SerializedName("closed")
        var closed: Boolean?,
        @SerializedName("complete")
        var complete: Boolean?,
        @SerializedName("endTime")
        var endTime: Any?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("itemCount")
        var itemCount: Int?,
        @SerializedName("itemDetail")
        var itemDetail: String?,
        @SerializedName("itemId")
        var itemId: Int?,
        @SerializedName("itemName")
        var itemName: String?,
        @SerializedName("itemRuleType")
        var itemRuleType: ItemRuleType?,
        @SerializedName("itemSource")
        var itemSource: String?,
        @SerializedName("itemType")
        var itemType: ItemType?,
        @SerializedName("patientId")
        var patientId: Int?,
        @SerializedName("patientName")
        var patientName: String?,
        @SerializedName("programType")
        var programType: Any?,
        @SerializedName("remark")
        var remark: Any?,
        @SerializedName("root")
        var root: Boolean?,
        @SerializedName("show")
        var show: Boolean?,
        @SerializedName("showSort")
        var showSort: Int?,
        @SerializedName("sort")
        var sort: Int?,
        @SerializedName("spiId")
        var spiId: Int?,
        @SerializedName("startTime")
        var startTime: String?,
        @SerializedName("userProgramId")
        var userProgramId: Int?
    )

    // Used only by Spi.itemRuleType. It holds a code and name pair.
    @Keep
    data class ItemRuleType(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?
    )

    // Used only by Spi.itemType. It holds a code and name pair.
    @Keep
    data class ItemType(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?
    )

    // Maps the teacherAnswer object as a code and name pair. It stays null when the JSON has no
    // teacherAnswer.
    @Keep
    data class TeacherAnswer(
        @SerializedName("code")
        var code: String?,
        @SerializedName("name")
        var name: String?
    )
}
