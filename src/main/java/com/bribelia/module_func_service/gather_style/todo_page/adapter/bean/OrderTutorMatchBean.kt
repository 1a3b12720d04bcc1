package com.bribelia.module_func_service.gather_style.todo_page.adapter.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

// 订单匹配状态
@Keep
@StabilityInferred(parameters = 0)
data class OrderTutorMatchBean(
    // 主标题
    var matchMainTitle: String? = null,
    // 副标题
    var matchSubTitle: String? = null,
    // 副标题时间
    var matchSubTitleTime: String? = null,
    //操作区
    var matchButton: String? = null,
    var matchLineShow: Boolean? = false,
    // 背景-圆角
    var cornerRadio: CornerRadioBean? = null,
    // 跳转传参
    var matchOrderId: String?,
    var matchOrderType: Int?,
    var matchLevelId: Int?,
    var matchTag: Boolean
)
