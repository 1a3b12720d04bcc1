/*
 * Renders a list of papers: each EstimateHolder fills background, cover, name, title and tested
 * count from one Paper, and its go button opens that paper's evaluation web page through
 * openPaper.
 */
package com.bribelia.module_func_estimate.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.resDrawable
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_func_estimate.databinding.EstimateItemEstimateBinding
import com.bribelia.module_func_estimate.mvvm.response.EstimateDataBean

class EstimateTableAdapter(val glideValidContext: Context) :
    BaseQuickAdapter<EstimateDataBean.Paper, EstimateTableAdapter.EstimateHolder>() {
    override fun onBindViewHolder(
        holder: EstimateHolder,
        position: Int,
        item: EstimateDataBean.Paper?
    ) {
        // Null items are skipped, so the recycled view keeps its earlier content.
        item?.also {
            holder.bindHolderData(it)}
        }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): EstimateHolder = EstimateHolder(
        EstimateItemEstimateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class EstimateHolder(val binding: EstimateItemEstimateBinding) :
        BaseViewHolder<EstimateDataBean.Paper>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: EstimateDataBean.Paper) {
            // The card background is derived from the paper's background value through resDrawable
            // rather than loaded by URL like the cover.
            binding.esItemBg.background = data.background.resDrawable(context)
            binding.esTableImg.loadImageWithDefaults(data.cover)
            binding.esTvTableTitle.text = data.paperName
            binding.esTvTableContent.text = data.title
            // The tested count is placed inside a fixed label instead of a string resource, which
            // is why the lint check above is suppressed.
            binding.esTvTablePeople.text = "已测${data.number}人"
            // The click is wrapped in the login-checking listener.
            binding.esTableBtnGo.setOnClickListener(object : LoginClickListener({
                // Each bind sets a new listener capturing this paper, so a recycled holder opens
                // the paper it currently shows.
                openPaper(data)
            }) {})
        }

        // The numeric paperId is turned into a string for the scale path. The page title comes
        // from title, not paperName, and the title bar keeps its default, unlike the scale pages.
        fun openPaper(paper: EstimateDataBean.Paper) {
            WebRouterHelper.openWebPage(
                H5PagePath.evaluationH5Page(paper.paperId.toString()),
                paper.title
            )
        }

    }
}
