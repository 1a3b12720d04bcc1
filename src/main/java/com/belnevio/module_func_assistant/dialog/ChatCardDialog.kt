/*
 * Shows a centered dialog that lists the given ad cards in a RecyclerView that does not scroll,
 * and closes through its close button. The binding and adapter are created lazily, on first access
 * inside onCreate. bindDataView reads binding.root's children, so it runs after setContentView.
 */
package com.belnevio.module_func_assistant.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevio.module_func_assistant.adapter.ChatMessageCardAdapter
import com.belnevio.module_func_assistant.databinding.ChatDialogCardBinding
import com.belnevio.module_func_assistant.mvvm.response.ChatLineAdContentBean
import com.bribelia.module_business_base.dialog.BaseDialog

class ChatCardDialog(
    context: Context,
    private val cardList: List<ChatLineAdContentBean>
) : BaseDialog(context, gravity = Gravity.CENTER){
    private val binding: ChatDialogCardBinding by lazy {
        ChatDialogCardBinding.inflate(layoutInflater)
    }

    private val adapter: ChatMessageCardAdapter by lazy {
        ChatMessageCardAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // close button's listener.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        bindDataView()
    }

    private fun bindDataView(){
        binding.chatCardClose.setOnClickListener {
            dismiss()
        }
        binding.chatCardRecycler.apply {
            // With this check, the layout manager, adapter and list are set up only once, even if
            // bindDataView runs again.
            if (layoutManager == null) {
                // Cards are shown all at once; the list itself does not scroll
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // The label is needed because inside apply, a plain `adapter` means the
                // RecyclerView's own property.
                adapter = this@ChatCardDialog.adapter
                this@ChatCardDialog.adapter.submitList(cardList)
            }
        }


    }
}
