/*
 * Shows one refund as a bottom-anchored dialog that can't be cancelled. It holds two non-scrolling
 * lists: label/value rows built from the RefundDetailBean, and the refund reasons. onCreate sets
 * the content view from the lazily inflated binding before calling bindData and bindListeners,
 * because both use the binding's views. The close icon and the confirm button only dismiss the
 * dialog, and no result goes back to the caller.
 */
package com.bribelia.module_func_profile.order.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_profile.databinding.ProfileDialogRefundDetailBinding
import com.bribelia.module_func_profile.order.dialog.adapter.RefundDetailInfoDataAdapter
import com.bribelia.module_func_profile.order.dialog.adapter.RefundReasonContentAdapter
import com.bribelia.module_func_profile.order.mvvm.response.RefundDetailBean
import com.bribelia.module_func_profile.order.mvvm.response.RefundDialogInfoBean

class RefundOrderDetailDialog(context: Context, private val refundDetail: RefundDetailBean) : BaseDialog(context, R.style.bbc_dialog_bottom, Gravity.BOTTOM) {
    /**
     * Inflated from the dialog's layoutInflater on first access, which happens at setContentView
     * inside onCreate.
     */
    private val binding: ProfileDialogRefundDetailBinding by lazy { ProfileDialogRefundDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps are both blocked, so the two buttons set up in
        // bindListeners are the only way to close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        bindData()
        bindListeners()
    }

    private fun bindData() {
        val reasonList = mutableListOf<RefundDialogInfoBean>()
        reasonList.add(RefundDialogInfoBean("商品名", stringValue = refundDetail.refundGoods.goodsName))
        reasonList.add(RefundDialogInfoBean("退款金额", stringValue = refundDetail.refundInfo.refundAmount))
        // A third row, the count, is added only for orderType 1 or 2. Any other type gets just two
        // rows.
        if (refundDetail.refundOrder.orderType == 1 || refundDetail.refundOrder.orderType == 2) {
            reasonList.add(RefundDialogInfoBean("剩余次数", stringValue = refundDetail.refundInfo.refundCount.toString()))
        }
        // Vertical scrolling is turned off, so drags on this list never scroll its rows.
        binding.refundInfoRecycler.layoutManager = object : LinearLayoutManager(binding.refundInfoRecycler.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.refundInfoRecycler.adapter = RefundDetailInfoDataAdapter(reasonList)
        binding.refundReasonRecycler.layoutManager = object : LinearLayoutManager(binding.refundReasonRecycler.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // A null reason list becomes an empty one, so the section shows no rows instead of
        // failing.
        binding.refundReasonRecycler.adapter = RefundReasonContentAdapter(refundDetail.refundInfo.refundReason ?: listOf())
    }

    private fun bindListeners() {
        binding.dialogIvClose.setOnClickListener {
            dismiss()
        }
        binding.dialogConfirm.setOnClickListener {
            dismiss()
        }
    }
}
