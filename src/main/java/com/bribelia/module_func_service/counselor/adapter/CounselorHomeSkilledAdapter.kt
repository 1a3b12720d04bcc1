/*
 * Shows a list of RealmInfo entries, each with a title, an icon and a wrapping row of its children
 * shown as labels. Every row holder builds its own SkillHolderLabelAdapter and flexbox layout
 * once, in init. After that, each bind only replaces the text, the image and the label list. The
 * label adapter and its holders are inner classes, so each one belongs to the row holder that
 * created it.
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
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemCounselorSkillBinding
import com.bribelia.module_func_service.databinding.ServiceItemFlexChildBinding

class CounselorHomeSkilledAdapter(private val glideValidContext: Context) :
    BaseQuickAdapter<CounselorHomeResponse.Tutor.RealmInfo, CounselorHomeSkilledAdapter.HomeSkilledViewHolder>() {
    override fun onBindViewHolder(
        holder: HomeSkilledViewHolder,
        position: Int,
        item: CounselorHomeResponse.Tutor.RealmInfo?
    ) {
        // A null item is skipped rather than cleared.
        item?.also { holder.bindHolderData(it) }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomeSkilledViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return HomeSkilledViewHolder(
            ServiceItemCounselorSkillBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    inner class HomeSkilledViewHolder(private val binding: ServiceItemCounselorSkillBinding) :
        BaseViewHolder<CounselorHomeResponse.Tutor.RealmInfo>(binding) {

        /**
         * The adapter is lazy, but init reads it, so it is built together with the holder. The
         * same instance then serves every item this holder is recycled for.
         */
        private val labelAdapter: SkillHolderLabelAdapter by lazy {
            this.SkillHolderLabelAdapter()
        }

        init {
            val flexboxLayoutManager = object : FlexboxLayoutManager(binding.root.context) {}.apply {
                flexDirection = FlexDirection.ROW                                // 设置子项沿水平方向排列
                justifyContent = JustifyContent.FLEX_START                           // 子项从起始位置开始排列，不进行均匀分布
                            }
            // The layout manager, decoration and adapter are set once here. Adding the decoration
            // in bindHolderData instead would stack another copy on each rebind.
            binding.serviceFlexLabel.layoutManager = flexboxLayoutManager
            binding.serviceFlexLabel.addItemDecoration(
                SkillLabelDecoration()
            )
            binding.serviceFlexLabel.adapter = labelAdapter
        }


        override fun bindHolderData(data: CounselorHomeResponse.Tutor.RealmInfo) {
            bindTitle(data)
            bindIcon(data)
            bindLabels(data)
        }


        private fun bindLabels(data: CounselorHomeResponse.Tutor.RealmInfo) {
            // submitList replaces the labels of the item this holder showed before, since the
            // holder is reused for other items.
            labelAdapter.submitList(data.children)
        }

        private fun bindIcon(data: CounselorHomeResponse.Tutor.RealmInfo) {
            // The icon from data.icon is loaded through the shared loadImageWithDefaults
            // extension.
            binding.serviceIvSkillPic.loadImageWithDefaults(data.icon)
        }

        private fun bindTitle(data: CounselorHomeResponse.Tutor.RealmInfo) {
            binding.serviceTvSkillPicTitle.text = data.title
        }

        /**
         * The class is inner to the row holder, so each row holder has its own instance and its
         * own list.
         */
        inner class SkillHolderLabelAdapter :
            BaseQuickAdapter<CounselorHomeResponse.Tutor.RealmInfo.Children, SkillHolderLabelAdapter.LabelViewHolder>() {
            override fun onBindViewHolder(
                holder: LabelViewHolder,
                position: Int,
                item: CounselorHomeResponse.Tutor.RealmInfo.Children?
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
                BaseViewHolder<CounselorHomeResponse.Tutor.RealmInfo.Children>(binding) {
                override fun bindHolderData(data: CounselorHomeResponse.Tutor.RealmInfo.Children) {
                    // Each label shows only the child's title.
                    binding.serviceTvLabel.text = data.title
                }

            }

        }


    }
}
