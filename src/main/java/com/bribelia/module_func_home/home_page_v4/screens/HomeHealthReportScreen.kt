/*
 * Shows a health report page driven by a Hilt view model. The first overload collects the view
 * model's UI state, starts one report load, and passes the state and click callbacks to the second
 * overload, which only renders. A null state means no data and shows a centered placeholder
 * instead of the report area. A non-null state shows the report card followed by the
 * recommendation list. Assessment and recommendation clicks resolve their goto strings through
 * AppGotoHelper in this file, while hardware clicks go back to the view model.
 */
package com.bribelia.module_func_home.home_page_v4.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.compose_widget.SimpleTitleBar
import com.bribelia.module_func_home.home_page_v4.components.HomeHealthReportCard
import com.bribelia.module_func_home.home_page_v4.components.HomeHealthReportRecommendList
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.HomeHealthReportViewModel
import com.bribelia.module_func_home.home_page_v4.uistates.HomeHealthReportUiState
import com.bribelia.module_func_home.home_page_v4.uistates.HomeHealthReportUiStateParameterProvider
import com.bribelia.module_func_home.home_page_v4.uistates.RecommendEntry

/**
 * 健康报告页：进入时加载报告，展示报告卡与健康知识推荐；无数据时显示「暂无数据」。
 */
@Composable
fun HomeHealthReportScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    model: HomeHealthReportViewModel = hiltViewModel(),
) {
    // Collection pauses when the lifecycle drops below its active state, and each new state
    // recomposes the page; the state can be null until a report is supplied.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so the load runs once when this composable enters composition and is not
    // repeated on recomposition; it runs again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(Unit) { model.loadReport() }
    // The assess lambda reads the state captured at the latest composition, so a click uses the
    // most recently collected report's assessGoto.
    HomeHealthReportScreen(
        modifier = modifier,
        state = state,
        onBack = onBack,
        onAssess = { onAssessClick(state) },
        onHardwareClick = model::onHardwareClick,
        onRecommendClick = { onRecommendClick(it) },
    )
}

/**
 * Holds no state of its own and takes everything as parameters, which is why the preview can call
 * it directly without a view model.
 */
@Composable
fun HomeHealthReportScreen(
    modifier: Modifier = Modifier,
    state: HomeHealthReportUiState?,
    onBack: () -> Unit = {},
    onAssess: () -> Unit = {},
    onHardwareClick: (String) -> Unit = {},
    onRecommendClick: (RecommendEntry) -> Unit = {},
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.colorFFF3F5F4),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null state, a null name or a blank name all give the plain title; for example,
            // name "Ann" gives "健康报告·Ann", while "  " gives "健康报告".
            val title = state?.name?.takeIf { it.isNotBlank() }?.let { "健康报告·$it" } ?: "健康报告"
            SimpleTitleBar(title, onBack)
            if (state != null) {
                // Only this inner column scrolls, so the title bar stays fixed at the top while a
                // long report scrolls beneath it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(16.dp))

                    // 健康报告卡
                    HomeHealthReportCard(
                        healthReport = state,
                        onAssessClick = onAssess,
                        onHardwareDetectClick = onHardwareClick,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // 健康知识推荐
                    HomeHealthReportRecommendList(
                        recs = state.recommends,
                        onRecommendClick = onRecommendClick,
                    )

                    Spacer(modifier = Modifier.height(24.dp))
                }
            } else {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "暂无数据",
                        color = MaterialTheme.colorScheme.colorFFAFB6BF,
                        style = MaterialTheme.typography.normal14,
                    )
                }
            }
        }
    }
}

@DevicePreviews
@Composable
fun HomeHealthReportScreenPreview(
    @PreviewParameter(HomeHealthReportUiStateParameterProvider::class) uiState: HomeHealthReportUiState,
) {
    AppTheme {
        HomeHealthReportScreen(state = uiState)
    }
}

/** assessGoto 非空时跳转，否则不做任何事 */
private fun onAssessClick(state: HomeHealthReportUiState?) {
    // A null state, a null assessGoto or an empty string all end without navigation; only a
    // non-empty string reaches handleGoto.
    state?.assessGoto?.takeIf { it.isNotEmpty() }?.let { AppGotoHelper.handleGoto(it) }
}

/** 点击知识推荐项：goto 非空时跳转 */
private fun onRecommendClick(rec: RecommendEntry) {
    // Only an empty goto is skipped, so any other string, including whitespace, is passed to
    // handleGoto.
    rec.goto.takeIf { it.isNotEmpty() }?.let { AppGotoHelper.handleGoto(it) }
}
