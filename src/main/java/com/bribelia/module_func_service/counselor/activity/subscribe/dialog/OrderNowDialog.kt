/*
 * Centered confirm dialog with a title, subtitle, close icon and action button. The binding is
 * inflated lazily on first access, so bindTitle and bindContent can fill text before or after the
 * dialog is shown. onCreate then uses that same binding's root as content. Back presses and
 * outside touches cannot cancel it, so it closes only through its two buttons.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_service.databinding.ServiceDialogOrderNowBinding

class OrderNowDialog(
    context: Context,
    private val confirmBlock: () -> Unit
) : BaseDialog(context, gravity = Gravity.CENTER) {

    private val bindingLazy: Lazy<ServiceDialogOrderNowBinding> = lazy { inflateBinding() }

    private fun initClickListeners() {
        binding.serviceIvClose.setOnClickListener { dismissOnClick() }
        binding.serviceTvOrderAction.setOnClickListener { onConfirmClick() }
    }

    private fun dismissOnClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        // The confirm callback runs first, and then the dialog closes.
        confirmBlock.invoke()
        dismiss()
    }

    private fun inflateBinding() = ServiceDialogOrderNowBinding.inflate(layoutInflater)

    fun bindTitle(content: String?) {
        binding.serviceTvTitle.text = content
    }

    fun bindContent(content: String?) {
        binding.serviceTvSubTitle.text = content
    }

    private val binding: ServiceDialogOrderNowBinding
        get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initClickListeners()
    }
}
