/*
 * Turns one question group into lazy-list content: calling an instance adds one list item, which
 * draws QuestionItemContent with the shared index state and answer map.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo

/**
 * Implements the function type, so an instance can be passed directly where lazy-list content is
 * expected.
 */
internal class ListContentBuilder(
    private val info: QuestionInfo?,
    private val state: MutableIntState,
    private val map: SnapshotStateMap<String, String>
) : (LazyListScope) -> Unit {

    fun LazyListScope.addQuestionItems() {
        item {
            QuestionItemContent(info, state, map).invoke(this)
        }
    }

    override fun invoke(scope: LazyListScope) {
        scope.addQuestionItems()
    }

}
