/*
 * Shows a caller-built styled text in a dialog anchored to the bottom of the screen, and closes
 * only through its two buttons. onCreate turns off back-press and outside-tap cancelling, sets the
 * lazily inflated binding as the content view, and then fills in the views.
 */
package com.bribelia.module_func_service.doctor.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_service.databinding.ServiceDialogDoctorApplyBinding

class DoctorApplySuccessDialog(context: Context, val contentStringBuilder: SpannableStringBuilder) :
    BaseDialog(context, R.style.bbc_dialog_bottom, android.view.Gravity.BOTTOM) {
    val binding: ServiceDialogDoctorApplyBinding by lazy {
        ServiceDialogDoctorApplyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        // setupViews runs after setContentView, so the text and the listeners land on the view
        // that was just attached.
        setupViews()
    }

    private fun setupViews(){
        binding.serviceTvOrderDesc.text = contentStringBuilder

        // The close icon and the action button both only dismiss the dialog, and no result is
        // passed back.
        binding.serviceIvClose.setOnClickListener { dismiss() }
        binding.serviceTvOrderAction.setOnClickListener { dismiss() }
    }
}
