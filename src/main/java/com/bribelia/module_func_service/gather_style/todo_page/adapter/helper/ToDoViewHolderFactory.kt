package com.bribelia.module_func_service.gather_style.todo_page.adapter.helper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemCourseCardAdhdBinding
import com.bribelia.module_func_service.databinding.ServiceItemCourseCardBinding
import com.bribelia.module_func_service.databinding.ServiceItemDoctorCardRecordBinding
import com.bribelia.module_func_service.databinding.ServiceItemEvaluationActionBinding
import com.bribelia.module_func_service.databinding.ServiceItemProductCardBinding
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeDoctorAndTutorBinding
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeEstimateBinding
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeGroupTitleBinding
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeMatchTutorBinding
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeNoDataItemBinding
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeNoDataPicBinding
import com.bribelia.module_func_service.databinding.ServiceItemTodoTypeNoneBinding
import com.bribelia.module_func_service.databinding.ServiceItemTodoWandianReportBinding
import com.bribelia.module_func_service.databinding.ServiceItemTutorCardRecordBinding
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoApplyDoctorTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoApplyTutorTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoCourseAdhdViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoCourseTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoDoctorAndTutorTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoEstimateTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoEvaluationCardTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoGroupTitleTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoMatchTutorTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoNoDataItemTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoNoDataPicTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoNoneTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoProductCardTypeViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoWanDianPollViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.holder.ToDoWanDianReportViewHolder
import com.bribelia.module_func_service.gather_style.todo_page.adapter.type.ToDoPageUiType

/**
 * The to-do list's holder for a ToDoPageUiType.type; an unknown type gets the empty row.
 */
object ToDoViewHolderFactory {

    /**
     * Every branch inflates with attachToParent false. The parent only supplies layout params,
     * because RecyclerView adds the returned holder's view to the list itself and a view can have
     * only one parent.
     */
    fun createViewHolder(viewType: Int, parent: ViewGroup, fragment: Fragment): BaseViewHolder<ToDoUiBean> {
        // The inflater takes the parent's context, so the rows get the theme of the list that
        // holds them.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Example: viewType 10 is TYPE_FOR_GROUP_COURSE_ADHD and gets the ADHD course card.
            // The value 0, TYPE_FOR_NONE, has no branch and so reaches the else.
            ToDoPageUiType.TYPE_FOR_NO_DATA_PIC_HOLDER.type ->
                ToDoNoDataPicTypeViewHolder(ServiceItemTodoTypeNoDataPicBinding.inflate(inflater, parent, false))
            ToDoPageUiType.TYPE_FOR_NO_DATA_ITEM_HOLDER.type ->
                ToDoNoDataItemTypeViewHolder(ServiceItemTodoTypeNoDataItemBinding.inflate(inflater, parent, false))
            ToDoPageUiType.TYPE_FOR_GROUP_TITLE.type ->
                ToDoGroupTitleTypeViewHolder(ServiceItemTodoTypeGroupTitleBinding.inflate(inflater, parent, false))
            ToDoPageUiType.TYPE_FOR_ORDER_TUTOR_MATCH.type ->
                ToDoMatchTutorTypeViewHolder(ServiceItemTodoTypeMatchTutorBinding.inflate(inflater, parent, false))
            // Tutor and doctor subscriptions use the tutor and doctor card record layouts, each
            // with its own holder class.
            ToDoPageUiType.TYPE_FOR_GROUP_SUBSCRIBE_TUTOR.type ->
                ToDoApplyTutorTypeViewHolder(ServiceItemTutorCardRecordBinding.inflate(inflater, parent, false))
            ToDoPageUiType.TYPE_FOR_GROUP_SUBSCRIBE_DOCTOR.type ->
                ToDoApplyDoctorTypeViewHolder(ServiceItemDoctorCardRecordBinding.inflate(inflater, parent, false))
            ToDoPageUiType.TYPE_FOR_GROUP_DOCTOR_AND_TUTOR.type ->
                ToDoDoctorAndTutorTypeViewHolder(ServiceItemTodoTypeDoctorAndTutorBinding.inflate(inflater, parent, false))
            ToDoPageUiType.TYPE_FOR_TODO_ESTIMATE.type ->
                ToDoEstimateTypeViewHolder(ServiceItemTodoTypeEstimateBinding.inflate(inflater, parent, false))
            ToDoPageUiType.TYPE_FOR_GROUP_COURSE.type ->
                ToDoCourseTypeViewHolder(ServiceItemCourseCardBinding.inflate(inflater, parent, false))
            // This has a separate ADHD layout and holder from the plain course card, and it also
            // receives the fragment.
            ToDoPageUiType.TYPE_FOR_GROUP_COURSE_ADHD.type ->
                ToDoCourseAdhdViewHolder(ServiceItemCourseCardAdhdBinding.inflate(inflater, parent, false), fragment)
            ToDoPageUiType.TYPE_FOR_TODO_PRODUCT_CARD.type ->
                ToDoProductCardTypeViewHolder(ServiceItemProductCardBinding.inflate(inflater, parent, false))
            ToDoPageUiType.TYPE_FOR_TODO_EVALUATION_ACTION_CARD.type ->
                ToDoEvaluationCardTypeViewHolder(ServiceItemEvaluationActionBinding.inflate(inflater, parent, false))
            ToDoPageUiType.TYPE_FOR_TODO_WANDIAN_REPORT.type ->
                ToDoWanDianReportViewHolder(ServiceItemTodoWandianReportBinding.inflate(inflater, parent, false), fragment)
            // The poll row inflates the report's binding, and only the holder class differs. A
            // change to that layout therefore changes both rows.
            ToDoPageUiType.TYPE_FOR_TODO_WANDIAN_POLL.type ->
                ToDoWanDianPollViewHolder(ServiceItemTodoWandianReportBinding.inflate(inflater, parent, false), fragment)
            else -> ToDoNoneTypeViewHolder(ServiceItemTodoTypeNoneBinding.inflate(inflater, parent, false))
        }
    }
}
