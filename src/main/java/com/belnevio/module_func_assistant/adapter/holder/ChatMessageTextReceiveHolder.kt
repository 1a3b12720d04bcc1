/*
 * Shows a received text reply, typing it out one character at a time on the first bind and showing
 * it whole on later binds. A coroutine on the default dispatcher waits typingDelay before each
 * character, then on the main thread appends it to a builder, updates the text and posts a
 * scroll-to-bottom event. The shared ChatRobotActivity.enableSend flag is set false while typing
 * and true on the last character, or when a rebind cancels the run. Like and dislike icons follow
 * likeStatus.
 */
package com.belnevio.module_func_assistant.adapter.holder

import android.text.SpannableStringBuilder
import com.belnevio.module_func_assistant.R
import com.belnevio.module_func_assistant.activity.ChatRobotActivity
import com.belnevio.module_func_assistant.databinding.ChatItemTextReceiveBinding
import com.belnevio.module_func_assistant.event.MessageScrollBottomEvent
import com.belnevio.module_func_assistant.mvvm.response.ChatLineBean
import com.bribelia.module_business_base.adapter.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@Suppress("UNCHECKED_CAST")
class ChatMessageTextReceiveHolder(
    val viewBinding: ChatItemTextReceiveBinding
) : BaseViewHolder<ChatLineBean>(viewBinding) {

    companion object{
        //对话速度，数字越大，速度越慢
        const val typingDelay = 40L
    }

    /**
     * Typing run started by the last bind, kept so that a rebind of this recycled view can stop
     * it.
     */
    private var typingJob: Job? = null

    override fun bindHolderData(data: ChatLineBean) {
        // Stop typing left over from the message this view showed before.
        typingJob?.let {
            if (it.isActive) {
                it.cancel()
                // A cancelled run never reaches its last character, so sending is turned back on
                // here instead.
                ChatRobotActivity.enableSend = true
            }
        }
        //内容，动画
        if (data.hasAutoInPut) {
            viewBinding.messageReceiveText.text = data.content
        } else {
            //动画仅在没完成时执行的逻辑
            SpannableStringBuilder().run {
                data.content?.toCharArray()?.let { charArray ->
                    typingJob = CoroutineScope(Dispatchers.Default).launch {
                        for (char in charArray) {
                            // Set on the first character, before any delay, so a rebind during
                            // typing shows the full text instead of starting the animation again.
                            data.hasAutoInPut = true
                            //间隔更新
                            delay(typingDelay)
                            //set主线程
                            withContext(Dispatchers.Main) {
                                append(char)
                                //更新
                                viewBinding.messageReceiveText.text = this@run
                                EventBus.getDefault().post(MessageScrollBottomEvent())
                                //完成
                                if (this@run.toString().length == data.content?.length) {
                                    ChatRobotActivity.enableSend = true
                                    EventBus.getDefault().post(MessageScrollBottomEvent())
                                } else {
                                    ChatRobotActivity.enableSend = false
                                }
                            }
                        }
                    }
                }
            }
        }
        //点赞、点踩按钮
        viewBinding.chatLikeUpBtn.setImageResource(if(data.likeStatus == 1) R.drawable.chat_like_up_checked else R.drawable.chat_like_up_normal)
        viewBinding.chatLikeDownBtn.setImageResource(if(data.likeStatus == -1) R.drawable.chat_like_down_checked else R.drawable.chat_like_down_normal)
    }
}
