/*
 * Turns one TrainDetailInfo into a list of rows, one for each TrainDetailViewType entry. Each row
 * is a copy of the info tagged with that entry as its uiType. getItemViewType maps a row's uiType
 * to its int type, and TrainDetailTypeViewHolderFactory builds the matching holder. The item count
 * stays 0 until bindTrainDetailDate receives a non-null info.
 */
package com.bribelia.module_func_home.more_train.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.more_train.adapter.type_holder.TrainDetailTypeViewHolderFactory
import com.bribelia.module_func_home.more_train.adapter.type_holder.TrainDetailViewType
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainDetailResponse.TrainDetailInfo

class TrainDetailAdapter: RecyclerView.Adapter<BaseViewHolder<TrainDetailInfo>>() {

    private val items: MutableList<TrainDetailInfo> by lazy { createItemList() }

    override fun onBindViewHolder(holder: BaseViewHolder<TrainDetailInfo>, position: Int) {
        holder.bindHolderData(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TrainDetailInfo> {
        return TrainDetailTypeViewHolderFactory.createViewHolder(viewType, parent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindTrainDetailDate(info: TrainDetailInfo?) {
        // A null info returns early, keeping the previous rows.
        if (info == null) return
        items.clear()
        // Row order follows the enum's declaration order; with N entries, the list ends up holding
        // N copies. Each copy gets its own uiType, so tagging one row changes neither the others
        // nor the passed-in info.
        TrainDetailViewType.entries.forEach {
            info.copy().also { s ->
                s.uiType = it
            }.also {
                items.add(it)
            }
        }
        // Every row is replaced, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A row whose uiType is null falls back to the TYPE_FOR_NONE view type.
        return items[position].uiType?.type ?: TrainDetailViewType.TYPE_FOR_NONE.type
    }


    companion object {
        private fun createItemList(): MutableList<TrainDetailInfo> = mutableListOf()
    }
}
