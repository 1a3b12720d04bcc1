/*
 * Shows a list of TagInfo groups, each as an attrName heading above a wrapping row of its tags.
 * Each group holder owns a SkillSubHolderLabelAdapter with a start-aligned flexbox layout, and
 * both are wired once in init. Binding sets the heading and submits the group's tags to that
 * adapter again. The file uses the same nested inner-class pattern as the realm list, with a
 * different data type and layout.
 */
package com.bribelia.module_func_service.counselor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemCounselorSkillSubBinding
import com.bribelia.module_func_service.databinding.ServiceItemFlexChildBinding

class CounselorHomeSkilledSubAdapter :
    BaseQuickAdapter<CounselorHomeResponse.Tutor.TagInfo, CounselorHomeSkilledSubAdapter.SkilledSubViewHolder>() {
    override fun onBindViewHolder(
        holder: SkilledSubViewHolder,
        position: Int,
        item: CounselorHomeResponse.Tutor.TagInfo?
    ) {
        // A null item leaves the holder unbound.
        item?.also { holder.bindHolderData(it) }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SkilledSubViewHolder {
        // The row is inflated without attaching it, because the RecyclerView adds the row.
        return SkilledSubViewHolder(
            ServiceItemCounselorSkillSubBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    inner class SkilledSubViewHolder(private val binding: ServiceItemCounselorSkillSubBinding) :
        BaseViewHolder<CounselorHomeResponse.Tutor.TagInfo>(binding) {

        /**
         * The adapter is built during construction because init reads it, and it is then reused
         * for every group this holder is recycled for.
         */
        private val labelAdapter: SkillSubHolderLabelAdapter by lazy {
            this.SkillSubHolderLabelAdapter()
        }

        init {
            val flexboxLayoutManager = object : FlexboxLayoutManager(binding.root.context) {}.apply {
                flexDirection =
                    FlexDirection.ROW                                // 设置子项沿水平方向排列
                justifyContent =
                    JustifyContent.FLEX_START                            // 子项从起始位置开始排列，不进行均匀分布
            }
            binding.serviceRlvSkillSubLabel.layoutManager = flexboxLayoutManager
            // The decoration is added once per holder. Adding it on each bind would pile up
            // decorations and extra spacing.
            binding.serviceRlvSkillSubLabel.addItemDecoration(SkillLabelDecoration())
            binding.serviceRlvSkillSubLabel.adapter = labelAdapter
        }

        override fun bindHolderData(data: CounselorHomeResponse.Tutor.TagInfo) {
            binding.serviceTvV4Title.text = data.attrName
            // The new list replaces the previous group's tags, so a recycled holder never shows
            // stale labels.
            labelAdapter.submitList(data.tags)
        }

        /**
         * The class is inner to the group holder, which gives each holder its own adapter
         * instance.
         */
        inner class SkillSubHolderLabelAdapter :
            BaseQuickAdapter<CounselorHomeResponse.Tutor.TagInfo.Tag, SkillSubHolderLabelAdapter.LabelViewHolder>() {
            override fun onBindViewHolder(
                holder: LabelViewHolder,
                position: Int,
                item: CounselorHomeResponse.Tutor.TagInfo.Tag?
            ) {
                item?.also { holder.bindHolderData(it) }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): LabelViewHolder {
                return LabelViewHolder(
                    ServiceItemFlexChildBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }

            inner class LabelViewHolder(private val binding: ServiceItemFlexChildBinding) :
                BaseViewHolder<CounselorHomeResponse.Tutor.TagInfo.Tag>(binding) {
                override fun bindHolderData(data: CounselorHomeResponse.Tutor.TagInfo.Tag) {
                    // Only the tag title is shown.
                    binding.serviceTvLabel.text = data.title
                }

            }

        }
    }
}
