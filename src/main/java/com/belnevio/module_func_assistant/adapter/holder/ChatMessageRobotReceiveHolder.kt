/*
 * Shows the robot bubble, whose layout needs no data, so binding ignores the given line and leaves
 * every view as it was inflated.
 */
package com.belnevio.module_func_assistant.adapter.holder

import com.belnevio.module_func_assistant.databinding.ChatItemRobotReceiveBinding
import com.belnevio.module_func_assistant.mvvm.response.ChatLineBean
import com.bribelia.module_business_base.adapter.BaseViewHolder

@Suppress("UNCHECKED_CAST")
class ChatMessageRobotReceiveHolder(
    val viewBinding: ChatItemRobotReceiveBinding
) : BaseViewHolder<ChatLineBean>(viewBinding) {
    override fun bindHolderData(data: ChatLineBean) {
        // 无需绑定数据
    }
}
