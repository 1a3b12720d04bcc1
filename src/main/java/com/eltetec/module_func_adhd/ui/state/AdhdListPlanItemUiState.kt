/*
 * Plan list row state, where id and patientId are nullable, so readers must handle null.
 */
package com.eltetec.module_func_adhd.ui.state

data class AdhdListPlanItemUiState(val des:String,
                                   val state:Int,val showBottomLine:Boolean,
                                   val id:Int?,val patientId:Int?)
