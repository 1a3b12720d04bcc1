/*
 * Shows a modal loading dialog whose message comes from a CharSequence, a string resource id or a
 * default loading string. Each popupLoading variant sets the message on a lazily inflated view
 * binding and then calls show. The first show runs onCreate, which installs that same binding's
 * root as the content view and sizes the window.
 */
package com.bribelia.module_business_base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.databinding.BbcDialogLoadingBinding
import com.bribelia.module_resource.R

class LoadingDialog(context: Context) : Dialog(context) {
    /**
     * Lazy, so popupLoading can set the text before onCreate has run.
     */
    private val binding by lazy {
        BbcDialogLoadingBinding.inflate(layoutInflater)
    }

    fun popupLoading(loadingTips: CharSequence?) {
        binding.loadingMsg.text = loadingTips
        show()
    }

    fun popupLoading(loadingTips: Int) {
        popupLoading(context.resources.getString(loadingTips))
    }

    fun popupLoading() {
        binding.loadingMsg.text = AppKit.getString(R.string.mr_loading)
        show()
    }

    private fun configureWindow() {
        window?.apply {
            val layoutParams = attributes
            layoutParams.width = AppKit.getPixels(150f)
            layoutParams.alpha = 1.0f
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = layoutParams
        }
    }

    fun hideDialog() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The back button cancels the dialog, but taps outside it do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setOnCancelListener(null)
        configureWindow()
    }

    fun showing(): Boolean = isShowing
}
