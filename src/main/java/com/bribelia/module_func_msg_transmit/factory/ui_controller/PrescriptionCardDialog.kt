/*
 * Shows a prescription card message as a dialog over the given Activity, and the user cannot
 * cancel it by tapping outside or by pressing back. onCreate sets the content view, fills the
 * subtitle from the prescription's desc, builds a three-color hint line and wires the two buttons.
 * Both buttons dismiss the dialog and finish the host activity. The buy button first routes to the
 * pending order payment page with the prescription id.
 */
package com.bribelia.module_func_msg_transmit.factory.ui_controller

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_msg_transmit.databinding.MsgDialogPrescriptionCardBinding
import com.bribelia.module_func_msg_transmit.factory.process_center.MsgForPrescriptionCard
import com.bribelia.module_resource.R
import com.therouter.TheRouter

class PrescriptionCardDialog(val activity: Activity,prescriptionCard: MsgForPrescriptionCard.MsgDataForPrescription) : BaseDialog(activity) {
    /**
     * Inflation is deferred until first access, which happens in initViews during onCreate.
     */
    private val binding by lazy { MsgDialogPrescriptionCardBinding.inflate(layoutInflater) }
    val prescriptionData = prescriptionCard


    private fun bindClickListeners() {
        binding.msgTvBuy.setOnClickListener {
            TheRouter.build("/payment/order/order_pay_wait")
                .withString("prescription_id",prescriptionData.prescriptionId)
                .navigation()
            // The dialog is dismissed before its activity finishes, so its window is not left
            // attached to an activity that is closing.
            this.dismiss()
            activity.finish()
        }

        binding.msgIvClose.setOnClickListener {
            this.dismiss()
            activity.finish()
        }
    }

    private fun initViews() {
        // With both cancel paths disabled, the dialog closes only through the two buttons, and
        // each button also ends the activity.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        bindCardSubTitle()
        bindRichText()
        bindClickListeners()
    }


    @SuppressLint("SetTextI18n")
    private fun bindCardSubTitle(){
        binding.msgTvCardSubTitle.text = prescriptionData.desc.toString()
    }

    fun bindRichText(){
        // All three segments are 14sp, and only the middle menu path gets the accent color.
        binding.msgTvCardRich.text=
            SpannableBuilderUtil.handleRichText(listOf(
                RichText(14, R.dimen.sp_14, "您也可以在\"", "#666666", false),
                RichText(14, R.dimen.sp_14, "我的 - 我的处方", "#00C2A1", false),
                RichText(14, R.dimen.sp_14, "\"中查看", "#666666", false)
            ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

}
