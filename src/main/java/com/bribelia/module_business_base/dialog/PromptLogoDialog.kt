/*
 * Shows a full-screen styled prompt with an optional top logo, a success or error gradient, a
 * title, plain or spannable content, an optional custom view and either one confirm button or a
 * cancel/confirm pair. newInstance replaces any fragment already under TAG and packs the texts and
 * options into arguments, which the setArguments override copies into fields. The callbacks and
 * the custom view are set directly on the instance. onCreateView then renders those fields, and
 * every button runs its callback before dismissing.
 */
package com.bribelia.module_business_base.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.databinding.BbcPromptLogoDialogBinding

class PromptLogoDialog : DialogFragment() {
    companion object {
        const val TAG = "dialog_prompt_logo"
        /**
         * Returns the added dialog, or null if building or committing the transaction throws.
         * Callbacks and customView are stored only on the instance, not in the arguments bundle.
         * Unset options resolve here: a null success becomes true and a null contentGravity
         * becomes Gravity.CENTER.
         */
        fun newInstance(
            manager: FragmentManager,
            okCallback: () -> Unit,
            cancelCallback: (() -> Unit)? = null,
            title: String,
            content: String?,
            spannableContent: SpannableStringBuilder? = null,
            okButtonText: String,
            cancelText: String? = null,
            contentGravity: Int? = null,
            topLogoRes: Int = 0,
            success: Boolean? = null,
            customView: View? = null
        ): PromptLogoDialog? {
            return try {
                val transaction: FragmentTransaction = manager.beginTransaction()
                // A failed lookup is treated as if there were no previous dialog.
                val prev = try {
                    manager.findFragmentByTag(TAG)
                } catch (e: NullPointerException) {
                    null
                }
                // The old dialog is removed in the same transaction as the add, so this path
                // leaves only one fragment under TAG.
                if (prev != null) {
                    transaction.remove(prev)
                }
                val dialog = PromptLogoDialog().apply {
                    val bundle = Bundle().apply {
                        putString("title", title)
                        putString("content", content)
                        putCharSequence("contentSpannableString", spannableContent)
                        putString("okButtonText", okButtonText)
                        putString("cancelButtonText", cancelText)
                        putInt("logoRes", topLogoRes)
                        putBoolean("success", success ?: true)
                        putInt("contentTextGravity", contentGravity ?: Gravity.CENTER)
                    }
                    // Assigning arguments goes through the setArguments override, which fills
                    // title, content and the other fields at once.
                    arguments = bundle
                    setOkCallback(okCallback)
                    setCancelCallback(cancelCallback)
                    setCustomView(customView)
                }
                transaction.add(dialog, TAG)
                // This still commits after the host has saved its state, where a plain commit
                // would throw.
                transaction.commitAllowingStateLoss()
                dialog
            } catch (e: Exception) {
                null
            }
        }
    }

    private var okCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    private var title: String = ""
    private var content: String = ""
    private var spannableContent: SpannableStringBuilder? = null
    private var okButtonText: String = ""
    private var cancelText: String? = null
    private var logoRes: Int = 0
    private var success: Boolean = true
    private var customView: View? = null
    private var contentGravity: Int = Gravity.CENTER

    /**
     * Inflated once on first access, so repeated onCreateView calls return the same root view.
     */
    private val binding: BbcPromptLogoDialogBinding by lazy {
        BbcPromptLogoDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be in place before onCreateDialog builds the dialog, so it is set here.
        setStyle(STYLE_NORMAL, R.style.bbc_dialog_full_screen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with the key listener below, neither the back key nor an outside tap closes the
        // dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog can only be closed by its buttons
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Top logo
        if (logoRes != 0) {
            binding.bbcTopLogo.setImageResource(logoRes)
        }
        // A logoRes of 0 means no logo, and the view is hidden.
        binding.bbcTopLogo.setVisibility(logoRes != 0)

        // Success/Error gradient
        binding.bbcSuccessGradient.setVisibility(success)
        // Exactly one gradient is visible: success true shows the success one, false shows the
        // error one.
        binding.bbcErrorGradient.setVisibility(!success)

        // Title
        binding.bbcTvDialogTitle.setText(title)

        // Content
        binding.bbcTvContent.setText(spannableContent ?: content)

        // Buttons
        binding.bbcTvOneBtn.setVisibility(cancelText == null)
        // A null cancelText selects single-button mode. Any non-null text, even an empty one,
        // shows the cancel/confirm pair instead. Both modes show okButtonText.
        binding.bbcTvCancel.setVisibility(cancelText != null)
        binding.bbcTvConfirm.setVisibility(cancelText != null)
        if (cancelText != null) binding.bbcTvCancel.setText(cancelText!!)
        binding.bbcTvConfirm.setText(okButtonText)
        binding.bbcTvOneBtn.setText(okButtonText)
        // 设置内容文本的对齐方式
        binding.bbcTvContent.gravity = contentGravity

        // Lets ClickableSpans in the content respond to taps, and the highlight colour below comes
        // from the mr_trans resource.
        binding.bbcTvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.bbcTvContent.highlightColor = AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans)

        // Custom view
        if (customView != null) {
            // A View can have only one parent, and addView throws if it already has one. The
            // custom view is detached first, for example when the same view is passed to a second
            // dialog.
            if (customView!!.parent != null && customView!!.parent is ViewGroup) {
                (customView!!.parent as ViewGroup).removeView(customView)
            }
            binding.customContainer.setVisibility(true)
            binding.customContainer.addView(customView)
        } else {
            binding.customContainer.setVisibility(false)
        }

        // Listeners
        binding.bbcTvCancel.setOnClickListener { handleCancel() }
        binding.bbcTvConfirm.setOnClickListener { handleOk() }
        binding.bbcTvOneBtn.setOnClickListener { handleOneButton() }

        return binding.root
    }

    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        bundle?.let {
            // Missing keys fall back to a default title and OK text, and cancelText stays null, so
            // single-button mode is the default.
            title = it.getString("title", "温馨提示")
            content = it.getString("content", "")
            // A stored SpannableStringBuilder is used as is; any other CharSequence is copied into
            // a new SpannableStringBuilder.
            spannableContent = it.getCharSequence("contentSpannableString", null)?.let { cs ->
                cs as? SpannableStringBuilder ?: SpannableStringBuilder(cs)
            }
            okButtonText = it.getString("okButtonText", "确定")
            cancelText = it.getString("cancelButtonText", null)
            logoRes = it.getInt("logoRes", 0)
            success = it.getBoolean("success", true)
            // With no default given, getInt returns 0 when the key is absent, but newInstance
            // always stores this key.
            contentGravity = it.getInt("contentTextGravity")
        }
    }

    fun setCancelCallback(cancelCallback: (() -> Unit)?) {
        this.cancelCallback = cancelCallback
    }

    fun setCustomView(customView: View? = null) {
        this.customView = customView
    }

    fun setOkCallback(okCallBlock: () -> Unit) {
        okCallback = okCallBlock
    }

    private fun handleCancel() {
        cancelCallback?.invoke()
        dismiss()
    }

    /**
     * Both confirm handlers run okCallback, and cancel runs cancelCallback if one is set. Each
     * callback runs before dismiss.
     */
    private fun handleOk() {
        okCallback?.invoke()
        dismiss()
    }

    private fun handleOneButton() {
        okCallback?.invoke()
        dismiss()
    }
}
