/*
 * Shows the smart-recommendation list on the health report home page by handing a fixed title and
 * the recommendation entries to TodayRecommendList, and previews it with sample state.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_home.home_page_v4.uistates.HomeHealthReportUiState
import com.bribelia.module_func_home.home_page_v4.uistates.HomeHealthReportUiStateParameterProvider
import com.bribelia.module_func_home.home_page_v4.uistates.RecommendEntry

/**
 * The default click handler is empty, so taps do nothing unless the caller supplies
 * onRecommendClick; recs is passed on unchanged.
 */
@Composable
fun HomeHealthReportRecommendList(
    modifier: Modifier = Modifier,
    recs: List<RecommendEntry>,
    onRecommendClick: (RecommendEntry) -> Unit = { it ->
        // 今日智能推荐项点击事件
    }
) {
    // Arguments are passed by position, so modifier, recs, the title and the false flag must keep
    // TodayRecommendList's parameter order.
    TodayRecommendList(
        modifier,
        recs, "智能推荐服务", false, onClick = onRecommendClick
    )
}

@DevicePreviews
@Composable
fun HomeHealthReportRecommendListPreview(
    @PreviewParameter(HomeHealthReportUiStateParameterProvider::class) uiState: HomeHealthReportUiState
) {
    // Only recs is taken from the provided state; AppTheme wraps the preview so the component
    // renders with the app theme.
    AppTheme {
        HomeHealthReportRecommendList(
            recs = uiState.recommends
        )
    }
}
