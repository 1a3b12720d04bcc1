/*
 * Models the JSON body of an order-record response for Gson: a top-level list of orders, each with
 * optional sub-orders and one rights object. Each property is bound to its JSON key by
 * @SerializedName, so Kotlin names can change but the key strings must match the server. Amounts,
 * prices and counts arrive as strings, while status codes and fields such as canRefund arrive as
 * Int.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileOrderRecordDataBean(
	@SerializedName("orders") var orders: List<Order>
) {

	/**
	 * One order. subOrderList is the only nullable property here, so callers must handle an order
	 * with no sub-order list; rights is a single object, not a list.
	 */
	@Keep
	data class Order(

		@SerializedName("goods_name") var goodsName: String,
		@SerializedName("id") var id: String,
		@SerializedName("images") var images: String,
		@SerializedName("order_id") var orderId: String,
		@SerializedName("order_tag") var orderTag: String,
		@SerializedName("order_type") var orderType: String,
		@SerializedName("pay_time") var payTime: String,
		@SerializedName("service_name") var serviceName: String,
		@SerializedName("sub_order_list") var subOrderList: List<SubOrder>?,
		@SerializedName("total_fee") var totalFee: String,
		@SerializedName("can_refund") var canRefund: Int,
		@SerializedName("second_level_source") var secondLevelSource: Int,
		@SerializedName("order_status") var orderStatus: Int,
		@SerializedName("status_text") var statusText: String,
		@SerializedName("refund_id") var refundId: Int,
		@SerializedName("refund_amount") var refundAmount: String,
		@SerializedName("is_virtual_order") var isVirtualOrder: Int,
		@SerializedName("virtual_order_platform") var virtualOrderPlatform: String,
		@SerializedName("is_service_package") var isServicePackage: Int,
		@SerializedName("eltetec_order_id") var eltetecOrderId: String,
		@SerializedName("rights") var rights: Rights
	) {
		/**
		 * One line item of an order, repeating keys such as order_status and refund_id at its own
		 * level; pay time comes both as text and as payTimeInt.
		 */
		@Keep
		data class SubOrder(
			@SerializedName("id") var id: String,
			@SerializedName("order_id") var orderId: String,
			@SerializedName("count") var count: String,
			@SerializedName("order_type") var orderType: String,
			@SerializedName("order_status") var orderStatus: Int,
			@SerializedName("status_text") var statusText: String,
			@SerializedName("goods_image") var goodsImage: String,
			@SerializedName("goods_name") var goodsName: String,
			@SerializedName("can_refund") var canRefund: Int,
			@SerializedName("refund_id") var refundId: Int,
			@SerializedName("refund_amount") var refundAmount: String,
			@SerializedName("market_price") var marketPrice: String,
			@SerializedName("price") var price: String,
			@SerializedName("type_name") var typeName: String,
			@SerializedName("pay_time_int") var payTimeInt: Int,
			@SerializedName("pay_time") var payTime: String
		)

		/**
		 * Usage and refund totals for an order, all held as strings, so any arithmetic needs
		 * parsing first.
		 */
		@Keep
		data class Rights(
			@SerializedName("times") var times: String,
			@SerializedName("total_fee") var totalFee: String,
			@SerializedName("surplus") var surplus: String,
			@SerializedName("surplus_amount") var surplusAmount: String,
			@SerializedName("used_times") var usedTimes: String,
			@SerializedName("used_amount") var usedAmount: String,
			@SerializedName("refund_amount") var refundAmount: String,
			@SerializedName("refund_num") var refundNum: String,
			@SerializedName("max_refund_amount") var maxRefundAmount: String
		)
	}
}
