/*
 * Shows a modal prompt with a title, a plain or styled message, and either one confirm button or a
 * confirm/cancel pair, built as a DialogFragment. Callers use the companion factories, and all of
 * them lead into the first newInstance. That method packs the texts and flags into the argument
 * bundle, attaches the callbacks directly to the instance, and adds it under a shared tag,
 * replacing any dialog already under that tag. The overridden setArguments copies the bundle into
 * fields at once, so onCreateDialog and onCreateView read ready values. Each button runs its
 * callback and then dismisses the dialog.
 */
package com.bribelia.module_business_base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.databinding.BbcPromptDialogBinding

class PromptDialog: DialogFragment() {

    /**
     * Inflated lazily on first access in onCreateView, so each fragment instance holds one binding
     * built from its own inflater.
     */
    private val binding by lazy { BbcPromptDialogBinding.inflate(layoutInflater) }
    private var title: String = ""
    private var content: String = ""
    private var contentSpannable: SpannableStringBuilder? = null
    private var okButtonText: String = ""
    private var cancelButtonText: String? = null
    private var okCallback:(() -> Unit)? = null
    private var cancelCallback:(() -> Unit)? = null
    private var cancelable = false
    private var contentGravity = Gravity.CENTER
    companion object {
        /**
         * Returns the dialog just added, or null if anything while building or committing throws.
         */
        fun newInstance(
            manager: FragmentManager,
            okCallback: () -> Unit,
            cancelCallback: (() -> Unit)? = null,
            title: String,
            content: String?,
            contentSpannable: SpannableStringBuilder? = null,
            okButtonText: String,
            cancelButtonText: String? = null,
            cancelable: Boolean,
            contentGravity: Int? = null,
        ):PromptDialog? {
            return try {
                val ft = manager.beginTransaction()
                // A NullPointerException from the lookup is treated as no previous dialog.
                val prev = try {
                    manager.findFragmentByTag(dialogTag)
                } catch (e: NullPointerException) {
                    null
                }
                // Removing the old dialog and adding the new one in the same transaction means at
                // most one prompt stays under this tag after each call.
                if (prev != null) {
                    ft.remove(prev)
                }
                val dialog = PromptDialog()
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("content", content)
                bundle.putCharSequence("contentSpannableString", contentSpannable)
                bundle.putString("okButtonText", okButtonText)
                bundle.putString("cancelButtonText", cancelButtonText)
                bundle.putBoolean("cancelable", cancelable)
                // A null gravity is stored as CENTER.
                bundle.putInt("contentTextGravity", contentGravity ?: Gravity.CENTER)
                dialog.arguments = bundle
                // Callbacks are functions and do not go into the bundle; they are set only on this
                // instance, before the commit.
                dialog.setOkCallback(okCallback)
                dialog.setCancelCallback(cancelCallback)
                ft.add(dialog, dialogTag)
                // This allows the commit even after the host has saved its state; the transaction
                // runs later, so the dialog is returned before it is shown.
                ft.commitAllowingStateLoss()
                dialog
            } catch (ex: Exception) {
                null
            }
        }

        fun newInstance(
            manager: FragmentManager,
            title: String,
            content: String,
            okButtonText: String,
            okCallback: () -> Unit
        ) {
            // A cancel label is passed with no cancel callback, so two buttons appear and cancel
            // only dismisses.
            newInstance(manager, okCallback, null, title, content, null, okButtonText, "取消", cancelable = false, contentGravity = Gravity.CENTER)
        }

        fun newInstance(
            manager: FragmentManager,
            title: String,
            content: String? = null,
            contentSpannable: SpannableStringBuilder? = null,
            okButtonText: String,
            cancelButtonText: String?,
            okCallback: () -> Unit,
            cancelCallback: () -> Unit,
            contentGravity: Int? = null
        ) {
            // Content may be null here; the spannable, when given, is shown instead of it.
            newInstance(manager, okCallback, cancelCallback, title, content, contentSpannable, okButtonText, cancelButtonText, cancelable = false, contentGravity = contentGravity ?: Gravity.CENTER)
        }

        fun newInstance(
            manager: FragmentManager,
            title: String,
            content: String,
            okButtonText: String,
            cancelButtonText: String?,
            okCallback: () -> Unit,
            contentGravity: Int? = null
        ) {
            // Passing a null cancelButtonText gives the single-button layout.
            newInstance(manager, okCallback, null, title, content, null, okButtonText, cancelButtonText, cancelable = false, contentGravity= contentGravity)
        }

        fun alert(
            manager: FragmentManager,
            okCallback: () -> Unit,
            title: String,
            content: String,
        ) {
            // Goes through the overload above, which supplies a cancel label, so this alert also
            // shows a cancel button.
            newInstance(manager, title, content, "确认", okCallback)
        }

        /**
         * 两个按钮
         */
        fun alertDialog(
            manager: FragmentManager,
            okCallback: () -> Unit,
            title: String,
            content: String
        ): PromptDialog? {
            // Same texts and buttons as alert, but the created instance, or null, is returned.
            return newInstance(manager, okCallback, null, title, content, null, "确认", "取消", cancelable = false, contentGravity = Gravity.CENTER)
        }

        fun toast(
            manager: FragmentManager,
            content: String
        ) {
            // A null cancel label gives one button, the OK action does nothing, and cancelable
            // true lets a tap outside close the prompt.
            newInstance(manager, {}, null, "温馨提示", content, null, "确定", null, cancelable = true, contentGravity = Gravity.CENTER)
        }

        const val dialogTag = "dialog_prompt"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateDialog runs, so the style applies to the dialog window.
        setStyle(STYLE_NORMAL, R.style.bbc_dialog_full_screen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        // Returning true for the back key consumes it, so back never closes the prompt; cancelable
        // then governs only taps outside.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.bbcTvDialogTitle.text = title
        // A styled message takes priority; for example, with both set, only the spannable is
        // shown.
        binding.bbcTvContent.text = contentSpannable ?: content
        // Layout choice by cancel text: null shows only bbcTvOneBtn, while any value, even an
        // empty one, shows bbcTvCancel and bbcTvConfirm instead.
        binding.bbcTvOneBtn.setVisibility(cancelButtonText == null)
        binding.bbcTvCancel.setVisibility(cancelButtonText != null)
        binding.bbcTvConfirm.setVisibility(cancelButtonText != null)
        cancelButtonText?.let { binding.bbcTvCancel.text = it }
        binding.bbcTvConfirm.text = okButtonText
        binding.bbcTvOneBtn.text = okButtonText
        binding.bbcTvContent.gravity = contentGravity
        // Lets clickable spans in the styled message react to taps.
        binding.bbcTvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.bbcTvContent.highlightColor = AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans)
        // Each handler calls its callback first and then dismisses, allowing state loss, so it
        // still closes after the host has saved state.
        binding.bbcTvCancel.setOnClickListener {
            cancelCallback?.invoke()
            dismissAllowingStateLoss()
        }
        binding.bbcTvConfirm.setOnClickListener {
            okCallback?.invoke()
            dismissAllowingStateLoss()
        }
        binding.bbcTvOneBtn.setOnClickListener {
            okCallback?.invoke()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    private fun configureWindow(dialog: Dialog) {
        val window = dialog.window ?: return
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val params = window.attributes.apply {
            x = 0
            y = 0
        }
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window.setGravity(Gravity.CENTER)
        enableImmersiveMode(window)
    }

    private fun enableImmersiveMode(window: Window) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        window.decorView.setOnSystemUiVisibilityChangeListener {
            // 当系统界面可见性改变时，重新隐藏导航栏
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // Bundle.getString with a default also returns the default when a null value was stored,
        // so a null content becomes an empty string here.
        args?.let {
            title = it.getString("title", "温馨提示")
            content = it.getString("content", "")
            val spanStr = it.getCharSequence("contentSpannableString", null)
            // A null stored value stays null, and content is shown instead.
            contentSpannable = spanStr?.let { s -> s as? SpannableStringBuilder ?: SpannableStringBuilder(s) }
            okButtonText = it.getString("okButtonText", "确定")
            cancelButtonText = it.getString("cancelButtonText", null)
            // A missing key reads as false, meaning not cancelable.
            cancelable = it.getBoolean("cancelable")
            // A missing key would read as 0; newInstance always stores a value, CENTER when none
            // was given.
            contentGravity = it.getInt("contentTextGravity")
        }
    }

    /**
     * newInstance calls this after assigning arguments and before committing, so the handler is in
     * place when the view is created.
     */
    fun setCancelCallback(cancelCallback: (() -> Unit)?) {
        this.cancelCallback = cancelCallback
    }

    /**
     * Without this call, the confirm buttons only dismiss.
     */
    fun setOkCallback(okCallBlock: () -> Unit) {
        okCallback = okCallBlock
    }
}
