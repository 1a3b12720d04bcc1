/*
 * Immutable row state for a game entry that pairs lock and finish flags, name and tags with its
 * UnitPractice.
 */
package com.eltetec.module_func_adhd.ui.state

import com.eltetec.module_func_adhd.data.bean.UserPracticesResponse

data class AdhdDetailGameItemUiState(
    val isFinish:Boolean,
    val isLock:Boolean,
    val gameName:String,
    val gameTags:List<String>,
    val data:UserPracticesResponse.UnitPractice
)
