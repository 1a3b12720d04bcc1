/*
 * Immutable row state that carries only the plan name shown as a title.
 */
package com.eltetec.module_func_adhd.ui.state

data class AdhdDetailTitleItemUiState(val planName:String)
