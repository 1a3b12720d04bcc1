/*
 * Holds the message that AdhdReportEmptyItemViewHolder writes into tvReportEmpty.
 */
package com.eltetec.module_func_adhd.ui.state

data class AdhdReportEmptyItemUiState(
    val emptyDes:String)
