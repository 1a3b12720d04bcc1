/*
 * RecyclerView adapter for the counselor subscribe page. Its rows are a list of WrapperBean built
 * lazily by WrapperDataListHelper. Each row's viewHolderType picks the view type.
 * SubscribeViewHolderFactory builds the holder for that type from the adapter's exposure manager,
 * activity, scope and page source. Binding passes the whole WrapperBean to the holder.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.helper.SubscribeViewHolderFactory
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.helper.WrapperDataListHelper
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.type.SubscribeViewHolderType
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor values are never read here, only passed unchanged to every holder the factory
 * creates; activity, scope and pageSource may be null.
 */
class CounselorSubscribeAdapter(
    private val exposureManager: ExposureManager,
    private val pageSource: String? = null,
    private val activity: BaseActivity? = null,
    private val scope: CoroutineScope? = null,
) : RecyclerView.Adapter<BaseViewHolder<WrapperBean>>() {

    companion object {
        private fun createWrapperDataList(): MutableList<WrapperBean> {
            return WrapperDataListHelper.generateListData()
        }
    }

    /**
     * The list is built on first access, usually the first getItemCount call. It is public and
     * mutable, so code that edits it must notify the adapter.
     */
    val wrapperDataList: MutableList<WrapperBean> by lazy { createWrapperDataList() }

    override fun getItemViewType(position: Int): Int {
        // A row with a null viewHolderType falls back to TYPE_FOR_NONE's type value.
        return wrapperDataList[position].viewHolderType?.type ?: SubscribeViewHolderType.TYPE_FOR_NONE.type
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WrapperBean> {
        return SubscribeViewHolderFactory.createViewHolder(
            exposureManager = exposureManager,
            viewType = viewType,
            parent = parent,
            activity = activity,
            scope = scope,
            pageSource = pageSource
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<WrapperBean>, position: Int) {
        holder.bindHolderData(wrapperDataList[position])
    }

    override fun getItemCount(): Int {
        return wrapperDataList.size
    }
}
