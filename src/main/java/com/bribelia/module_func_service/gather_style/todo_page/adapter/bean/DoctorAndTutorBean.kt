package com.bribelia.module_func_service.gather_style.todo_page.adapter.bean

import android.text.SpannableStringBuilder
import androidx.annotation.Keep

/**
 * 描述：医生和导诊数据
 */
@Keep
data class DoctorAndTutorBean(
    var type: Int? = null,
    var workId: String? = null,
    var id: String? = null,
    var departmentId: String? = null,
    var avatar: String? = null,
    var richName: SpannableStringBuilder? = null,
    var richSubName: SpannableStringBuilder? = null,
    var richSubDesc: SpannableStringBuilder? = null,
    var rightButton: String? = null,
    var isPause: Int,
    var isMerchant: Boolean? = null, //商家信息
    var isYoung: Boolean,
)
