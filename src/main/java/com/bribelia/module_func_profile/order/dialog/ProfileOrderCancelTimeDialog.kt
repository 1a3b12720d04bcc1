/*
 * Shows a bottom dialog that lists the refund check's preCloseItems and asks the user to confirm
 * before the caller proceeds. onCreate makes the dialog non-cancelable, sets the content view,
 * fills the list and then wires the buttons. After that, only the close icon or the confirm button
 * can dismiss it.
 */
package com.bribelia.module_func_profile.order.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_profile.databinding.ProfileDialogCancelTimeBinding
import com.bribelia.module_func_profile.order.adapter.ProfileOrderDialogCancelTimerAdapter
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRefundCheckBean

internal class ProfileOrderCancelTimeDialog(
    context: Context,
    val refundCheckBean: ProfileOrderRefundCheckBean,
    private val okCallback: () -> Unit
) : BaseDialog(context, R.style.bbc_dialog_bottom, Gravity.BOTTOM) {

    private val binding by lazy { ProfileDialogCancelTimeBinding.inflate(layoutInflater) }
    private val timerAdapter by lazy { ProfileOrderDialogCancelTimerAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        setupViews()
        bindListeners()
    }

    // 初始化视图
    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        binding.timerName.text = "亲爱的用户,您好~"
        binding.timeRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = timerAdapter
        }
        // The list is submitted once, when the dialog is created; an empty preCloseItems still
        // shows the dialog, with an empty list.
        timerAdapter.submitList(refundCheckBean.preCloseItems)
    }

    // 绑定点击事件监听器
    private fun bindListeners() {
        binding.apply {
            dialogIvClose.setOnClickListener { dismiss() }
            dialogConfirm.setOnClickListener {
                // Confirm runs okCallback before dismissing, while the close icon dismisses
                // without calling it, so the caller's follow-up runs only on confirm.
                okCallback.invoke()
                dismiss()
            }
        }

    }


}
