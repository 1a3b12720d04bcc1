/*
 * Shows bookable dates as cells with three looks: fully booked when count is zero, selected when
 * orderTimeSelect is true, and normal otherwise. Each bind sets visibility, week and month-day
 * text, the remaining-count label and colours, all using that same order of checks. A tap on a
 * date that is not full clears orderTimeSelect on every item, marks the tapped one, redraws the
 * list and then passes the item to dateBlock. The items themselves therefore hold the single
 * selection, which currentSelectedItem later reads back.
 */
package com.bribelia.module_func_service.doctor.adapter.multi

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemCounselorHomeDateBinding
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailDateInfo
import com.bribelia.module_resource.R

/**
 * dateBlock runs after the selection flags are updated and the redraw is requested, so a caller
 * that reads currentSelectedItem inside it sees the new choice.
 */
class DoctorHomeNewDateAdapter(val dateBlock: (info: DoctorDetailDateInfo)->Unit) :
  BaseQuickAdapter<DoctorDetailDateInfo, DoctorHomeNewDateAdapter.DoctorHomeDateViewHolder>() {

  override fun onBindViewHolder(holder: DoctorHomeDateViewHolder, position: Int, item: DoctorDetailDateInfo?) {
      // A null item is skipped, so the holder keeps whatever it showed from its last bind.
      item?.let(holder::bindHolderData)
  }

  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DoctorHomeDateViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ServiceItemCounselorHomeDateBinding.inflate(inflater, parent, false)
    return DoctorHomeDateViewHolder(binding)
  }

  /**
   * Inner, so the click handler can reach the adapter's items and notifyDataSetChanged.
   */
  inner class DoctorHomeDateViewHolder(private val binding: ServiceItemCounselorHomeDateBinding) :
      BaseViewHolder<DoctorDetailDateInfo>(binding) {

    override fun bindHolderData(data: DoctorDetailDateInfo) {
      // 更新状态视图
      updateStateViews(data)

      // 绑定日期文本
      bindDateText(data)

      // 根据状态更新文本颜色
      updateTextColors( data)

      // 绑定点击事件
      bindClickListener( data)
    }

    private fun updateStateViews( data: DoctorDetailDateInfo) {
      // The count check comes first, so a full date shows as booked even if its orderTimeSelect
      // flag is still true; updateTextColors uses the same order, so the views and the colours
      // agree.
      when {
        // 已约满状态
        data.count == 0 -> {
          binding.serviceSvBookedParent.visibility = View.VISIBLE
          binding.serviceSvSelectedParent.visibility = View.GONE
          binding.serviceSvNormalParent.visibility = View.GONE
        }
        // 选中状态
        data.orderTimeSelect == true -> {
          binding.serviceSvSelectedParent.visibility = View.VISIBLE
          binding.serviceSvNormalParent.visibility = View.GONE
          // INVISIBLE keeps the booked view's space in the selected and normal states, while the
          // full state hides the other two views with GONE.
          binding.serviceSvBookedParent.visibility = View.INVISIBLE
        }
        // 普通未选中状态
        else -> {
          binding.serviceSvSelectedParent.visibility = View.GONE
          binding.serviceSvNormalParent.visibility = View.VISIBLE
          binding.serviceSvBookedParent.visibility = View.INVISIBLE
        }
      }
    }

    private fun bindDateText( data: DoctorDetailDateInfo) {
      binding.serviceTvWeek.text = data.week
      binding.serviceTvBookedDate.text = data.md
    }

    /**
     * Example: count 3 gives the label (余3), with a green label, a 666 week and a 333 date; count
     * 0 gives (约满), with all three texts grey.
     */
    private fun updateTextColors( data: DoctorDetailDateInfo) {
      // 左侧文本显示逻辑
      binding.serviceTvBookedLeft.text = if (data.count == 0) "(约满)" else "(余"+data.count+")"

      // 颜色逻辑
      when {
        // 约满状态：所有文本为灰色
        data.count == 0 -> {
          binding.serviceTvWeek.setTextColor(AppKit.getColor(R.color.mr_color_999999))
          binding.serviceTvBookedLeft.setTextColor(AppKit.getColor(R.color.mr_color_999999))
          binding.serviceTvBookedDate.setTextColor(AppKit.getColor(R.color.mr_color_999999))
        }
        // 选中状态：所有文本为选中色
        data.orderTimeSelect == true -> {
          binding.serviceTvWeek.setTextColor(AppKit.getColor(R.color.gx_text_primary_green_color))
          binding.serviceTvBookedLeft.setTextColor(AppKit.getColor(R.color.gx_text_primary_green_color))
          binding.serviceTvBookedDate.setTextColor(AppKit.getColor(R.color.gx_text_primary_green_color))
        }
        // 普通状态：不同文本使用不同颜色
        else -> {
          binding.serviceTvWeek.setTextColor(AppKit.getColor(R.color.mr_color_666666))
          binding.serviceTvBookedLeft.setTextColor(AppKit.getColor(R.color.gx_text_primary_green_color))
          binding.serviceTvBookedDate.setTextColor(AppKit.getColor(R.color.mr_color_333333))
        }
      }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindClickListener(data: DoctorDetailDateInfo) {
      // Each bind replaces the listener, so a recycled holder always acts on the item it currently
      // shows.
      binding.root.setOnClickListener {
        // 防止点击已约满的item
        if (data.count == 0 ) return@setOnClickListener

        // 重置所有item的选中状态
        items.forEach { item ->
          item.orderTimeSelect = false
        }

        // 设置当前item为选中状态
        data.orderTimeSelect = true

        // 更新UI
        notifyDataSetChanged()

        // Taps on full dates return before this point; tapping an already selected date still
        // calls it again.
        dateBlock.invoke(data)
      }
    }
  }

  /**
   * 当前被选中的item
   */
  fun currentSelectedItem() : DoctorDetailDateInfo? {
    // Writes each visited item's index into position and stops at the first selected item, so
    // later items keep their old position; returns null for an empty list or when nothing is
    // selected.
    items.forEachIndexed { index, doctorDetailDateInfo ->
      doctorDetailDateInfo.position = index
      if (doctorDetailDateInfo.orderTimeSelect == true) return doctorDetailDateInfo
    }
    return null
  }


}
