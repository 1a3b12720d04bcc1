/*
 * Shows the waiting bubble for a reply that has not arrived yet: binding ignores the given line
 * and only sets the Lottie animation to loop forever, running forward and then backward.
 */
package com.belnevio.module_func_assistant.adapter.holder

import com.airbnb.lottie.LottieDrawable
import com.belnevio.module_func_assistant.databinding.ChatItemLoadingReceiveBinding
import com.belnevio.module_func_assistant.mvvm.response.ChatLineBean
import com.bribelia.module_business_base.adapter.BaseViewHolder

@Suppress("UNCHECKED_CAST")
class ChatMessageLoadingReceiveHolder(
    val viewBinding: ChatItemLoadingReceiveBinding
) : BaseViewHolder<ChatLineBean>(viewBinding) {
    override fun bindHolderData(data: ChatLineBean) {
        viewBinding.loadingLottie.run {
            repeatMode = LottieDrawable.REVERSE
            repeatCount = LottieDrawable.INFINITE
        }
    }
}
