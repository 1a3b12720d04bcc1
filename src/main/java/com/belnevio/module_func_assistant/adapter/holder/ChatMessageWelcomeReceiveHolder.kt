/*
 * Shows the welcome card by listing the line's welcomeList in a nested RecyclerView. Each holder
 * makes one adapter lazily and reuses it on every bind, submitting the new line's list to it each
 * time.
 */
package com.belnevio.module_func_assistant.adapter.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevio.module_func_assistant.adapter.ChatMessageWelcomeContentAdapter
import com.belnevio.module_func_assistant.databinding.ChatItemWelcomeReceiveBinding
import com.belnevio.module_func_assistant.mvvm.response.ChatLineBean
import com.bribelia.module_business_base.adapter.BaseViewHolder

@Suppress("UNCHECKED_CAST")
class ChatMessageWelcomeReceiveHolder(
    val viewBinding: ChatItemWelcomeReceiveBinding
) : BaseViewHolder<ChatLineBean>(viewBinding) {

    val welcomeAdapter: ChatMessageWelcomeContentAdapter by lazy { ChatMessageWelcomeContentAdapter() }

    override fun bindHolderData(data: ChatLineBean) {
        //处理数据bean
        viewBinding.chatWelcomeRecycler.run {
            // A recycled holder keeps its layout manager, so one is made only on the first bind.
            if (layoutManager == null){
                layoutManager = LinearLayoutManager(context)
            }
            adapter = welcomeAdapter
            welcomeAdapter.submitList(data.welcomeList)
        }
    }
}
