/*
 * Lists the user's assessment records, each row showing the paper name and the submit time, and
 * opens a web result page when a row is tapped. The result URL is built from the record's resPages
 * and id, and it is passed to WebRouterHelper together with the paper name.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_profile.databinding.ProfileItemEstiamteBinding
import com.bribelia.module_func_profile.mvvm.response.ProfileMyEstimateBean

class ProfileMyEstimateAdapter : BaseQuickAdapter<ProfileMyEstimateBean, ProfileMyEstimateAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ProfileMyEstimateBean?) {
        // A null item is skipped, and the holder keeps what it showed before.
        item?.let { holder.bindHolderData(it) }
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ProfileItemEstiamteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }
    inner class VH(viewBinding: ProfileItemEstiamteBinding) : BaseViewHolder<ProfileMyEstimateBean>(viewBinding) {
        val binding = viewBinding
        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfileMyEstimateBean) {
            with(binding) {
                tvEstimateTitle.text = data.paperName
                tvEstimateClassTime.text = "测评时间:  ${data.submitTime}"
                // The listener is set again on every bind, so a recycled row opens the record it
                // now shows.
                root.setOnClickListener { openEstimatePage(data, it) }
            }
        }

        private fun openEstimatePage(bean: ProfileMyEstimateBean, view: View) {
            // resPages goes in as resultType and id as userPaperId when the result URL is built.
            WebRouterHelper.openWebPage(
                H5PagePath.scaleResultUrl(
                    resultType = bean.resPages,
                    userPaperId = bean.id
                ), bean.paperName, false
            )
        }

    }
}
