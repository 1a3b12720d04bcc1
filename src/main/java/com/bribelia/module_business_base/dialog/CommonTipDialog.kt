/*
 * Shows a centered two-button dialog with a title and a body. Each button runs its block and then
 * dismisses the dialog. The body shows spannableContent when it is present and content otherwise.
 * Link movement is enabled on the body so that clickable spans respond to taps.
 */
package com.bribelia.module_business_base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.databinding.BbcCommonDialogBinding
import com.bribelia.module_resource.R

@SuppressLint("ViewConstructor")
class CommonTipDialog(
    context: Context,
    private val title: String, val content: String,
    private val spannableContent: SpannableStringBuilder? = null,
    private val leftButton: String,
    private val rightButton: String,
    private val leftBlock: () -> Unit,
    private val rightBlock: () -> Unit, private val cancelable: Boolean = true,
    private val contentTextSize: Float = 15f, private val contentGravity: Int = Gravity.CENTER
) : BaseDialog(context, gravity = Gravity.CENTER) {

    private val binding by lazy {
        BbcCommonDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One flag controls both back-key and outside-touch dismissal. When it is false, only the
        // two buttons can close the dialog.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        setDialogContentView()
        confirmDialog()
        cancelDialog()
    }

    private fun setDialogContentView() {
        binding.bbcTvDialogTitle.text = title
        with(binding.bbcTvContent) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize)
            gravity = contentGravity
            // When spannableContent is non-null, it replaces content entirely.
            text = spannableContent ?: content
        }
        binding.bbcTvCancel.text = leftButton
        binding.bbcTvConfirm.text = rightButton
        // Without LinkMovementMethod, clickable spans in the body would not receive taps. The
        // pressed-link highlight takes its color from the mr_trans resource.
        binding.bbcTvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.bbcTvContent.highlightColor =
            AppKit.getColor(R.color.mr_trans)
        //支持点击链接跳转
    }

    private fun confirmDialog() {
        binding.bbcTvConfirm.setOnClickListener {
            // The block runs before dismiss, so it executes while the dialog is still showing. If
            // the block throws, the dialog is not dismissed.
            rightBlock()
            dismiss()
        }
    }

    private fun cancelDialog() {
        binding.bbcTvCancel.setOnClickListener {
            // This mirrors the confirm handler: leftBlock runs first and then the dialog is
            // dismissed.
            leftBlock()
            dismiss()
        }
    }
}
