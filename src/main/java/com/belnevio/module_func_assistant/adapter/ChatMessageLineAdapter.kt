/*
 * Renders the chat conversation as one RecyclerView list with five row kinds. The init block
 * registers a listener for each of the type codes 0 to 4, and each listener pairs one layout
 * binding with its holder for creation and binding. It then sets onItemViewType, which reads
 * chatType from the item at each position. The adapter calls the matching listener's onCreate once
 * per new holder and its onBind for each item shown. A chatType outside 0 to 4 has no listener
 * registered here.
 */
package com.belnevio.module_func_assistant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.belnevio.module_func_assistant.adapter.holder.ChatMessageLoadingReceiveHolder
import com.belnevio.module_func_assistant.adapter.holder.ChatMessageRobotReceiveHolder
import com.belnevio.module_func_assistant.adapter.holder.ChatMessageTextReceiveHolder
import com.belnevio.module_func_assistant.adapter.holder.ChatMessageTextSendHolder
import com.belnevio.module_func_assistant.adapter.holder.ChatMessageWelcomeReceiveHolder
import com.belnevio.module_func_assistant.databinding.ChatItemLoadingReceiveBinding
import com.belnevio.module_func_assistant.databinding.ChatItemRobotReceiveBinding
import com.belnevio.module_func_assistant.databinding.ChatItemTextReceiveBinding
import com.belnevio.module_func_assistant.databinding.ChatItemTextSendBinding
import com.belnevio.module_func_assistant.databinding.ChatItemWelcomeReceiveBinding
import com.belnevio.module_func_assistant.mvvm.response.ChatLineBean

/**
 * chatList is handed to the base adapter as its initial items.
 */
class ChatMessageLineAdapter(chatList: MutableList<ChatLineBean>) :
    BaseMultiItemAdapter<ChatLineBean>(chatList) {

    /**
     * The order of the addItemType calls does not matter, because the row kind comes from
     * onItemViewType returning dataList[position].chatType. For example, an item whose chatType is
     * 2 is created by the type-2 listener as a ChatMessageTextReceiveHolder and bound by that
     * listener.
     */
    init {
        // Type 1 is the text-send row. addItemType returns the adapter, which is what lets the
        // registrations chain.
        addItemType(1, object :
            OnMultiItemAdapterListener<ChatLineBean, ChatMessageTextSendHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ChatMessageTextSendHolder {
                // The binding is inflated into parent without attaching, because RecyclerView adds
                // the view itself.
                return ChatMessageTextSendHolder(
                    ChatItemTextSendBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            override fun onBind(
                holder: ChatMessageTextSendHolder,
                position: Int,
                item: ChatLineBean?
            ) {
                // A null item is skipped, so a recycled holder keeps whatever it showed at its
                // previous position.
                if (item != null) {
                    holder.bindHolderData(item)
                }
            }

        }).addItemType(3, object :
            OnMultiItemAdapterListener<ChatLineBean, ChatMessageLoadingReceiveHolder> {
            // Type 3 is the loading-receive row, and ChatMessageLoadingReceiveHolder binds it.
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ChatMessageLoadingReceiveHolder {
                return ChatMessageLoadingReceiveHolder(
                    ChatItemLoadingReceiveBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            override fun onBind(
                holder: ChatMessageLoadingReceiveHolder,
                position: Int,
                item: ChatLineBean?
            ) {
                // The same null guard used for every type: only a non-null item reaches the
                // holder.
                if (item != null) {
                    holder.bindHolderData(item)
                }
            }

        }).addItemType(0, object :
            OnMultiItemAdapterListener<ChatLineBean, ChatMessageRobotReceiveHolder> {
            // Type 0 is the robot-receive row, which uses the same layout and holder as
            // ChatHeaderRobotAdapter.
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ChatMessageRobotReceiveHolder {
                return ChatMessageRobotReceiveHolder(
                    ChatItemRobotReceiveBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            // Unlike ChatHeaderRobotAdapter, this bind passes the item to the robot holder.
            override fun onBind(
                holder: ChatMessageRobotReceiveHolder,
                position: Int,
                item: ChatLineBean?
            ) {
                if (item != null) {
                    holder.bindHolderData(item)
                }
            }

        }).addItemType(2, object :
            OnMultiItemAdapterListener<ChatLineBean, ChatMessageTextReceiveHolder> {
            // Type 2 is the text-receive row, the counterpart of the type-1 send row.
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ChatMessageTextReceiveHolder {
                return ChatMessageTextReceiveHolder(
                    ChatItemTextReceiveBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            override fun onBind(
                holder: ChatMessageTextReceiveHolder,
                position: Int,
                item: ChatLineBean?
            ) {
                if (item != null) {
                    holder.bindHolderData(item)
                }
            }

        }).addItemType(4, object :
            OnMultiItemAdapterListener<ChatLineBean, ChatMessageWelcomeReceiveHolder> {
            // Type 4 is the welcome-receive row, bound by ChatMessageWelcomeReceiveHolder.
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ChatMessageWelcomeReceiveHolder {
                return ChatMessageWelcomeReceiveHolder(
                    ChatItemWelcomeReceiveBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            override fun onBind(
                holder: ChatMessageWelcomeReceiveHolder,
                position: Int,
                item: ChatLineBean?
            ) {
                // The welcome item reaches the holder here. Without a non-null item, the holder
                // shows nothing new.
                if (item != null) {
                    holder.bindHolderData(item)
                }
            }

        }).onItemViewType { position, dataList ->
            return@onItemViewType dataList[position].chatType
        }
    }

}
