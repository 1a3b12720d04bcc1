/*
 * Holds the pay-success form's loading and error status, its five field values, which match the
 * enable flags above, and flags for validity and submit success.
 */
package com.bribelia.module_func_listen.ui.uistates

data class ListenPaySuccessUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val subject: String = "",
    val name: String = "",
    val idCard: String = "",
    val emergencyContact: String = "",
    val emergencyPhone: String = "",
    val isFormValid: Boolean = false,
    val submitSuccess: Boolean = false
)
