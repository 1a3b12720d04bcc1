/*
 * Lists welcome suggestions as numbered rows. Each string is shown after its 1-based position, and
 * tapping a row posts a SendMessageEvent on the default EventBus. The event carries the plain
 * string without the number. Null strings are skipped during binding.
 */
package com.belnevio.module_func_assistant.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnevio.module_func_assistant.databinding.ChatItemWelcomeContentReceiveBinding
import com.belnevio.module_func_assistant.event.SendMessageEvent
import com.bribelia.module_business_base.adapter.BaseViewHolder
import org.greenrobot.eventbus.EventBus

class ChatMessageWelcomeContentAdapter :
    BaseQuickAdapter<String, ChatMessageWelcomeContentAdapter.WelComeContentVH>() {

    override fun onBindViewHolder(holder: WelComeContentVH, position: Int, data: String?) {
        if (data != null) {
            holder.bindHolderData(data)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): WelComeContentVH {
        return WelComeContentVH(
            ChatItemWelcomeContentReceiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * An inner class holding the row binding; each bind rebuilds both the text and the click
     * listener.
     */
    inner class WelComeContentVH(itemBinding: ChatItemWelcomeContentReceiveBinding) :
        BaseViewHolder<String>(itemBinding) {

        private val binding: ChatItemWelcomeContentReceiveBinding = itemBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: String) {
            // layoutPosition is 0-based, so the first row reads "1.Hello" for data "Hello". The
            // number is fixed at bind time and goes stale if rows move without being rebound.
            binding.chatWelcomeContent.text = "${layoutPosition + 1}.$data"
            // The event carries data rather than the numbered text, so the prefix never appears in
            // the posted message.
            binding.root.setOnClickListener {
                EventBus.getDefault()
                    .post(
                        SendMessageEvent(data)
                    )
            }
        }
    }
}
