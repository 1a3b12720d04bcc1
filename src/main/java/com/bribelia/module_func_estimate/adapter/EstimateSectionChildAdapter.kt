/*
 * Binds each scale in the nested two-column grid that EstimateSectionAdapter fills with an even
 * number of items. The holder's layoutPosition and the adapter's item count decide which divider
 * lines show, and taps on the button or on the whole item open the scale's evaluation web page
 * with the title bar hidden.
 */
package com.bribelia.module_func_estimate.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_func_estimate.databinding.EstimateItemSectionChildGridBinding
import com.bribelia.module_func_estimate.mvvm.response.EstimateNewDataBean
import com.bribelia.module_resource.R

class EstimateSectionChildAdapter : BaseQuickAdapter <EstimateNewDataBean.Section.Scale,EstimateSectionChildAdapter.GridViewHolder>() {
    override fun onBindViewHolder(holder: GridViewHolder, position: Int, item: EstimateNewDataBean.Section.Scale?) {
        item?.also {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): GridViewHolder {
        return GridViewHolder(EstimateItemSectionChildGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    inner class GridViewHolder(val itemBinding :EstimateItemSectionChildGridBinding) : BaseViewHolder<EstimateNewDataBean.Section.Scale>(itemBinding) {
        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: EstimateNewDataBean.Section.Scale) = with(itemBinding) {
            // If the cover fails to load, the default avatar drawable is shown instead.
            estimateChildImgCover.loadImageWithDefaults(data.scaleImgUrl, errorRes = R.drawable.mr_default_avatar)
            estimateChildTvTitle.text = data.scaleTitle
            estimateChildTvSubTitle.text = data.scaleDesc
            estimateChildTvPeople.text = data.testedCount.toString() + "人已测"
            // Even positions are the left column of the two-column grid, so positions 0 and 2 show
            // the vertical end line while 1 and 3 do not.
            estimateChildEndLine.setVisibility(layoutPosition % 2 == 0)
            // With an even count the last two positions form the bottom row: for 4 items,
            // positions 2 and 3 get a transparent bottom line and 0 and 1 a grey one.
            estimateChildBottomLine.setBackgroundColor(
                Color.parseColor(if (layoutPosition == items.size - 1 || layoutPosition == items.size - 2)
                "#00000000" else "#D6D6D6"))
            estimateChildBtn.setOnClickListener(object : LoginClickListener({
                openChildScale(data)
            }) {})
            estimateSectionHorView.setOnClickListener(object : LoginClickListener({
                openHorizontalScale(data)
            }) {})
        }

        /**
         * Builds the same request as openHorizontalScale; one is tied to the button, the other to
         * the item view.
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
