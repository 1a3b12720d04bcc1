/*
 * Fills one outer list row with a tutor's experience flags, industry realms and tags.
 * bindHolderData takes the Tutor from WrapperBean.counselorHomeResponse and writes three yes/no
 * lines into a single rich-text view. It also hands realmInfo and tagInfo to two nested adapters,
 * which init wires to their RecyclerViews at construction. It then registers the row root with the
 * shared ExposureManager, whose callback logs a detail-card exposure for the bean's order and
 * tutor ids.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.counselor.adapter.CounselorHomeSkilledAdapter
import com.bribelia.module_func_service.counselor.adapter.CounselorHomeSkilledSubAdapter
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderSkillTotalBinding
import com.bribelia.module_func_statistics.version.Log153

/**
 * 总行业领域。
 */
class SubscribeSkillTotalViewHolder(
    private val exposureManager: ExposureManager,
    viewBinding: ServiceItemHolderSkillTotalBinding,
    /**
     * 宿主activity。用来适配image的上下文
     */
    private val activity: BaseActivity?,
) : BaseViewHolder<WrapperBean>(viewBinding) {
    /**
     * 总行业领域。
     */
    val skilledAdapter: CounselorHomeSkilledAdapter by lazy {
        // Falls back to AppKit.context when there is no activity or glideValidContext returns
        // null.
        CounselorHomeSkilledAdapter(activity?.glideValidContext() ?: AppKit.context)
    }

    /**
     * 总行业领域——下属。
     */
    val skilledSubAdapter: CounselorHomeSkilledSubAdapter by lazy {
        // Created lazily, but creation is forced at construction because initRecyclerViews in init
        // assigns it to the second list.
        CounselorHomeSkilledSubAdapter()
    }

    /**
     * 视图绑定。
     */
    private val binding = viewBinding

    override fun bindHolderData(data: WrapperBean) {
        // Nothing is rebound when the response or its tutor is null. The row keeps its previous
        // text and lists and registers no exposure.
        data.counselorHomeResponse?.tutor?.let {
            it.bindExperienceInfo()
            // Each submitList replaces the nested list's content with the tutor's realms, then its
            // tags.
            bindRealmInfo(it.realmInfo)
            bindTagInfo(it.tagInfo)

            //曝光
            exposureManager.regView(binding.root) {
                // The callback captures this bind's WrapperBean. It runs whenever the exposure
                // manager chooses to call it, not during the bind itself.
                logCardExposure(data, it)
            }
        }
    }

    private fun logCardExposure(bean: WrapperBean, v: Long) {
        // Logs the order and tutor ids with the fixed section label 咨询方向.
        Log153.matchConsultTutorDetailCard(bean.orderId, bean.tutorId, "咨询方向")
    }

    /**
     * 经验信息。
     */
    private fun CounselorHomeResponse.Tutor.bindExperienceInfo() {
        // Builds three lines, each made of a small bullet, a grey question and a dark answer. Only
        // 0 reads as 否; any other value, for example isCrises = 2, reads as 是. Every answer ends
        // with a newline, so the text ends with a line break.
        binding.serviceTvV7Value.text = SpannableBuilderUtil.handleRichText(
            arrayListOf(
                RichText(
                    textSize = 8,
                    textColor = "#72767E",
                    textContent = "●  ",
                ),
                RichText(
                    textSize = 14,
                    textColor = "#72767E",
                    textContent = "是否有企业服务经验：",
                ), RichText(
                    textSize = 14,
                    textColor = "#333333",
                    textContent = if (isToB == 0) "否\n" else "是\n",
                ),
                RichText(
                    textSize = 8,
                    textColor = "#72767E",
                    textContent = "●  ",
                ),
                RichText(
                    textSize = 14,
                    textColor = "#72767E",
                    textContent = "是否有危机干预经验：",
                ),
                RichText(
                    textSize = 14,
                    textColor = "#333333",
                    textContent = if (isCrises == 0) "否\n" else "是\n",
                ),
                RichText(
                    textSize = 8,
                    textColor = "#72767E",
                    textContent = "●  ",
                ),
                RichText(
                    textSize = 14,
                    textColor = "#72767E",
                    textContent = "是 否 可 英 语 咨 询  ：",
                ), RichText(
                    textSize = 14,
                    textColor = "#333333",
                    textContent = if (isEnglish == 0) "否\n" else "是\n",
                )
            )
        )
    }

    /**
     * 行业领域信息。
     */
    private fun bindRealmInfo(result: List<CounselorHomeResponse.Tutor.RealmInfo>) =
        skilledAdapter.submitList(result)

    /**
     * 初始化列表。
     */
    private fun initRecyclerViews() {
        // Each list gets its own vertical LinearLayoutManager, with the host activity as its
        // context.
        binding.apply {
            serviceRlvV5Value.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = skilledAdapter
            }
            serviceRlvV6Value.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = skilledSubAdapter
            }
        }
    }

    /**
     * 标签。
     */
    private fun bindTagInfo(result: List<CounselorHomeResponse.Tutor.TagInfo>) =
        skilledSubAdapter.submitList(result)

    /**
     * Placed after the binding property so that binding is already assigned when initRecyclerViews
     * runs; Kotlin runs property initializers and init blocks in source order.
     */
    init {
        initRecyclerViews()
    }
}
