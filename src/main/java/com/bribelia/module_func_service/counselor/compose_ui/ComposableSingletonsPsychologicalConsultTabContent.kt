/*
 * Provides item slots for a lazy list: a centered 20dp spinner, a load-more footer and a two-line
 * no-results message. Each is a LazyItemScope extension, wrapped in a top-level lambda val so one
 * instance is reused wherever the slot is passed. It also previews PsychologicalConsultTabContent
 * with fixed sample data: a counseling entry, two child tabs and a default tutor-card city name.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_func_service.counselor.mvvm.response.ConsultEnterPageBean
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorTypeResponse
import com.bribelia.module_resource.ComposeColors

/**
 * Empty composable content.
 */
internal val psychologicalConsultTabPreviewLambda: @Composable () -> Unit = {
    PsychologicalConsultEmptyPreviewContent()
}

/**
 * Loading indicator item for a lazy list.
 */
internal val psychologicalConsultLazyHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    PsychologicalConsultHeaderItemContent()
}

/**
 * Empty list slot in [LazyListScope].
 */
internal val psychologicalConsultLazyEmptyLambda: @Composable LazyItemScope.() -> Unit = {
    PsychologicalConsultEmptyItemContent()
}

/**
 * Loading more indicator slot in [LazyListScope].
 */
internal val psychologicalConsultLazyLoadingLambda: @Composable LazyItemScope.() -> Unit = {
    PsychologicalConsultLoadingItemContent()
}

/**
 * Preview content for the consult tab.
 */
internal val psychologicalConsultContentPreviewLambda: @Composable () -> Unit = {
    PsychologicalConsultTabPreviewContent()
}

/**
 * The previewed tab content is driven entirely by the literal arguments below. No state or
 * callbacks are involved.
 */
@Composable
internal fun PsychologicalConsultTabPreviewContent() {
    // The two child tabs have ids 1 and 2 and share parentId "1", and selectedConsultTab is 0. The
    // counseling entry sets only id, title and subtitle to non-empty values.
    PsychologicalConsultTabContent(
        consultEnterPageData = ConsultEnterPageBean.Counseling.Data(
            button = "",
            goto = "",
            icon = "",
            id = 2,
            path = "",
            subtitle = "为您选合适的咨询师",
            title = "智能匹配咨询师"
        ),
        consultTabsState = listOf(
            CounselorTypeResponse.ConsultType.Children(
                id = 1,
                title = "推荐",
                parentId = "1"
            ),
            CounselorTypeResponse.ConsultType.Children(
                id = 2,
                title = "亲子教育",
                parentId = "1"
            )
        ),
        selectedConsultTab = 0,
        defaultTutorCardCityName = "呼和浩特"
    )
}

/**
 * Delegates to TutorLoadMoreIndicator. The tutor card preview file shows this same indicator, so
 * the list footer and that preview look the same.
 */
@Composable
internal fun LazyItemScope.PsychologicalConsultLoadingItemContent() {
    TutorLoadMoreIndicator()
}

/**
 * Spinner slot placed as a full-width row with 50dp top padding. The empty-result slot uses the
 * same 50dp offset.
 */
@Composable
internal fun LazyItemScope.PsychologicalConsultHeaderItemContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 50.dp),
        contentAlignment = Alignment.Center
    ) {
        // A 20dp ring with a 2dp stroke.
        CircularProgressIndicator(
            modifier = Modifier
                .size(20.dp),
            strokeWidth = 2.dp
        )
    }
}

@Composable
internal fun PsychologicalConsultEmptyPreviewContent() {
}

/**
 * Full-width column with content centered horizontally and stacked from the top, offset 50dp like
 * the spinner slot.
 */
@Composable
internal fun LazyItemScope.PsychologicalConsultEmptyItemContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The embedded \n splits the message into two lines, and TextAlign.Center centers each
        // line within the full-width column. Colour comes from ComposeColors.gxTextThirdColor at
        // 14sp.
        Text(
            text = "该条件下暂无匹配的咨询师\n试试切换类型或城市",
            color = ComposeColors.gxTextThirdColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}
