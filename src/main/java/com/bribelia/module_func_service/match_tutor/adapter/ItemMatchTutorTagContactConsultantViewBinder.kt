/*
 * Binds MatchTypeInfo tags in the contact-consultant layout. bind sets the tag text and selected
 * state from the item. Taps on the row hand that item to the onItemClick callback supplied by the
 * owner. Selection lives only in each item's isSelect field, which the owner changes before the
 * list is rebound.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorContactConsultantBinding
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeInfo

/**
 * 按标签裂变 联系顾问
 */
class ItemMatchTutorTagContactConsultantViewBinder(
    private val onItemClick: (MatchTypeInfo) -> Unit
) : ItemViewBinder<MatchTypeInfo, ItemMatchTutorTagContactConsultantViewBinder.VH>() {

    inner class VH(val binding: ServiceItemMatchTutorContactConsultantBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MatchTypeInfo) {
            binding.apply {
                // Unlike the sibling binders, name is assigned with no empty-string fallback, so a
                // null name is passed straight to the TextView.
                serviceTvTagContent.text = data.name
                // Only an explicit true selects the tag; false and null leave it unselected.
                serviceTvTagContent.isSelected = data.isSelect == true
                // Reassigned on each bind so a recycled holder reports the item it now shows.
                root.setDebouncedClickListener {
                    onItemClick(data)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VH, item: MatchTypeInfo) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToRoot false leaves attaching the row to RecyclerView.
        val binding =
            ServiceItemMatchTutorContactConsultantBinding.inflate(
                inflater,
                parent,
                false
            )
        return VH(binding)
    }
}
