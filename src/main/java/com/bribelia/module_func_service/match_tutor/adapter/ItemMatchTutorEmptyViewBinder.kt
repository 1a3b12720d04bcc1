/*
 * Supplies a list row that displays no item data. The holder only inflates its layout. Binding
 * hands the row's view to the ExposureManager given at construction, with a callback that passes
 * the five UiState fields to Log153.matchConsultEmptyData.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorEmptyBinding
import com.bribelia.module_func_statistics.version.Log153

/**
 * @desc: RecyclerView布局显示配置类, 无数据时默认展示的item.
 */
class ItemMatchTutorEmptyViewBinder(val exposureManager: ExposureManager) :
    ItemViewBinder<ItemMatchTutorEmptyViewBinder.UiState, ItemMatchTutorEmptyViewBinder.VH>() {

    /**
     * Each field is forwarded unchanged as a named argument of the log call; ymd goes to the yMD
     * parameter, so adding a field here also needs a change to that call.
     */
    data class UiState(
        val gxOrderId: String,
        val regionName: String,
        val genderName: String,
        val ymd: String,
        val emptyDataModule: String
    )

    inner class VH(val binding: ServiceItemMatchTutorEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, item: UiState) {
        /**
         * This runs on every bind, so a recycled holder's view is registered again with a callback
         * that captures the newly bound item.
         */
        exposureManager.regView(holder.itemView) {
            // empty sensor
            Log153.matchConsultEmptyData(
                gxOrderId = item.gxOrderId,
                regionName = item.regionName,
                genderName = item.genderName,
                yMD = item.ymd,
                emptyDataModule = item.emptyDataModule
            )
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return VH(ServiceItemMatchTutorEmptyBinding.inflate(inflater, parent, false))
    }
}
