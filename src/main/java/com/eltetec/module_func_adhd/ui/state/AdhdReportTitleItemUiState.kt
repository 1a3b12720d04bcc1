/*
 * Holds the day string that AdhdReportTitleItemViewHolder writes into tvReportTitle.
 */
package com.eltetec.module_func_adhd.ui.state

data class AdhdReportTitleItemUiState(
    val day:String)
