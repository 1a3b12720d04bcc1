package com.bribelia.module_func_service.gather_style.todo_page.adapter.bean

import androidx.annotation.Keep

/**
 * 描述： 圆角数据
 */
@Keep
data class CornerRadioBean(
    var topLeft: Float? = null,
    var topRight: Float? = null,
    var bottomLeft: Float? = null,
    var bottomRight: Float? = null
)
