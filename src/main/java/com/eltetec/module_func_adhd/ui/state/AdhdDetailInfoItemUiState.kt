/*
 * Immutable row state holding a date string, a unit number and that unit's description.
 */
package com.eltetec.module_func_adhd.ui.state

data class AdhdDetailInfoItemUiState(val date:String,
                                     val unit:Int,
                                     val unitDes:String)
