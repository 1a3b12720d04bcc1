/*
 * Binds one game row for a MultiType list, using the finish and lock flags of
 * AdhdDetailGameItemUiState to enable, hide and label the row's views. A tap on the action button
 * passes the bound item to the onItemClick callback given to the binder at construction.
 */
package com.eltetec.module_func_adhd.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.eltetec.module_func_adhd.databinding.AdhdItemDetailGameBinding
import com.eltetec.module_func_adhd.ui.state.AdhdDetailGameItemUiState
import com.bribelia.module_api_login.listener.setDebouncedClickListener

class AdhdDetailGameItemViewHolder(private val onItemClick: (AdhdDetailGameItemUiState) -> Unit) :
    ItemViewBinder<AdhdDetailGameItemUiState, AdhdDetailGameItemViewHolder.VH>() {

    inner class VH(val binding: AdhdItemDetailGameBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AdhdDetailGameItemUiState){
            binding.vTip.isEnabled = !item.isFinish
            binding.tvGameName.text = item.gameName
            binding.tvGameName.isEnabled = !item.isFinish
            // Tags are joined with single spaces, so ["A", "B"] shows "A B" and an empty list
            // shows empty text.
            binding.tvGameTag.text = item.gameTags.joinToString(" ")
            binding.ivGameFinish.visibility = if (item.isFinish) View.VISIBLE else View.GONE
            binding.tvAction.visibility = if (!item.isFinish) View.VISIBLE else View.GONE
            // Finished rows hide the button and show the finish icon; unfinished locked rows show
            // "未解锁" disabled; unfinished unlocked rows show "立即开始".
            binding.tvAction.text = if (item.isLock) "未解锁" else "立即开始"
            binding.tvAction.isEnabled = !item.isLock
            // A click listener is attached only to unfinished, unlocked rows, because only they
            // can start a game.
            if (!item.isFinish && !item.isLock){
                binding.tvAction.setDebouncedClickListener {
                    onItemClick(item)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, item: AdhdDetailGameItemUiState) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = AdhdItemDetailGameBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
