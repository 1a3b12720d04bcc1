/*
 * Holds the data one plan list item is built from: a title, a program id, its units and a patient
 * id that defaults to 0.
 */
package com.eltetec.module_func_adhd.ui.compose_ui

import com.eltetec.module_func_adhd.data.bean.UserOrderPackagesPlanResponse

data class AdhdPlanListItemUiState(
    val planTitle: String,
    val userProgramId: Int,
    val userUnit: List<UserOrderPackagesPlanResponse.UserUnit>,
    val patientId: Int = 0
)
