/*
 * Renders a list of sections, each a title chip above a two-column grid of scales. SectionVH
 * styles the title first, parsing the section's color string and falling back to a resource color,
 * then builds a fresh EstimateSectionChildAdapter for the nested grid. When a section holds an odd
 * number of scales, the first goes into a separate horizontal header row and the rest fill the
 * grid, so the grid always receives an even count.
 */
package com.bribelia.module_func_estimate.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_func_estimate.databinding.EstimateItemSectionBinding
import com.bribelia.module_func_estimate.mvvm.response.EstimateNewDataBean
import com.bribelia.module_resource.R

class EstimateSectionAdapter(val glideValidContext: Context) :
    BaseQuickAdapter<EstimateNewDataBean.Section, EstimateSectionAdapter.SectionVH>() {
    override fun onBindViewHolder(holder: SectionVH, position: Int, item: EstimateNewDataBean.Section?) {
        item?.also {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SectionVH {
        return SectionVH(EstimateItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SectionVH(val viewBinding: EstimateItemSectionBinding) :
        BaseViewHolder<EstimateNewDataBean.Section>(viewBinding) {
        override fun bindHolderData(data: EstimateNewDataBean.Section) {
            bindSectionTitle(data)
            bindChildDataRecycler(data)
        }

        @SuppressLint("SetTextI18n")
        fun bindChildHeaderData(child: EstimateNewDataBean.Section.Scale, isDivide: Boolean) = with(viewBinding) {
            estimateChildImgCover.loadImageWithDefaults(child.scaleImgUrl)
            estimateChildTvTitle.text = child.scaleTitle
            estimateChildTvSubTitle.text = child.scaleDesc
            estimateChildTvPeople.text = "${child.testedCount}人已测"
            // isDivide draws a grey line under the header only when grid items follow; with a
            // single scale it is false and the line is fully transparent.
            estimateChildBtnLine.setBackgroundColor(Color.parseColor(if (isDivide) "#D6D6D6" else "#00000000"))
            estimateChildBtn.setOnClickListener(object : LoginClickListener({
                openChildScale(child)
            }) {})
            // The whole header row and its button both open the same page, each through its own
            // LoginClickListener.
            estimateSectionHorView.setOnClickListener(object : LoginClickListener({
                openHorizontalScale(child)
            }) {})
        }

        fun bindSectionTitle(data: EstimateNewDataBean.Section) {
            viewBinding.estimateSectionTitle.text = data.sectionShortTitle
            val shortTitleColor = data.sectionBackgroundColor
            // A null or empty color string leaves the chip's background untouched, so a reused
            // holder keeps the color of the section it showed before.
            if (null != shortTitleColor && shortTitleColor.isNotEmpty()) {
                try {
                    val color = Color.parseColor(data.sectionBackgroundColor)
                    viewBinding.estimateSectionTitle.helper.backgroundColorNormal = color
                } catch (e: Exception) {
                    viewBinding.estimateSectionTitle.helper.backgroundColorNormal = AppKit.getColor(R.color.mr_color_EBF2FF)
                }
            }
        }

        fun bindChildDataRecycler(data: EstimateNewDataBean.Section) {
            // With no scales the method returns before touching the header row or the grid, which
            // keep their state from any earlier bind of this holder.
            if (data.scaleList.isEmpty()) {
                return
            }
            val estimateChildAdapter = EstimateSectionChildAdapter()
            viewBinding.estimateSectionChildRsv.apply {
                // The layout manager is set only once per nested RecyclerView because holders are
                // reused; both scroll directions are disabled so the grid never scrolls by itself.
                if (layoutManager == null) {
                    layoutManager = object : GridLayoutManager(context, 2) {
                        override fun canScrollVertically(): Boolean  = false
                        override fun canScrollHorizontally(): Boolean  = false
                    }
                }
                adapter = estimateChildAdapter
            }
            // 设置mod 2 后余数为1 时候将第一个Item 显示为横向UI
            if (data.scaleList.size % 2 == 1) {
                viewBinding.estimateSectionHorView.setVisibility(true)
                // Example: 5 scales put the first in the header with a divider and the other four
                // into two grid rows; 1 scale fills the header, gets no divider and leaves the
                // grid an empty list.
                bindChildHeaderData(data.scaleList[0], data.scaleList.size > 1)
                estimateChildAdapter.submitList(data.scaleList.subList(1, data.scaleList.size))
            } else {
                viewBinding.estimateSectionHorView.setVisibility(false)
                estimateChildAdapter.submitList(data.scaleList)
            }
        }

        /**
         * Builds the same request as openHorizontalScale; this one is tied to the header button,
         * the other to the header row, and both hide the title bar.
         */
        private fun openChildScale(child: EstimateNewDataBean.Section.Scale) {
            WebRouterHelper.openWebPage(
                H5PagePath.evaluationH5Page(child.scaleId),
                child.scaleTitle, showTitleBar = false
            )
        }

        private fun openHorizontalScale(child: EstimateNewDataBean.Section.Scale) {
            WebRouterHelper.openWebPage(
                H5PagePath.evaluationH5Page(child.scaleId),
                child.scaleTitle, showTitleBar = false
            )
        }
    }
}
