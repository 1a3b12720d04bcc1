/*
 * Binds order records into list rows: goods, price, a status coloured by orderStatus, day counters
 * for service packages, refund buttons, and a nested sub-order list. onCreateViewHolder inflates a
 * binding per row, and onBindViewHolder hands each non-null item to
 * OrderViewHolder.bindHolderData. That method fills the views and then calls the sub-order and
 * refund helpers. Most visibility rules combine orderType (compared as a string),
 * isServicePackage, orderStatus and canRefund. Clicks on sub-order buttons reach the
 * SubOrderItemClick given to the constructor, together with ids taken from the sub-order or its
 * parent order.
 */
package com.bribelia.module_func_profile.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_profile.databinding.ProfileItemOrderRecordBinding
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRecordDataBean
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRecordDataBean.Order
import com.bribelia.module_resource.R

/**
 * @Description: 我的订单适配器
 */
class ProfileOrderRecordDataAdapter(private val subOrderItemClick: SubOrderItemClick) :
    BaseQuickAdapter<ProfileOrderRecordDataBean.Order, ProfileOrderRecordDataAdapter.OrderViewHolder>() {

    // 订单状态 -> 状态文字颜色
    private val statusColors: Map<Int, Int> = mapOf(
        2 to AppKit.getColor(R.color.gx_text_primary_color),
        12 to AppKit.getColor(R.color.gx_text_primary_color),
        7 to AppKit.getColor(R.color.gx_text_primary_green_color),
        11 to AppKit.getColor(R.color.gx_text_primary_green_color),
        8 to AppKit.getColor(R.color.mr_color_FF3636),
    )

    /**
     * A null item binds nothing, so the row keeps whatever its previous item left in the views.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int, item: Order?) {
        item?.apply {
            holder.bindHolderData(this)
        }
    }

    /**
     * The binding is inflated against parent so its layout params apply; attachToParent is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): OrderViewHolder {
        val binding =
            ProfileItemOrderRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    /**
     * The holder is inner so it can read the adapter's statusColors map and subOrderItemClick.
     */
    inner class OrderViewHolder(
        private val binding: ProfileItemOrderRecordBinding
    ) : BaseViewHolder<Order>(binding) {

        /**
         * The lint warning is suppressed because labels are built by concatenation, such as "￥"
         * plus the fee or a count plus "天".
         */
        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: Order) {
            binding.orderRecordAvatar.loadImageWithDefaults(data.images)
            binding.orderRecordTitle.text = data.goodsName
            binding.orderRecordStatus.text = data.statusText
            binding.orderRecordTag.apply {
                // The tag is hidden whenever orderTag is an empty string.
                setVisibility(data.orderTag.isNotEmpty())
                text = data.orderTag
            }
            binding.orderRecordName.text = getServiceLabel(data)
            binding.orderRecordTime.text = data.payTime
            // For example, a totalFee of 99.00 shows as "￥99.00".
            binding.orderRecordMoney.text = "￥${data.totalFee}"
            // The day groups show only for orderType "8" with isServicePackage 1, and their text
            // is written only in that case. Hidden groups can still hold text from an earlier item
            // bound to this row.
            binding.orderRecordTotalDayGroup.setVisibility(data.orderType == "8" && data.isServicePackage == 1)
            binding.orderRecordSurplusDayGroup.setVisibility(data.orderType == "8" && data.isServicePackage == 1)
            if (data.orderType == "8" && data.isServicePackage == 1) {
                // With rights.times 30 and rights.surplus 12, the labels read "30天" and "12天".
                binding.orderRecordTotalDay.text = "${data.rights.times}天"
                binding.orderRecordSurplusDay.text = "${data.rights.surplus}天"
            }
            binding.orderRecordOrder.text = data.eltetecOrderId

            binding.orderRecordStatus.apply {
                // The status is hidden only for type "8" orders that are not service packages.
                visibility = if (data.orderType == "8" && data.isServicePackage != 1) View.GONE else View.VISIBLE
                text = data.statusText
                // Statuses 2 and 12 get the primary colour, 7 and 11 green, and 8 red. Any other
                // status, such as 5, falls to the run branch. The colour is set there as well
                // because a recycled TextView would otherwise keep its last colour.
                statusColors[data.orderStatus]?.let {
                    setTextColor(it)
                } ?: run {
                    setTextColor(AppKit.getColor(R.color.gx_text_primary_color))
                }
            }

            // 子订单列表
            bindSubOrders(data)
            // This runs after bindSubOrders, and the two helpers touch separate views.
            bindRefundButtons(data)
        }

        /**
         * 按订单类型构建服务名称文本
         */
        private fun getServiceLabel(data: Order): String {
            // Types "3" and "4" prefix the name, so "Li" becomes "讲师: Li", while an empty name
            // stays "". Type "8" shows the name only when there are sub-orders. Unlisted types
            // show nothing.
            return when (data.orderType) {
                "1", "2" -> data.serviceName
                "3", "4" -> if (TextUtils.isEmpty(data.serviceName)) "" else "讲师: ${data.serviceName}"
                "8" -> if (data.subOrderList?.isNotEmpty() == true) data.serviceName else ""
                else -> ""
            }
        }

        /**
         * 退款相关按钮及退款金额
         */
        private fun bindRefundButtons(data: Order) {
            // 申请退款按钮
            binding.orderRefundApplyBtn.setVisibility(
                data.canRefund == 1 &&
                        (data.orderStatus == 2 ||
                                data.orderStatus == 12 ||
                                data.orderStatus == 11 ||
                                (data.orderType == "8" && data.isServicePackage != 1))
            )

            // 退款详情按钮
            binding.orderRefundDetailBtn.setVisibility(
                data.canRefund == 1 && (data.orderStatus == 8 ||
                        (data.orderType == "8" && data.isServicePackage == 1))
            )

            // 取消退款按钮
            binding.orderRefundCancelBtn.setVisibility(
                data.canRefund == 1 && (data.orderStatus == 8 ||
                        (data.orderType == "8" && data.isServicePackage == 1))
            )

            // 退款金额显示
            binding.orderRecordRefundMoney.apply {
                // The refund line is visible only for statuses 7 and 11, the two cases
                // buildRefundMoneyText fills.
                setVisibility(
                    data.orderStatus == 11 ||
                            data.orderStatus == 7
                )
                // The text is set even when the line is hidden; other statuses get a single empty
                // span.
                text = buildRefundMoneyText(data)
            }
        }

        /**
         * 构建退款金额文本
         */
        private fun buildRefundMoneyText(data: Order): SpannableStringBuilder {
            // Status 7 with refundAmount 20 gives "已退款: ￥20", with a grey label and a red amount,
            // both at size 14.
            return when (data.orderStatus) {
                7 -> SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "已退款: ", textColor = "#666666", fontStyleBold = false),
                        RichText(14, textContent = "￥${data.refundAmount}", textColor = "#FF3636", fontStyleBold = false)
                    )
                )

                // Status 11 uses the same layout but labels the amount as a partial refund.
                11 -> SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(14, textContent = "部分退款: ", textColor = "#666666", fontStyleBold = false),
                        RichText(14, textContent = "￥${data.refundAmount}", textColor = "#FF3636", fontStyleBold = false)
                    )
                )

                else -> SpannableBuilderUtil.handleRichText(
                    listOf(RichText(14, textContent = "", textColor = "#666666", fontStyleBold = false))
                )
            }
        }

        /**
         * 子订单列表
         */
        private fun bindSubOrders(data: Order) {
            // A null or empty list hides the recycler and returns early, so any adapter set on an
            // earlier bind stays attached but hidden.
            if (data.subOrderList.isNullOrEmpty()) {
                binding.subOrderRecycler.setVisibility(false)
                return
            }
            binding.subOrderRecycler.setVisibility(true)
            // A new sub-adapter is built on every bind, with the parent's isServicePackage. Its
            // click listeners are therefore registered on a fresh adapter and do not pile up on
            // the recycled row.
            val subOrdersAdapter = ProfileOrderRecordSubAdapter(data.isServicePackage)
            subOrdersAdapter.submitList(data.subOrderList)

            val recyclerView = binding.subOrderRecycler
            // The layout manager is set only once per recycler and kept across binds. Vertical
            // scrolling is turned off so the nested list lays out in full inside the outer list.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context) {
                    override fun canScrollVertically(): Boolean = false
                }
            }
            // Assigning the adapter replaces any sub-adapter from a previous item.
            recyclerView.adapter = subOrdersAdapter

            // 设置子订单的点击事件
            subOrdersAdapter.addOnDebouncedChildClick(com.bribelia.module_func_profile.R.id.order_refund_sub_apply_btn) { adapter, _, position ->
                val subOrder = adapter.getItem(position)
                // getItem can return null for a position outside the list, and such clicks are
                // ignored. A refund request pairs the sub-order's orderId with the parent order's
                // secondLevelSource.
                if (subOrder != null) {
                    subOrderItemClick.refundApply(subOrder.orderId, data.secondLevelSource)
                }
            }

            // Refund detail and cancel are keyed by the sub-order's refundId rather than by its
            // orderId.
            subOrdersAdapter.addOnDebouncedChildClick(com.bribelia.module_func_profile.R.id.order_refund_sub_detail_btn) { adapter, _, position ->
                val subOrder = adapter.getItem(position)
                if (subOrder != null) {
                    subOrderItemClick.refundDetail(subOrder.refundId)
                }
            }

            subOrdersAdapter.addOnDebouncedChildClick(com.bribelia.module_func_profile.R.id.order_refund_sub_cancel_btn) { adapter, _, position ->
                val subOrder = adapter.getItem(position)
                if (subOrder != null) {
                    subOrderItemClick.refundCancel(subOrder.refundId)
                }
            }
        }

    }

    /**
     * The host supplies this callback. The adapter calls it only from the debounced sub-order
     * button clicks.
     */
    interface SubOrderItemClick {
        fun refundApply(orderId: String, secondSource: Int)
        fun refundCancel(refundId: Int)
        fun refundDetail(refundId: Int)
    }
}
