/*
 * Shows each recommended item as a clickable banner whose image comes from the item's info.images.
 * The adapter inflates one view binding per row and hands each non-null item to the holder for
 * binding. A tap on the banner goes through a LoginClickListener. It then records a fixed pay
 * source in AppStorage and passes the item's info.gotoX to AppGotoHelper for navigation.
 */
package com.bribelia.module_func_service.gather_style.school_page.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.glide.loadImage
import com.bribelia.module_func_service.databinding.ServiceItemSchoolNewClientBinding
import com.bribelia.module_func_service.gather_style.school_page.mvvm.response.ServiceCollegeBean

class ServiceSchoolNewClientAdapter :
    BaseQuickAdapter<ServiceCollegeBean.Recommend, BaseViewHolder<ServiceCollegeBean.Recommend>>() {

    inner class CollegeVH(viewBinding: ServiceItemSchoolNewClientBinding) :
        BaseViewHolder<ServiceCollegeBean.Recommend>(viewBinding) {
        val binding = viewBinding

        override fun bindHolderData(data: ServiceCollegeBean.Recommend) {
            with(binding) {
                schoolItemBanner.loadImage(data.info.images)
                // The click handler is an anonymous subclass of LoginClickListener built around a
                // lambda, so the real action runs through that listener rather than straight from
                // the view.
                schoolItemBanner.setOnClickListener(object : LoginClickListener({
                    openRecommend(data)
                }) {})
            }
        }

        private fun openRecommend(data: ServiceCollegeBean.Recommend) {
            // The pay source is stored before handing off to the goto helper, so the value is
            // already in place when the navigation it starts runs.
            AppStorage.payLastFrom = PayLastFrom("user_servertab_gxxy_01", "服务示例书苑tab")
            AppGotoHelper.handleGoto(data.info.gotoX)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ServiceCollegeBean.Recommend> {
        return CollegeVH(
            viewBinding = ServiceItemSchoolNewClientBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ServiceCollegeBean.Recommend>, position: Int,
        item: ServiceCollegeBean.Recommend?,
    ) {
        // A null item is skipped, so the recycled holder keeps whatever it showed last.
        item?.let { holder.bindHolderData(it) }
    }
}
