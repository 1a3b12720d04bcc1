/*
 * Renders retail record rows with the buyer's avatar, name, pay time, the purchased goods and the
 * commission amount. Each row also has a status button whose text and colors both come from the
 * numeric status field. The activity feeds this adapter through submitList and sets its empty
 * stateView.
 */
package com.bribelia.module_func_home.invite.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_home.databinding.HomeItemInviteRecordBinding
import com.bribelia.module_func_home.invite.mvvm.response.HomeRetailListBean

/**
 * No initial list is passed, so rows appear only after the activity calls submitList with a
 * non-empty result.
 */
class HomeRetailListAdapter(
    private val glideValidContext: Context
) : BaseQuickAdapter<HomeRetailListBean.Data, HomeRetailListAdapter.VM>() {

    inner class VM(val binding: HomeItemInviteRecordBinding) : BaseViewHolder<HomeRetailListBean.Data>(binding) {
        /**
         * Concatenating the fixed prefix with goodsName triggers the lint warning this suppresses.
         */
        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: HomeRetailListBean.Data) {
            binding.run {
                //用户头像
                homeRecordIvAvatar.loadImageWithDefaults(data.userAvatar)
                //用户名称
                homeRecordTvName.text = data.userName
                //支付时间
                homeRecordTvTime.text = data.payTime
                //商品名称
                homeRecordTvDesc.text = "购买 " + data.goodsName
                //佣金
                homeRecordTvPrice.text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(textColor = "#72767E", textContent = "佣金 ", textSize = 12, fontStyleBold = false),
                        RichText(textColor = "#333333", textContent = data.percentagePrice, textSize = 12, fontStyleBold = false)
                    )
                )

                //订单状态
                val status = data.status
                //订单状态背景色
                homeRecordBtn.helper.backgroundColorNormal = Color.parseColor(if (status == 9) "#F6E8E8" else "#F7F7F7")
                //订单状态文本色
                homeRecordBtn.helper.textColorNormal = when (status) {
                    // Status 9 gets red text on a light-red background, and status 2 gets green
                    // text on the gray background. Every other value gets gray text on gray.
                    9 -> Color.parseColor("#DF5957")
                    2 -> Color.parseColor("#00C2A1")
                    else -> Color.parseColor("#72767E")
                }
                //订单文本
                homeRecordBtn.text = when (status) {
                    // Only 0, 1, 2, 3 and 9 have labels. Any other status shows an empty button
                    // that still carries the gray colors chosen above.
                    0 -> "待确认"
                    1 -> "待结算"
                    2 -> "已结算"
                    3 -> "已退款"
                    9 -> "异常"
                    else -> ""
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        return VM(HomeItemInviteRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Null items bind nothing, leaving the recycled row's previous content visible.
     */
    override fun onBindViewHolder(holder: VM, position: Int, item: HomeRetailListBean.Data?) {
        item?.apply { holder.bindHolderData(this) }
    }
}
