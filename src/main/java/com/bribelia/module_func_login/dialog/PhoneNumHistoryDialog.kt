/*
 * A bottom-anchored dialog that lists previously entered phone numbers and hands the tapped one
 * back to the caller. The binding and adapter are created lazily. onCreate installs the layout and
 * wires the list, and every show() reloads the list from PhoneNumHistoryHelper so it reflects the
 * latest history. Tapping a row passes that number to selectedBlock and closes the dialog.
 */
package com.bribelia.module_func_login.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_login.databinding.LoginDialogPhoneHistoryBinding
import com.bribelia.module_func_login.databinding.LoginItemPhoneNumBinding
import com.bribelia.module_func_login.helper.PhoneNumHistoryHelper

class PhoneNumHistoryDialog(
    context: Context,
    private val selectedBlock: (String) -> Unit,
) : BaseDialog(context, gravity = Gravity.BOTTOM) {

    private val binding by lazy { LoginDialogPhoneHistoryBinding.inflate(layoutInflater) }
    private val historyAdapter by lazy { PhoneNumHistoryAdapter() }

    private fun setupRecyclerView() {
        binding.loginRlvHistory.layoutManager = LinearLayoutManager(binding.loginRlvHistory.context)
        binding.loginRlvHistory.adapter = historyAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupRecyclerView()
    }

    /**
     * super.show() runs onCreate on first display, so the RecyclerView already has this adapter
     * when the list is submitted below.
     */
    override fun show() {
        super.show()
        historyAdapter.submitList(PhoneNumHistoryHelper.getPhoneHistory())
    }

    inner class PhoneNumHistoryAdapter : BaseQuickAdapter<String, PhoneNumHistoryAdapter.PhoneNumHistoryViewHolder>() {
        override fun onBindViewHolder(
            holder: PhoneNumHistoryViewHolder,
            position: Int,
            item: String?
        ) {
            // A null item is skipped, and no click listener is set for that row.
            item?.apply {
                holder.bindHolderData(this)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): PhoneNumHistoryViewHolder {
            val inflate = LoginItemPhoneNumBinding.inflate(LayoutInflater.from(context), parent, false)
            return PhoneNumHistoryViewHolder(inflate)
        }

        /**
         * Being nested as inner classes lets the click handler reach the dialog's selectedBlock
         * and dismiss().
         */
        inner class PhoneNumHistoryViewHolder(
            private val viewBinding: LoginItemPhoneNumBinding
        ) : BaseViewHolder<String>(viewBinding) {
            override fun bindHolderData(data: String) {
                viewBinding.loginTvQuickPhone.text = data
                // The listener is replaced on every bind, so a recycled row always reports the
                // number it currently shows.
                viewBinding.loginTvQuickPhone.setOnClickListener {
                    // select返回号码，关闭Dialog
                    selectedBlock.invoke(data)
                    dismiss()
                }
            }

        }
    }
}
