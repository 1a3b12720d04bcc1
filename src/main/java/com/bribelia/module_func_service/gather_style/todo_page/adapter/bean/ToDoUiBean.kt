package com.bribelia.module_func_service.gather_style.todo_page.adapter.bean

import androidx.annotation.Keep
import com.bribelia.module_func_service.gather_style.mvvm.response.CourseInfo
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord
import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoWanDianPollData
import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoWanDianReportData
import com.bribelia.module_func_service.gather_style.todo_page.adapter.type.ToDoPageUiType

/**
 * Keep stops code shrinking from removing or renaming this class. As a data class, equals,
 * hashCode and copy cover all fields, including showTopMargin, whose null and false values are
 * distinct.
 */
@Keep
data class ToDoUiBean(
    // 数据类型
    var toDoPageUiType: ToDoPageUiType = ToDoPageUiType.TYPE_FOR_NONE,
    // 缺省图的点位
    var noDataPicHolderBean: NoDataPicHolderBean? = null,
    // 缺省条目的点位
    var noDataItemHolderBean: NoDataItemHolderBean? = null,
    // 下单导师匹配的点位
    var orderTutorMatchBean: OrderTutorMatchBean? = null,
    // 评估
    var estimateBean: EstimateBean? = null,
    // 组-标题-标题
    var groupTitleBean: String? = null,
    // 组-标题-距离上个view顶部的距离
    var groupTitlePaddingTop: Int? = null,
    // 组-标题-导师的点位
    var groupDoctorAndTutorBean: DoctorAndTutorBean? = null,
    // 组-课程
    var groupCourseBean: CourseInfo.Data? = null,
    // 报名
    var groupApply: DoctorAndTutorRecord.Record? = null,
    // 组-商品卡片
    var productCardBean: ProductCardUiBean? = null,
    // 组-评估操作卡
    var evaluationActionCardBean: EvaluationActionUiBean? = null,
    // 报告卡
    var wanDianReportBean: ToDoWanDianReportData? = null,
    // 问卷卡
    var wanDianPollData: ToDoWanDianPollData? = null,
    // 是否显示顶部的间距
    var showTopMargin: Boolean? = false
)
