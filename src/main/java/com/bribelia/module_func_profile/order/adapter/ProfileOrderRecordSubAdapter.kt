/*
 * Renders the sub-order rows of an order record, one view holder per sub-order. The displayMode
 * given to the constructor is read on every bind. Mode 1 drops the quantity suffix and hides the
 * refund buttons and refund amount, and only mode 0 shows the status text. onBindViewHolder skips
 * null items. Otherwise VH.bindHolderData fills the title, type, price and status, then calls
 * bindRefundButtons, which decides from canRefund and orderStatus which refund controls and amount
 * line appear.
 */
package com.bribelia.module_func_profile.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileItemOrderRecordSubBinding
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRecordDataBean
import com.bribelia.module_resource.R

internal class ProfileOrderRecordSubAdapter(private val displayMode: Int) :
    BaseQuickAdapter<ProfileOrderRecordDataBean.Order.SubOrder, ProfileOrderRecordSubAdapter.VH>() {

    // 子订单状态对应的文字颜色
    private val statusColors = mapOf(
        2 to AppKit.getColor(R.color.gx_text_primary_color),
        12 to AppKit.getColor(R.color.gx_text_primary_color),
        7 to AppKit.getColor(R.color.gx_text_primary_green_color),
        11 to AppKit.getColor(R.color.gx_text_primary_green_color),
        8 to AppKit.getColor(R.color.mr_color_FF3636)
    )

    override fun onBindViewHolder(holder: VH, position: Int, item: ProfileOrderRecordDataBean.Order.SubOrder?) {
        // A null item leaves the holder untouched, so a recycled row keeps whatever it showed
        // last.
        if (item != null)
            holder.bindHolderData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ProfileItemOrderRecordSubBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    internal inner class VH(private val binding: ProfileItemOrderRecordSubBinding) : BaseViewHolder<ProfileOrderRecordDataBean.Order.SubOrder>(binding) {

        override fun bindHolderData(data: ProfileOrderRecordDataBean.Order.SubOrder) {
            binding.apply {
                orderRecordSubTitle.text = data.goodsName

                // Mode 1 shows only the type name, while other modes append the count: typeName
                // "Card" with count 3 gives "Card  X3", with two spaces before the X.
                orderRecordSubType.text = if (displayMode == 1) {
                    data.typeName
                } else {
                    "${data.typeName}  X${data.count}"
                }
                orderRecordSubPrice.text = "${AppKit.getString(R.string.mr_cny_char)}${data.price}"
                // displayMode 为1的时候不显示状态
                orderRecordSubStatus.setVisibility(displayMode == 0)
                // The color comes from statusColors, where 2 and 12 share one color, 7 and 11
                // share another and 8 has its own; an unlisted code such as 5 falls back to
                // gx_text_primary_color.
                orderRecordSubStatus.text = data.statusText
                // 支持状态颜色变化
                orderRecordSubStatus.setTextColor(statusColors[data.orderStatus] ?: AppKit.getColor(R.color.gx_text_primary_color))
                bindRefundButtons(data)
            }
        }

        /**
         * Visibility is recomputed on every bind, so a recycled row never keeps a previous
         * sub-order's buttons. The apply button needs a mode other than 1, canRefund equal to 1
         * and status 2, 12 or 11.
         */
        fun bindRefundButtons(order: ProfileOrderRecordDataBean.Order.SubOrder) {
            binding.orderRefundSubApplyBtn.setVisibility(
                displayMode != 1 &&
                        order.canRefund == 1 &&
                        (order.orderStatus == 2
                                || order.orderStatus == 12
                                || order.orderStatus == 11)
            )

            // The detail and cancel buttons share the same condition, canRefund 1 with status 8,
            // so they always appear or disappear together.
            binding.orderRefundSubDetailBtn.setVisibility(
                displayMode != 1 &&
                        order.canRefund == 1 &&
                        order.orderStatus == 8
            )

            // 直接根据状态决定是否显示取消按钮
            binding.orderRefundSubCancelBtn.setVisibility(
                displayMode != 1 &&
                        order.canRefund == 1 &&
                        order.orderStatus == 8
            )


            // 只有在已退款或部分退款状态下才显示退款金额
            binding.orderRecordSubRefundMoney.setVisibility(
                displayMode != 1 &&
                        (order.orderStatus == 11 || order.orderStatus == 7)
            )

            // 据不同状态显示不同的金额文本
            binding.orderRecordSubRefundMoney.text = when (order.orderStatus) {
                // refundAmount is inserted as-is after the ￥ sign, so any number formatting must
                // already be in the bean's value.
                7 -> {
                    SpannableBuilderUtil.handleRichText(
                        listOf(
                            RichText(
                                textSize = 14,
                                textContent = "已退款: ",
                                textColor = "#666666"
                            ),
                            RichText(
                                textSize = 14,
                                textContent = "￥${order.refundAmount}",
                                textColor = "#FF3636"
                            )
                        )
                    )
                }

                // Status 11 uses the same two-part layout as 7 with a different label. Any other
                // status gets an empty string, which matches the visibility rule above that hides
                // the line for those statuses.
                11 -> {
                    SpannableBuilderUtil.handleRichText(
                        listOf(
                            RichText(
                                textSize = 14,
                                textContent = "部分退款: ",
                                textColor = "#666666"
                            ),
                            RichText(
                                textSize = 14,
                                textContent = "￥${order.refundAmount}",
                                textColor = "#FF3636"
                            )
                        )
                    )
                }

                else -> ""
            }

        }

    }


}
