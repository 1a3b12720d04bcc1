/*
 * Shows a doctor's bookable dates as selectable items, held in the adapter's own list, which
 * bindOrderDate replaces wholesale. Each holder styles its item from the item's selected flag and
 * sets the week and date text. It shows only a "全部" label when the item has no currentDate. A tap
 * first reports the item to dateItemClickBlock, then clears every item's flag, marks the tapped
 * one and redraws all rows. Because the flag lives on the DoctorDateInfo objects themselves, the
 * caller's objects see these changes too.
 */
package com.bribelia.module_func_service.doctor.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemDoctorOrderBinding
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDateInfo
import com.bribelia.module_resource.R

class DoctorOrderDateAdapter(
    val dateItemClickBlock: (dateInfo: DoctorDateInfo) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<DoctorDateInfo>>() {

    /**
     * Holds the references passed to bindOrderDate, and indexes here match adapter positions; it
     * is filled only through bindOrderDate.
     */
    private val items by lazy { mutableListOf<DoctorDateInfo>() }

    override fun onBindViewHolder(holder: BaseViewHolder<DoctorDateInfo>, position: Int) {
        holder.bindHolderData(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindOrderDate(list: List<DoctorDateInfo>?) {
        // A null list leaves the adapter empty, and the full redraw follows because every position
        // may have changed.
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DoctorDateInfo> {
        return OrderDateViewHolder(
            ServiceItemDoctorOrderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class OrderDateViewHolder(val binding: ServiceItemDoctorOrderBinding) : BaseViewHolder<DoctorDateInfo>(binding) {

        override fun bindHolderData(data: DoctorDateInfo) {
            bindSelectedState(data)
            bindWeekText(data)
            bindDate(data)
            bindAllVisibility(data)
            bindClick(data)
        }

        private fun bindDate(info: DoctorDateInfo) {
            binding.serviceTvDate.text = info.dateFormatDesc
        }

        private fun bindAllVisibility(info: DoctorDateInfo) {
            // An item with a null currentDate acts as the all-dates entry, so only the "全部" label
            // shows and the week/date group is hidden.
            if (info.currentDate == null) {
                binding.serviceTvAll.visibility = View.VISIBLE
                binding.serviceGroupNormal.visibility = View.GONE
            } else {
                binding.serviceTvAll.visibility = View.GONE
                binding.serviceGroupNormal.visibility = View.VISIBLE
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun bindClick(info: DoctorDateInfo) {
            binding.root.setOnClickListener {
                // The callback runs before the selection changes, so at that moment the previously
                // selected item is still flagged.
                dateItemClickBlock(info)
                items.forEach { it.selected = false } // 清除所有选中
                info.selected = true
                // A full redraw is needed because the previously selected row, wherever it is in
                // the list, must go back to the unselected style.
                notifyDataSetChanged()
            }
        }

        private fun bindSelectedState(info: DoctorDateInfo) {
            // 设置选中状态的样式
            if (info.selected == true) {
                binding.serviceTvWeek.setTextColor(AppKit.getColor(R.color.mr_white))
                binding.serviceTvDate.setTextColor(AppKit.getColor(R.color.mr_white))
                // The plain background is made INVISIBLE rather than GONE, so it keeps its layout
                // space while the selected background is showing.
                binding.serviceSvParent.visibility = View.INVISIBLE
                binding.serviceSvParentSelected.visibility = View.VISIBLE
                binding.serviceTvAll.setTextColor(AppKit.getColor(R.color.mr_white))
                binding.serviceTvAll.typeface = Typeface.DEFAULT_BOLD  // 选中时黑体加粗
                binding.serviceTvWeek.typeface = Typeface.DEFAULT_BOLD  // 选中时黑体加粗
                binding.serviceTvDate.typeface = Typeface.DEFAULT_BOLD  // 选中时黑体加粗
            } else {
                binding.serviceTvWeek.setTextColor(AppKit.getColor(R.color.gx_text_primary_color))
                binding.serviceTvDate.setTextColor(AppKit.getColor(R.color.mr_color_72767E))
                binding.serviceTvAll.setTextColor(AppKit.getColor(R.color.gx_text_primary_color))
                binding.serviceSvParent.visibility = View.VISIBLE
                binding.serviceSvParentSelected.visibility = View.GONE
                binding.serviceTvAll.typeface = Typeface.DEFAULT  // 非选中恢复默认
                binding.serviceTvWeek.typeface = Typeface.DEFAULT  // 非选中恢复默认
                binding.serviceTvDate.typeface = Typeface.DEFAULT  // 非选中恢复默认
            }
        }

        private fun bindWeekText(info: DoctorDateInfo) {
            binding.let {
                it.serviceTvWeek.text = info.weekDesc
                it.serviceTvAll.text = "全部"
            }
        }
    }
}
