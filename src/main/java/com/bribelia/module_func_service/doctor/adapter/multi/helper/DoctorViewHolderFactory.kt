/*
 * Turns an adapter view-type number into a newly inflated holder for the doctor booking list.
 * viewType is compared with each DoctorViewType.type, and TYPE_FOR_NONE's 0 and any unlisted
 * number reach the else branch. Only the banner and the date-schedule holders receive the nullable
 * activity and scope, passed as given; the others get just their binding, which is inflated
 * against the parent's context with attachToParent false.
 */
package com.bribelia.module_func_service.doctor.adapter.multi.helper

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemDoctorBottomBinding
import com.bribelia.module_func_service.databinding.ServiceItemDoctorDateScheduleBinding
import com.bribelia.module_func_service.databinding.ServiceItemDoctorEquityBinding
import com.bribelia.module_func_service.databinding.ServiceItemDoctorIntroBinding
import com.bribelia.module_func_service.databinding.ServiceItemHolderBannerBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeNoneBinding
import com.bribelia.module_func_service.doctor.adapter.multi.bean.DoctorWrapperBean
import com.bribelia.module_func_service.doctor.adapter.multi.holder.DoctorBannerViewHolder
import com.bribelia.module_func_service.doctor.adapter.multi.holder.DoctorBottomViewHolder
import com.bribelia.module_func_service.doctor.adapter.multi.holder.DoctorDateScheduleViewHolder
import com.bribelia.module_func_service.doctor.adapter.multi.holder.DoctorEquityViewHolder
import com.bribelia.module_func_service.doctor.adapter.multi.holder.DoctorIntroViewHolder
import com.bribelia.module_func_service.doctor.adapter.multi.holder.DoctorNoneViewHolder
import com.bribelia.module_func_service.doctor.adapter.multi.type.DoctorViewType
import kotlinx.coroutines.CoroutineScope

/**
 * The doctor booking page's holder for a DoctorViewType.type; an unknown type gets the empty row.
 */
object DoctorViewHolderFactory {

    /**
     * Every call builds a new holder; for example, 2 yields a DoctorDateScheduleViewHolder and 9 a
     * DoctorNoneViewHolder.
     */
    fun createViewHolder(
        viewType: Int,
        parent: ViewGroup,
        activity: BaseActivity?,
        scope: CoroutineScope?
    ): BaseViewHolder<DoctorWrapperBean> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The banner reuses the counselor banner's binding class, so a change to that layout
            // shows on both pages.
            DoctorViewType.TYPE_FOR_BANNER.type ->
                DoctorBannerViewHolder(ServiceItemHolderBannerBinding.inflate(inflater, parent, false), activity, scope)
            // This constructor lists activity and scope before the binding, the reverse of the
            // banner holder's order.
            DoctorViewType.TYPE_FOR_DATE_AND_SCHEDULE.type ->
                DoctorDateScheduleViewHolder(activity, scope, ServiceItemDoctorDateScheduleBinding.inflate(inflater, parent, false))
            DoctorViewType.TYPE_FOR_EQUITY.type ->
                DoctorEquityViewHolder(ServiceItemDoctorEquityBinding.inflate(inflater, parent, false))
            DoctorViewType.TYPE_FOR_INTRO.type ->
                DoctorIntroViewHolder(ServiceItemDoctorIntroBinding.inflate(inflater, parent, false))
            DoctorViewType.TYPE_FOR_BOTTOM.type ->
                DoctorBottomViewHolder(ServiceItemDoctorBottomBinding.inflate(inflater, parent, false))
            else -> DoctorNoneViewHolder(ServiceItemSubscribeTypeNoneBinding.inflate(inflater, parent, false))
        }
    }
}
