/*
 * Binds a list of CounselorHomeResponse.Date entries into date cells that show week, md and how
 * many bookings are left, and lets the user pick one bookable date. The selection is stored in
 * each item's orderTimeSelect flag. A click clears that flag on every item, sets it on the tapped
 * one, rebinds the whole list and then passes the date to dateBlock. currentSelectedItem reads the
 * same flag back and also writes list indexes into position.
 */
package com.bribelia.module_func_service.counselor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemCounselorHomeDateBinding
import com.bribelia.module_resource.R

/**
 * dateBlock runs only after the selection flags have been updated, so code inside it can call
 * currentSelectedItem and get the tapped date.
 */
class CounselorHomeDateAdapter(val dateBlock: ((date: CounselorHomeResponse.Date) -> Unit)) :
    BaseQuickAdapter<CounselorHomeResponse.Date, CounselorHomeDateAdapter.DoctorHomeDateViewHolder>() {
    override fun onBindViewHolder(
        holder: DoctorHomeDateViewHolder,
        position: Int,
        item: CounselorHomeResponse.Date?
    ) {
        // A null item is skipped, so the holder keeps whatever it showed before.
        item?.also { holder.bindHolderData(it) }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DoctorHomeDateViewHolder {
        return DoctorHomeDateViewHolder(
            ServiceItemCounselorHomeDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    //寻找当前选中的日期，并记录遍历过各项的位置
    fun currentSelectedItem(): CounselorHomeResponse.Date? {
        // The loop stops at the first selected item, so only items up to that one get a position.
        // For items [A, B, C] with B selected, A gets 0, B gets 1 and C keeps its old value. The
        // method returns null for an empty list or when no item is selected.
        items.forEachIndexed { index, date ->
            date.position = index
            if (date.orderTimeSelect) {
                return date
            }
        }
        return null
    }

    inner class DoctorHomeDateViewHolder(private val binding: ServiceItemCounselorHomeDateBinding) :
        BaseViewHolder<CounselorHomeResponse.Date>(binding) {

        /**
         * Visibility is set before the text colours. The click listener is attached again on every
         * bind, so it always captures the item the cell now shows.
         */
        override fun bindHolderData(data: CounselorHomeResponse.Date) {
            bindVisibility(data)
            bindDate(data)
            bindBookedStatus(data)
            bindClick(data)
        }

        private fun bindDate(data: CounselorHomeResponse.Date) {
            binding.serviceTvWeek.text = data.week
            binding.serviceTvBookedDate.text = data.md
        }

        /**
         * A count of 0 marks a full day. The booked layer shows unless the item is selected, and
         * the normal layer is hidden. Any other count hides the booked layer with INVISIBLE, which
         * keeps its space, and shows either the selected layer or the normal layer.
         */
        private fun bindVisibility(data: CounselorHomeResponse.Date) {
            if (data.count == 0) {
                if (data.orderTimeSelect) {
                    binding.serviceSvBookedParent.visibility = View.INVISIBLE
                    binding.serviceSvSelectedParent.visibility = View.VISIBLE
                } else {
                    binding.serviceSvBookedParent.visibility = View.VISIBLE
                    binding.serviceSvSelectedParent.visibility = View.GONE
                }
                binding.serviceSvNormalParent.visibility = View.GONE
            } else {
                binding.serviceSvBookedParent.visibility = View.INVISIBLE
                if (data.orderTimeSelect) {
                    binding.serviceSvSelectedParent.visibility = View.VISIBLE
                    binding.serviceSvNormalParent.visibility = View.GONE

                } else {
                    binding.serviceSvSelectedParent.visibility = View.GONE
                    binding.serviceSvNormalParent.visibility = View.VISIBLE

                }
            }
        }

        private fun bindBookedStatus(data: CounselorHomeResponse.Date) {
            if (data.count == 0) {
                // A full day greys out all three texts, whether or not it is selected.
                binding.serviceTvBookedLeft.text = "(约满)"
                binding.serviceTvWeek.setTextColor(AppKit.getColor(R.color.mr_color_999999))
                binding.serviceTvBookedLeft.setTextColor(AppKit.getColor(R.color.mr_color_999999))
                binding.serviceTvBookedDate.setTextColor(AppKit.getColor(R.color.mr_color_999999))
            } else {
                // A count of 3 shows (余3). A selected day turns every text green, while an
                // unselected day keeps only the remaining-count label green.
                binding.serviceTvBookedLeft.text = "(余${data.count})"
                if (data.orderTimeSelect) {
                    binding.serviceTvWeek.setTextColor(AppKit.getColor(R.color.gx_text_primary_green_color))
                    binding.serviceTvBookedLeft.setTextColor(AppKit.getColor(R.color.gx_text_primary_green_color))
                    binding.serviceTvBookedDate.setTextColor(AppKit.getColor(R.color.gx_text_primary_green_color))
                } else {
                    binding.serviceTvBookedDate.setTextColor(AppKit.getColor(R.color.mr_color_333333))
                    binding.serviceTvWeek.setTextColor(AppKit.getColor(R.color.mr_color_666666))
                    binding.serviceTvBookedLeft.setTextColor(AppKit.getColor(R.color.gx_text_primary_green_color))
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun bindClick(data: CounselorHomeResponse.Date) {
            binding.root.setOnClickListener {
                // Taps on full days are ignored, so a click can never select a day whose count is
                // 0.
                if (data.count != 0) {
                    // Every flag is cleared first, so at most one date is selected after a click.
                    // notifyDataSetChanged then rebinds all cells, and the previously chosen cell
                    // loses its selected look.
                    items.forEach {
                        it.orderTimeSelect = false
                    }
                    data.orderTimeSelect = true
                    notifyDataSetChanged()
                    this@CounselorHomeDateAdapter.dateBlock(data)
                }
            }
        }
    }
}
