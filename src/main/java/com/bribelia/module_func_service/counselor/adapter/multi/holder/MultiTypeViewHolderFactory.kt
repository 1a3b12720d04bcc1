/*
 * Turns an adapter view-type number into a newly inflated holder for the counselor home list. The
 * when compares viewType with each CounselorHomeViewType.type, so the adapter has to report
 * exactly those numbers for an item to reach its own holder. Any other number, including
 * TYPE_FOR_EMPTY's 0, lands in the else branch. The nullable activity and scope are handed through
 * untouched to the holders whose constructors take them: banner and order date take both, pack,
 * schedule and skill take the activity, and intro takes the scope. The rest get only their
 * binding.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.adapter.multi.type.CounselorHomeViewType
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderBannerBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderBottomTipBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderCounselorPackBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderDateBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderEduTotalBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderEmptyBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderExpSimpleBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderIntroTotalBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderNameSimpleBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderScheduleBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderSkillTotalBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The counselor home page's holder for a CounselorHomeViewType.type; an unknown type gets the
 * empty row.
 */
object MultiTypeViewHolderFactory {

    /**
     * Every call builds a new holder and nothing is cached here, so reuse is left to the
     * RecyclerView. For example, viewType 6 yields a CounselorOrderScheduleTimeViewHolder, while 0
     * or 42 yield an EmptyViewHolder.
     */
    fun createViewHolder(
        viewType: Int,
        parent: ViewGroup,
        activity: BaseActivity?,
        scope: CoroutineScope?
    ): BaseViewHolder<CounselorHomeResponse> {
        // The inflater comes from the parent's context, so each row inflates with the theme of the
        // list it will live in.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Each binding is inflated with the parent so it gets the right layout params, but
            // with attachToParent false, since the RecyclerView adds the row itself and a view
            // that already has a parent cannot be added again.
            CounselorHomeViewType.TYPE_FOR_BANNER.type ->
                BannerViewHolder(ServiceItemHolderBannerBinding.inflate(inflater, parent, false), activity, scope)
            CounselorHomeViewType.TYPE_FOR_SIMPLE_NAME.type ->
                SimpleNameIntroViewHolder(ServiceItemHolderNameSimpleBinding.inflate(inflater, parent, false))
            CounselorHomeViewType.TYPE_FOR_SIMPLE_EXP.type ->
                SimpleExpIntroViewHolder(ServiceItemHolderExpSimpleBinding.inflate(inflater, parent, false))
            CounselorHomeViewType.TYPE_FOR_PACK.type ->
                CounselorPackViewHolder(ServiceItemHolderCounselorPackBinding.inflate(inflater, parent, false), activity)
            CounselorHomeViewType.TYPE_FOR_ORDER_DATE.type ->
                CounselorOrderDateViewHolder(ServiceItemHolderDateBinding.inflate(inflater, parent, false), activity, scope)
            CounselorHomeViewType.TYPE_FOR_SCHEDULE_DATE_TIME.type ->
                CounselorOrderScheduleTimeViewHolder(ServiceItemHolderScheduleBinding.inflate(inflater, parent, false), activity)
            CounselorHomeViewType.TYPE_FOR_INTRO.type ->
                CounselorIntroTotalViewHolder(ServiceItemHolderIntroTotalBinding.inflate(inflater, parent, false), scope)
            CounselorHomeViewType.TYPE_FOR_SKILL.type ->
                CounselorSkillTotalViewHolder(ServiceItemHolderSkillTotalBinding.inflate(inflater, parent, false), activity)
            CounselorHomeViewType.TYPE_FOR_EDU.type ->
                EduIntroViewHolder(ServiceItemHolderEduTotalBinding.inflate(inflater, parent, false))
            CounselorHomeViewType.TYPE_FOR_BOTTOM_TIP.type ->
                BottomTipViewHolder(ServiceItemHolderBottomTipBinding.inflate(inflater, parent, false))
            else -> EmptyViewHolder(ServiceItemHolderEmptyBinding.inflate(inflater, parent, false))
        }
    }
}
