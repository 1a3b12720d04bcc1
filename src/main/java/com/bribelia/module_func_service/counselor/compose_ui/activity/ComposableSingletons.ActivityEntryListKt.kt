/*
 * Builds two fixed EntryComponentData items, each with an image, a title and a distinct
 * subPageKey, and renders them through ActivityEntryList; entryListLambda stores that call as a
 * composable value.
 */
package com.bribelia.module_func_service.counselor.compose_ui.activity

import androidx.compose.runtime.Composable
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse

@Composable
internal fun drawEntryListSample() {
    val entries = listOf(
        ActivityPageResponse.EntryComponentData(
            image = "https://example.com/camp_long.png",
            title = "长期成长营地",
            subPageKey = "growthCampLong"
        ),
        ActivityPageResponse.EntryComponentData(
            image = "https://example.com/camp_short.png",
            title = "短期成长营地",
            subPageKey = "growthCampShort"
        )
    )
    ActivityEntryList(entries = entries)
}

internal val entryListLambda: @Composable () -> Unit = { drawEntryListSample() }
