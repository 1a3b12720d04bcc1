package com.bribelia.module_func_service.gather_style.todo_page.adapter.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

// 无数据占位Holder，用于展示Holder
@Keep
@StabilityInferred(parameters = 0)
data class NoDataPicHolderBean(
    @DrawableRes var localPicRes: Int? = null,
    var emptyTitle: String? = null
)
