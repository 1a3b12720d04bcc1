/*
 * Immutable value and label pair for one profile statistic, both held as strings.
 */
package com.bribelia.module_func_profile.compose_ui.uistates

data class ProfileStat(
    val value: String,
    val label: String
)
