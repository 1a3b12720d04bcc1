/*
 * Fills the payment tip view with five fixed numbered notes on every bind. The response data is
 * not read, so each item shows the same text.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderBottomTipBinding

class BottomTipViewHolder(private val viewBinding: ServiceItemHolderBottomTipBinding) : BaseViewHolder<CounselorHomeResponse>(viewBinding) {
    override fun bindHolderData(data: CounselorHomeResponse) {
        bindTipText()
    }

    fun bindTipText() {
        /**
         * 1. 为了保障双方权益，请在点击"立即购买"后，认真阅读咨询《服务协议》并进行来访者签字。
         * 2. 订单支付成功后，将会有短信通知您，您也可以点击短信内链接，进行预约。
         * 3. 预约成功后，会有短信通知您，您也可以按预约时间点击短信链接进入房间。
         * 4. 咨询方式为视频咨询或到店咨询。
         * 5. 因不可抗力因素变更时间或取消咨询预约，请提前2小时在"我的订单"中取消。
         */
        val sb = StringBuilder()
        // Each note is its number, a space and the sentence, ending in a newline, so the text ends
        // with a trailing newline.
        sb.append("1.").append(" 为了保障双方权益，请在点击\"立即购买\"后，认真阅读咨询《服务协议》并进行来访者签字。\n")
            .append("2.").append(" 订单支付成功后，将会有短信通知您，您也可以点击短信内链接，进行预约。\n")
            .append("3.").append(" 预约成功后，会有短信通知您，您也可以按预约时间点击短信链接进入房间。\n")
            .append("4.").append(" 咨询方式为视频咨询或到店咨询。\n")
            .append("5.").append(" 因不可抗力因素变更时间或取消咨询预约，请提前2小时在\"我的订单\"中取消。\n")
        viewBinding.serviceTvPayTipValue.text = sb
    }
}
