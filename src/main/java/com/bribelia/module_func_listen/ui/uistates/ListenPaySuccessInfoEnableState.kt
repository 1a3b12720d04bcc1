/*
 * Holds one enable flag per pay-success form field, each defaulting to true, so every field starts
 * enabled.
 */
package com.bribelia.module_func_listen.ui.uistates

data class ListenPaySuccessInfoEnableState(
    val subjectEnable: Boolean = true,
    val nameEnable: Boolean = true,
    val idCardEnable: Boolean = true,
    val emergencyContactEnable: Boolean = true,
    val emergencyPhoneEnable: Boolean = true
)
