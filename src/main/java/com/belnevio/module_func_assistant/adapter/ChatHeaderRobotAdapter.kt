/*
 * Supplies one fixed row for a chat list: it inflates the robot-receive layout into a
 * ChatMessageRobotReceiveHolder and never binds it, so the row shows only what that layout
 * defines.
 */
package com.belnevio.module_func_assistant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.belnevio.module_func_assistant.adapter.holder.ChatMessageRobotReceiveHolder
import com.belnevio.module_func_assistant.databinding.ChatItemRobotReceiveBinding
import com.belnevio.module_func_assistant.mvvm.response.ChatLineBean

class ChatHeaderRobotAdapter(chatLineBean: ChatLineBean) :
    BaseSingleItemAdapter<ChatLineBean, ChatMessageRobotReceiveHolder>(chatLineBean) {

    /**
     * Empty, so the ChatLineBean given to the constructor is never read, and changing it has no
     * visible effect on this row.
     */
    override fun onBindViewHolder(holder: ChatMessageRobotReceiveHolder, data: ChatLineBean?) {
        // The header item is not bound to any data
    }

    /**
     * The layout is inflated with attachToParent false because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ChatMessageRobotReceiveHolder {
        return ChatMessageRobotReceiveHolder(
            ChatItemRobotReceiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
