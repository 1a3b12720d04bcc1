/*
 * Adds the course intro to a LazyColumn as one item, building a CourseIntroListItem from the
 * passed states each time that item composes and then emitting its content. The scrolledState
 * parameter receives the page's displayed-URL state.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

// 向LazyColumn添加课程介绍项, 使用CourseIntroListItem封装item的构建逻辑

class CourseIntroListBuilder(
    private val imageStateState: MutableState<Boolean>,
    private val imageBitmapState: MutableState<Bitmap?>,
    private val scrolledState: MutableState<String>,
    private val currentIntroUrl: String
) {

    fun addIntroItems(lazyListScope: LazyListScope) {
        // items(1) gives exactly one entry, so the page's firstVisibleItemScrollOffset measures
        // the total scroll of this content.
        lazyListScope.items(1) {
            with(CourseIntroListItem(imageStateState, imageBitmapState, scrolledState, currentIntroUrl)) {
                introItemContent()
            }
        }
    }
}
