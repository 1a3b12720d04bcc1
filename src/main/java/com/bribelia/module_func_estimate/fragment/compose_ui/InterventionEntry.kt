/*
 * Holds one recommended intervention; imageUrl and goto default to empty strings when not given.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

data class InterventionEntry(
    val name: String,
    val reason: String,
    val imageUrl: String = "",
    val goto: String = ""
)
