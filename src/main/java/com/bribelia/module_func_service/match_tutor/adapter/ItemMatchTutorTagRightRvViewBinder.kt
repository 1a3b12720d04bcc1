/*
 * Shows a right-hand panel row that holds a nested three-column grid of second-level tags. Each
 * view holder builds its own inner RecyclerView once, with layout, spacing and a MultiTypeAdapter
 * that uses ItemMatchTutorTagRightRvContentViewBinder. Each bind only puts the row's list into
 * that grid. Taps on a child chip go from the content binder up through onChildItemClick to the
 * caller.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.bribelia.module_base.ktextention.dp
import com.bribelia.module_business_base.adapter.CommonItemDecoration
import com.bribelia.module_business_base.adapter.setItems
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorTagRightRvBinding
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTagInfo

class ItemMatchTutorTagRightRvViewBinder(
    private val onChildItemClick: (MatchTagInfo.Children) -> Unit,
) : ItemViewBinder<ItemMatchTutorTagRightRvViewBinder.UiState, ItemMatchTutorTagRightRvViewBinder.VH>() {

    /**
     * Only list reaches the grid; bind never reads rightPos.
     */
    data class UiState(
        val list: List<MatchTagInfo.Children>,//二级
        val rightPos: Int,
    )

    override fun onBindViewHolder(holder: VH, item: UiState) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ServiceItemMatchTutorTagRightRvBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    inner class VH(val viewBinding: ServiceItemMatchTutorTagRightRvBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Setup runs once per holder and not once per bind, so a recycled holder keeps its adapter
         * and does not stack another item decoration each time it is bound.
         */
        init {
            viewBinding.serviceTagRightRv.run {
                layoutManager = GridLayoutManager(context, 3)
                addItemDecoration(CommonItemDecoration(3, 6.dp(), 10.dp(), 0.dp(), 0.dp()))
                adapter = MultiTypeAdapter().apply {
                    register(ItemMatchTutorTagRightRvContentViewBinder { info ->
                        onChildItemClick(info)
                    })
                }
            }
        }

        /**
         * Binding replaces the grid's items with this row's children, and the content binder draws
         * each one as a chip.
         */
        fun bind(data: UiState) {
            viewBinding.serviceTagRightRv.setItems(data.list)
        }
    }
}
