/*
 * Kept data pair of a title and content for a doctor introduction.
 */
package com.bribelia.module_func_service.doctor.dialog.entity

import androidx.annotation.Keep

@Keep
data class DoctorIntroduceEntity(
    val title: String,
    val content: String
)
