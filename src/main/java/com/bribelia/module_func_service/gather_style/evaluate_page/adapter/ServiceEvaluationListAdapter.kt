/*
 * Renders evaluation records as list rows. Each row is inflated from a view binding. On bind, the
 * adapter hands the record to the row holder, whose bindHolderData runs bindCover and then
 * bindDetails. Together they fill the avatar image, title, date and score, and set the report
 * button to open a web page built from the record's resPage, id and paperId, titled with the
 * record's title.
 */
package com.bribelia.module_func_service.gather_style.evaluate_page.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.databinding.ServiceItemGatherEvaluateBinding
import com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.response.ServiceEvaluationBean

class ServiceEvaluationListAdapter(val glideValidContext: Context) :
    BaseQuickAdapter<ServiceEvaluationBean, ServiceEvaluationListAdapter.EvaluationVH>(emptyList()) {



    /**
     * A null item leaves the row untouched, so its views keep whatever an earlier bind put there.
     */
    override fun onBindViewHolder(holder: EvaluationVH, position: Int, item: ServiceEvaluationBean?) {
        item?.let { holder.bindHolderData(it) }
    }

    /**
     * Passing parent with attachToRoot false lets the row take the parent's layout parameters
     * while the list itself attaches the view.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): EvaluationVH {
        return EvaluationVH(
            ServiceItemGatherEvaluateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Each bind rewrites the image, the three texts and the button's click handler, so a recycled
     * row shows only the current record.
     */
    inner class EvaluationVH(val viewBinding: ServiceItemGatherEvaluateBinding) :
        BaseViewHolder<ServiceEvaluationBean>(viewBinding) {


        override fun bindHolderData(data: ServiceEvaluationBean) {
            bindCover(data)
            bindDetails(data)
        }


        fun bindCover(bean: ServiceEvaluationBean) {
            viewBinding.serviceEvaluateCornerAvatar.loadImageWithDefaults(bean.cover)
        }

        /**
         * Each text line joins a fixed label and a value as styled spans. For score "85" the line
         * reads "得分: 85分", with the label in the lighter grey and the value in bold. The click
         * listener is set again on every bind so that it captures this record and not one the row
         * showed before.
         */
        fun bindDetails(bean: ServiceEvaluationBean) {
            viewBinding.apply {
                //姓名
                serviceEvaluateTvName.text = bean.title
                //测评时间
                serviceEvaluateTvDate.text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(
                            textSize = 14,
                            textContent = "测评时间: ",
                            textColor = "#333333",
                            fontStyleBold = false
                        ),
                        RichText(textSize = 14, textContent = bean.createAt, textColor = "#333333", fontStyleBold = false)
                    )
                )
                //分数
                serviceEvaluateTvScore.text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(textSize = 14, textContent = "得分: ", textColor = "#72767E", fontStyleBold = false),
                        RichText(
                            textSize = 14,
                            textContent = "${bean.score}分",
                            textColor = "#333333",
                            fontStyleBold = true
                        )
                    )
                )

                //报告点击
                serviceEvaluateBtnReport.setOnClickListener {
                    //跳转到量表结果
                    WebRouterHelper.openWebPage(
                        H5PagePath.scaleResultUrl(
                            bean.resPage,
                            bean.id,
                            bean.paperId
                        ), bean.title, false)
                }
            }
        }


    }

}
