/*
 * Shows a list of CounselorHomeResponse items in a RecyclerView, picking each row's holder from
 * the item's holderType. getItemViewType supplies that type, and onCreateViewHolder passes it to
 * MultiTypeViewHolderFactory along with the optional activity and scope. bindMultiType replaces
 * the whole list. notifyScheduleTimeViewHolder then writes schedule data into an item already
 * bound, so it only has an effect after a list is bound.
 */
package com.bribelia.module_func_service.counselor.adapter.multi

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule
import com.bribelia.module_func_service.counselor.adapter.multi.holder.MultiTypeViewHolderFactory
import com.bribelia.module_func_service.counselor.adapter.multi.type.CounselorHomeViewType
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import kotlinx.coroutines.CoroutineScope

class CounselorHomeMultiTypeAdapter(
    private val activity: BaseActivity? = null,
    private val scope: CoroutineScope? = null,
) : RecyclerView.Adapter<BaseViewHolder<CounselorHomeResponse>>() {

    private val items: MutableList<CounselorHomeResponse> by lazy { ArrayList<CounselorHomeResponse>() }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CounselorHomeResponse> {
        return MultiTypeViewHolderFactory.createViewHolder(viewType, parent, activity, scope)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CounselorHomeResponse>, position: Int) {
        holder.bindHolderData(items[position])
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val type = items[position].holderType
        // Items with no holderType fall back to the empty type, so every position still yields a
        // view type.
        return type?.type ?: CounselorHomeViewType.TYPE_FOR_EMPTY.type
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindMultiType(list: List<CounselorHomeResponse>?) {
        // Clearing first means a null list leaves the adapter empty instead of keeping the old
        // rows.
        items.clear()
        list?.let {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * 刷新可预约时间段ViewHolder
     */
    fun notifyScheduleTimeViewHolder(scheduleData: List<WrapperSchedule>) {
        // If no item has the schedule type, position stays 5 and that row is refreshed. If several
        // have it, each gets the data and the last index is the one notified.
        var position = 5
        items.forEachIndexed { index, item ->
            //list中最后一条数据是可预约时间段
            if (item.holderType == CounselorHomeViewType.TYPE_FOR_SCHEDULE_DATE_TIME) {
                item.wrapperDate = scheduleData
                position = index
            }
        }
        notifyItemChanged(position)
    }
}
