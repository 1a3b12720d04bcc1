/*
 * Computes progress as (index + 2) / (group count + 1); e.g. index 0 of 4 groups gives 2/5 = 0.4
 * and index 3 gives 1.0, while a null list counts as one group.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableIntState
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo

class ProgressFraction(
    private val questionIndex: MutableIntState,
    private val question: QuestionInfo?,
) : () -> Float {
    override fun invoke(): Float {
        return (questionIndex.intValue + 2) * 1.0f / ((question?.questionGroupList?.size
            ?: 1) + 1)
    }
}
