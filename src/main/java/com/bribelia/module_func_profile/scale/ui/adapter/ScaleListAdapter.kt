/*
 * Shows each scale assessment record as a list row and opens its result report as a web page when
 * the row is tapped. onBindViewHolder passes each non-null item to the holder's bindData, which
 * fills the row and sets a click listener. A tap goes through onItemClick to openPaperResult,
 * which logs the click and picks the report URL by resShowType, then by paperType.
 */
package com.bribelia.module_func_profile.scale.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_profile.databinding.AdapterScaleItemBinding
import com.bribelia.module_func_profile.scale.data.bean.ScaleDataBean
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.bribelia.module_resource.R

class ScaleListAdapter : BaseQuickAdapter<ScaleDataBean.Data, ScaleListAdapter.VH>() {


    inner class VH(val binding: AdapterScaleItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bindData(itemBean: ScaleDataBean.Data) {
            binding.scaleImage.loadImageWithDefaults(itemBean.resCover, placeholderRes = R.drawable.mr_placeholder)
            binding.scaleTitle.text = itemBean.paperName
            binding.scaleSubtitle.text = itemBean.resTitle
            // Blank when paperType is mbti or resHasScore is anything but 1; otherwise a
            // paperScore of 85 shows as 85 followed by 分.
            binding.scaleScore.text =
                if (itemBean.paperType == "mbti" || itemBean.resHasScore != 1) "" else "${itemBean.paperScore}分"  // mbti无分数
            binding.scaleDate.text = itemBean.paperTime
            // The listener is replaced on every bind, so a recycled row opens the item it now
            // shows.
            binding.root.setOnClickListener { view ->
                onItemClick(itemBean, view)

            }
        }

        private fun onItemClick(
            itemBean: ScaleDataBean.Data,
            view: View,
        ) {
            this@ScaleListAdapter.openPaperResult(itemBean)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = AdapterScaleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ScaleDataBean.Data?) {
        // A null item is skipped and bindData is not called.
        item?.let {
            holder.bindData(item)
        }
    }

    /**
     *  打开测评结果
     *  AI大脑跳转链接
     */
    private fun openPaperResult(itemBean: ScaleDataBean.Data) {
        Log158.reportEntranceClick(itemBean.paperName)

        // resShowType 999 builds the AI report URL from the current user id, paperId, a fixed 2
        // and paperScore; any other value uses a URL chosen by paperType.
        if (itemBean.resShowType == 999) {
            val url = H5PagePath.aiTalkReport(HeaderHelper.userId, itemBean.paperId, 2, itemBean.paperScore)
              WebRouterHelper.openWebPage(url, "")
        } else {

            // mbti and scl90_pro have their own builders that take only userPaperId; every other
            // type also needs resPages and paperId.
            val url = when (itemBean.paperType) {

                "mbti" -> {
                    H5PagePath.scaleResultMBTIUrl(itemBean.userPaperId)
                }

                "scl90_pro" -> {
                    H5PagePath.scaleResultSLC90Url(itemBean.userPaperId)
                }

                else -> {
                    H5PagePath.scaleResultUrl(itemBean.resPages, itemBean.userPaperId, itemBean.paperId)
                }
            }

            WebRouterHelper.openWebPage(url, "测评报告", false)
        }


    }

}
