/*
 * Shows the user's consultation orders as a vertical list inside one outer list row and reports
 * which order is chosen. The outer holder feeds WrapperBean.consultOrderData into a nested
 * OrderAdapter, and each child row draws the avatar, names, remaining uses and a radio mark from
 * its SelectData. Selection state lives on the SelectData items themselves. A tap clears
 * itemSelected on every item, sets it on the tapped one, rebinds all rows and posts
 * OrderCounselorSelectedEvent on the default EventBus. Child binds also ask the outer holder to
 * post an item already marked selected, at most once per holder, so a listener learns a
 * preselected order without a tap.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.event.OrderCounselorSelectedEvent
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorOrderInfo
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeOrderBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeOrderChildBinding
import com.bribelia.module_resource.R
import org.greenrobot.eventbus.EventBus

/**
 * Outer row holder; activity may be null and is used only as the context of the nested list's
 * layout manager.
 */
class SubscribeOrderViewHolder(
    private val activity: Activity?, viewBinding: ServiceItemSubscribeTypeOrderBinding
) : BaseViewHolder<WrapperBean>(viewBinding) {

    /**
     * 是否post过。
     */
    private var selectedPosted = false

    /**
     * Inner class so its rows can reach the outer holder's postInitialSelection and its shared
     * selectedPosted flag.
     */
    inner class OrderAdapter :
        BaseQuickAdapter<CounselorOrderInfo.SelectData, OrderAdapter.OrderViewHolder>() {
        override fun onBindViewHolder(
            holder: OrderViewHolder,
            position: Int,
            item: CounselorOrderInfo.SelectData?
        ) {
            // A null item is skipped, so that row keeps whatever views it last showed.
            item?.let {
                holder.bindHolderData(it)
            }
        }

        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): OrderViewHolder {
            // attachToRoot is false because RecyclerView adds the row view itself; the parent is
            // passed so the layout params are resolved against it.
            return OrderViewHolder(
                ServiceItemSubscribeTypeOrderChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class OrderViewHolder(val binding: ServiceItemSubscribeTypeOrderChildBinding) :
            BaseViewHolder<CounselorOrderInfo.SelectData>(binding) {
            /**
             * Draws every field from the item, then calls postInitialSelection, so the outer
             * holder's one-time event check runs on each row bind until it succeeds.
             */
            override fun bindHolderData(data: CounselorOrderInfo.SelectData) {
                data.bindAvatar()
                data.bindTutorName()
                data.bindConsultType()
                data.bindBuyerName()
                data.bindBuyCount()
                data.bindCheckBox()
                postInitialSelection()
            }

            private fun CounselorOrderInfo.SelectData.bindAvatar() {
                // Rounds the avatar with an 8f corner before loading tutorAvatar into it.
                val sivAvatar = binding.serviceSivAvatar
                //圆角
                ShapeImageViewHelper.buildCornerMode(sivAvatar, 8f)
                sivAvatar.loadImageWithDefaults(tutorAvatar)
            }

            private fun CounselorOrderInfo.SelectData.bindBuyCount() {
                // The count line is hidden when notShowConsultTime() is true, but its text is
                // still built, so a later bind that shows it is already current. For example,
                // surplusTimes 3 and totalTimes 5 render as "剩余次数：3/5次" in three colors at size
                // 13.
                if (notShowConsultTime()) {
                    binding.serviceTvBuyCount.visibility = View.GONE
                } else {
                    binding.serviceTvBuyCount.visibility = View.VISIBLE
                }
                binding.serviceTvBuyCount.text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(
                            textSize = 13, textColor = "#72767E", textContent = "剩余次数："
                        ),
                        RichText(
                            textSize = 13, textColor = "#333333", textContent = surplusTimes.toString()
                        ),
                        RichText(
                            textSize = 13, textColor = "#C0C4CC", textContent = "/${totalTimes}次"
                        ),
                    )
                )
            }

            @SuppressLint("NotifyDataSetChanged")
            private fun CounselorOrderInfo.SelectData.bindCheckBox() {
                // The radio image and the card border both follow itemSelected: a green border
                // when selected, the EFF2FA color otherwise.
                if (itemSelected) {
                    binding.serviceIvBoxCheck.setImageResource(R.drawable.mr_radio_round_checked)
                    binding.serviceRclRoot.helper.borderColorNormal =
                        AppKit.getColor(R.color.gx_text_primary_green_color)
                } else {
                    binding.serviceIvBoxCheck.setImageResource(R.drawable.mr_radio_round_normal)
                    binding.serviceRclRoot.helper.borderColorNormal =
                        AppKit.getColor(R.color.mr_color_EFF2FA)
                }

                // The handler captures this SelectData as its receiver, so the `itemSelected =
                // true` and the posted event refer to the tapped row's item.
                binding.serviceIvBoxCheck.setOnClickListener { checkBox ->
                    //清除全部再赋值。
                    items.forEach {
                        // Clearing every item first keeps at most one selected, wherever the
                        // previous selection was, including rows scrolled off screen.
                        it.itemSelected = false
                    }
                    itemSelected = true
                    // A full refresh is needed because the previously selected row can be anywhere
                    // in the list; each visible row rebinds and redraws its radio and border from
                    // the flags just set.
                    notifyDataSetChanged()

                    // Posted on every tap, even when the tapped order was already selected.
                    EventBus.getDefault().post(OrderCounselorSelectedEvent(this))
                }
            }

            private fun CounselorOrderInfo.SelectData.bindConsultType() {
                binding.serviceTvNameSub.text = consultTypeTitle
            }

            private fun CounselorOrderInfo.SelectData.bindTutorName() {
                binding.serviceTvName.text = tutorName
            }

            @SuppressLint("SetTextI18n")
            private fun CounselorOrderInfo.SelectData.bindBuyerName() {
                binding.serviceTvBuyPhone.text = "购买人：${buyerName}"
            }
        }
    }

    /**
     * Lazy, but the init block reads it, so it is created when the holder is constructed.
     */
    private val adapter: OrderAdapter by lazy {
        OrderAdapter()
    }

    /**
     * Replaces the nested list; the child binds that follow draw the rows and trigger
     * postInitialSelection.
     */
    override fun bindHolderData(data: WrapperBean) {
        adapter.submitList(data.consultOrderData)
    }

    private fun postInitialSelection() {
        // selectedPosted is only ever set to true. Once any selection has been posted, rebinding
        // this holder with a new order list posts no initial event.
        if (selectedPosted) return
        // If no item is marked selected, the flag stays false and the check repeats on the next
        // child bind. Every selected item found in this pass gets its own event.
        for (bean in adapter.items) {
            if (bean.itemSelected) {
                EventBus.getDefault().post(OrderCounselorSelectedEvent(bean))
                selectedPosted = true
            }
        }
    }

    /**
     * Wires the nested RecyclerView once per holder, so later binds only swap the list.
     */
    init {
        viewBinding.serviceRlvFamily.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@SubscribeOrderViewHolder.adapter
        }
    }
}
