/*
 * Shows a message the user sent by copying the line's content straight into the send bubble, with
 * no animation and no state kept between binds.
 */
package com.belnevio.module_func_assistant.adapter.holder

import com.belnevio.module_func_assistant.databinding.ChatItemTextSendBinding
import com.belnevio.module_func_assistant.mvvm.response.ChatLineBean
import com.bribelia.module_business_base.adapter.BaseViewHolder

@Suppress("UNCHECKED_CAST")
class ChatMessageTextSendHolder(
    val viewBinding: ChatItemTextSendBinding
) : BaseViewHolder<ChatLineBean>(viewBinding) {
    override fun bindHolderData(data: ChatLineBean) {
        viewBinding.messageSendText.text = data.content
    }
}
