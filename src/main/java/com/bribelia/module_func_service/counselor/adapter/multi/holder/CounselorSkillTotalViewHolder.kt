/*
 * Binds the counselor's skills section: a three-line yes/no summary plus two vertical lists, one
 * of realm entries and one of tags. Both list adapters are lazy and attached in init, so each bind
 * only submits new lists and rewrites the summary text.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.adapter.CounselorHomeSkilledAdapter
import com.bribelia.module_func_service.counselor.adapter.CounselorHomeSkilledSubAdapter
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderSkillTotalBinding

class CounselorSkillTotalViewHolder(
    private val viewBinding: ServiceItemHolderSkillTotalBinding,
    private val activity: BaseActivity?,
) : BaseViewHolder<CounselorHomeResponse>(viewBinding) {

    /**
     * Resolved through a companion extension, which needs the holder's activity; when activity is
     * null it falls back to AppKit.context.
     */
    private val skilledAdapter by lazy { createSkilledAdapter() }

    private val skilledSubAdapter by lazy { createSkilledSubAdapter() }

    init {
        initRecyclerViews()
    }

    override fun bindHolderData(data: CounselorHomeResponse) {
        bindSkillInfo(data.tutor)
        bindRealmList(data.tutor.realmInfo)
        bindTagList(data.tutor.tagInfo)
    }

    /**
     * Each flag maps 0 to 否 and any other value to 是, for example isCrises = 2 shows 是. Every
     * answer ends with a newline, so the text has a trailing line break.
     */
    private fun bindSkillInfo(tutor: CounselorHomeResponse.Tutor) {
        viewBinding.serviceTvV7Value.text = SpannableBuilderUtil.handleRichText(
            arrayListOf(
                RichText(textSize = 8, textContent = "●  ", textColor = "#72767E"),

                RichText(textSize = 14, textContent = "是否有企业服务经验：", textColor = "#72767E"),
                RichText(textSize = 14, textContent = if (tutor.isToB == 0) "否\n" else "是\n", textColor = "#333333"),

                RichText(textSize = 8, textContent = "●  ", textColor = "#72767E"),

                RichText(textSize = 14, textContent = "是否有危机干预经验：", textColor = "#72767E"),
                RichText(textSize = 14, textContent = if (tutor.isCrises == 0) "否\n" else "是\n", textColor = "#333333"),

                RichText(textSize = 8, textContent = "●  ", textColor = "#72767E"),
                RichText(textSize = 14, textContent = "是 否 可 英 语 咨 询  ：", textColor = "#72767E"),
                RichText(textSize = 14, textContent = if (tutor.isEnglish == 0) "否\n" else "是\n", textColor = "#333333")
            )
        )
    }


    private fun bindRealmList(list: List<CounselorHomeResponse.Tutor.RealmInfo>) {
        skilledAdapter.submitList(list)
    }


    /**
     * Called from init so both lists have adapters before the first bind submits data.
     */
    private fun initRecyclerViews() {
        viewBinding.apply {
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

    private fun bindTagList(list: List<CounselorHomeResponse.Tutor.TagInfo>) {
        skilledSubAdapter.submitList(list)
    }

    companion object {

        /**
         * Declared as an extension on the holder so the companion function can read the private
         * activity field; only the lazy delegate calls it.
         */
        private fun CounselorSkillTotalViewHolder.createSkilledAdapter(): CounselorHomeSkilledAdapter {
            return CounselorHomeSkilledAdapter(activity?.glideValidContext() ?: AppKit.context)
        }

        private fun createSkilledSubAdapter() = CounselorHomeSkilledSubAdapter()
    }


}
