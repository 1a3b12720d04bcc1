/*
 * Holds the nullable code string of a doctor apply result, null by default.
 */
package com.bribelia.module_func_service.doctor.mvvm.response

import androidx.annotation.Keep

@Keep
data class DoctorApplyResultInfo(
        var code : String? = null
)
