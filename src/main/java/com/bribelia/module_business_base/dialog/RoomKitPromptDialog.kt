/*
 * Shows a centred prompt dialog built on BaseDialog, with a title, content text and two buttons.
 * onCreate applies the cancelable flag to both back-key and outside-tap dismissal, sets the
 * inflated layout and then wires the views. Each button runs its block and then dismisses the
 * dialog.
 */
package com.bribelia.module_business_base.dialog

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import com.bribelia.module_business_base.databinding.BbcPromptRoomDialogBinding

/**
 * The contentGravity parameter aligns only the content text; the dialog itself is always centred.
 */
class RoomKitPromptDialog(
    context: Context,
    private val title: String,
    val content: String,
    private val leftButton: String,
    private val rightButton: String,
    private val leftBlock: () -> Unit,
    private val rightBlock: () -> Unit,
    private val cancelable: Boolean = true,
    private val textSize: Float = 15f,
    private val contentGravity: Int = Gravity.CENTER,
) :
    BaseDialog(context, gravity = Gravity.CENTER) {

    private val binding: BbcPromptRoomDialogBinding by lazy {
        BbcPromptRoomDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.bbcTvDialogTitle.text = title

        binding.bbcTvContent.apply {
            // textSize is applied in sp, so it scales with the user's font setting. For example,
            // the default 15f gives 15sp text.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, this@RoomKitPromptDialog.textSize)
            gravity = this@RoomKitPromptDialog.contentGravity
            text = content
        }

        binding.bbcTvCancel.text = leftButton
        binding.bbcTvConfirm.text = rightButton

        // The right button maps to the confirm view and the left button to the cancel view. Each
        // block runs before dismiss.
        binding.bbcTvConfirm.setOnClickListener {
            rightBlock.invoke()
            dismiss()
        }

        binding.bbcTvCancel.setOnClickListener {
            leftBlock.invoke()
            dismiss()
        }
    }
}
