/*
 * Holds three nullable lists of BoxItem, one per slot group.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

data class TimeSlots(
    val am: List<BoxItem>?,
    val pm: List<BoxItem>?,
    val em: List<BoxItem>?
)
