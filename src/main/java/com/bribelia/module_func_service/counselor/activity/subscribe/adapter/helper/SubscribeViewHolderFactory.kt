/*
 * Maps a RecyclerView view type to a view holder for the booking page. createViewHolder inflates
 * the matching binding with the parent's inflater and gives each holder only the collaborators it
 * takes. The view types the adapter reports must match SubscribeViewHolderType.type values, or the
 * row falls through to the empty holder. Nothing is cached, so every call inflates a new layout.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.helper

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder.SubscribeBottomViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder.SubscribeDateScheduleViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder.SubscribeEduIntroViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder.SubscribeFamilyViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder.SubscribeHeaderViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder.SubscribeIntroTotalViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder.SubscribeNoneViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder.SubscribeOrderViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder.SubscribeSkillTotalViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder.SubscribeTutorCommentViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.type.SubscribeViewHolderType
import com.bribelia.module_func_service.databinding.ServiceItemHolderEduTotalBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderIntroTotalBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderSkillTotalBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeBottomBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeDateScheduleBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeFamilyBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeHeaderBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeNoneBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeOrderBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeTutorCommentBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The booking page's holder for a SubscribeViewHolderType.type; an unknown type gets the empty
 * row.
 */
object SubscribeViewHolderFactory {

    /**
     * Every branch returns a holder typed on WrapperBean, so the adapter binds every row with the
     * same wrapper bean. activity, scope and pageSource may be null and are passed on as they are.
     */
    fun createViewHolder(
        exposureManager: ExposureManager,
        viewType: Int,
        parent: ViewGroup,
        activity: BaseActivity?,
        scope: CoroutineScope?,
        pageSource: String?
    ): BaseViewHolder<WrapperBean> {
        // Taken from the parent's context, so inflated views use the parent's theme.
        val inflater = LayoutInflater.from(parent.context)
        // viewType is compared with each type value in turn; if two entries shared a value, the
        // first matching branch would win.
        return when (viewType) {
            // Each binding is inflated with attachToParent false, because RecyclerView adds the
            // item view itself. The header is the only holder that gets pageSource.
            SubscribeViewHolderType.TYPE_FOR_INFO_HEADER.type ->
                SubscribeHeaderViewHolder(
                    ServiceItemSubscribeTypeHeaderBinding.inflate(inflater, parent, false), activity, scope, pageSource
                )
            // The intro holder gets the exposure manager and the scope, but no activity.
            SubscribeViewHolderType.TYPE_FOR_INTRO.type ->
                SubscribeIntroTotalViewHolder(
                    exposureManager, ServiceItemHolderIntroTotalBinding.inflate(inflater, parent, false), scope
                )
            // The skill holder gets the exposure manager and the activity, but no scope.
            SubscribeViewHolderType.TYPE_FOR_SKILL.type ->
                SubscribeSkillTotalViewHolder(
                    exposureManager, ServiceItemHolderSkillTotalBinding.inflate(inflater, parent, false), activity
                )
            // The education holder gets only the exposure manager and its binding.
            SubscribeViewHolderType.TYPE_FOR_EDU.type ->
                SubscribeEduIntroViewHolder(exposureManager, ServiceItemHolderEduTotalBinding.inflate(inflater, parent, false))
            // The tutor comment holder gets nothing but its binding.
            SubscribeViewHolderType.TYPE_FOR_TUTOR_COMMENT.type ->
                SubscribeTutorCommentViewHolder(ServiceItemSubscribeTypeTutorCommentBinding.inflate(inflater, parent, false))
            // This holder takes activity and scope before the binding, unlike the holders that
            // take the binding first.
            SubscribeViewHolderType.TYPE_FOR_DATE_SCHEDULE.type ->
                SubscribeDateScheduleViewHolder(
                    activity, scope, ServiceItemSubscribeTypeDateScheduleBinding.inflate(inflater, parent, false)
                )
            // The family holder gets the activity and its binding.
            SubscribeViewHolderType.TYPE_FOR_FAMILY.type ->
                SubscribeFamilyViewHolder(activity, ServiceItemSubscribeTypeFamilyBinding.inflate(inflater, parent, false))
            // The consult order holder gets the activity and its binding.
            SubscribeViewHolderType.TYPE_FOR_CONSULT_ORDER.type ->
                SubscribeOrderViewHolder(activity, ServiceItemSubscribeTypeOrderBinding.inflate(inflater, parent, false))
            // The bottom holder gets only its binding; any unmatched type goes to the else branch
            // and gets the empty holder.
            SubscribeViewHolderType.TYPE_FOR_BOTTOM.type ->
                SubscribeBottomViewHolder(ServiceItemSubscribeTypeBottomBinding.inflate(inflater, parent, false))
            else -> SubscribeNoneViewHolder(ServiceItemSubscribeTypeNoneBinding.inflate(inflater, parent, false))
        }
    }
}
