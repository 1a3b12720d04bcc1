/*
 * Builds the estimate page in Compose as a stateful entry point that feeds a stateless renderer.
 * The stateful overload reads a Hilt view model's LiveData and flows into Compose state, follows
 * page visibility through lifecycle callbacks, loads tabs once, and gives descendants an exposure
 * state through a composition local. The stateless overload draws one pull-to-refresh lazy list
 * from a single nullable UI state: a banner slot, a sticky tab header, scale cards, and optional
 * trend and intervention sections. A preview renders the stateless overload with each state from a
 * parameter provider.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFF5F5F7
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.PageLifecycleObserver
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.compose_widget.PageExposureState
import com.bribelia.module_func_estimate.fragment.compose_ui.components.EstimateBannerSection
import com.bribelia.module_func_estimate.fragment.compose_ui.components.EstimateInterventionSection
import com.bribelia.module_func_estimate.fragment.compose_ui.components.EstimateScaleCard
import com.bribelia.module_func_estimate.fragment.compose_ui.components.EstimateScaleStickyHeader
import com.bribelia.module_func_estimate.fragment.compose_ui.components.EstimateTrendSection
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentPaperResponse
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateV4ViewModel

@Composable
fun EstimateV4Screen(
    modifier: Modifier = Modifier,
    model: EstimateV4ViewModel = hiltViewModel(),
) {
    // Stays false until the LiveData emits, so exposure is not treated as shown before the view
    // model reports it.
    val composeViewShowState = model.composeViewShowStateLiveData.observeAsState(initial = false)
    // Only the two PageLifecycleObserver callbacks below change this; remember keeps the value
    // across recompositions.
    val composeViewShown = remember { mutableStateOf(value = false) }
    val uiState = model.estimateV4UiState.collectAsStateWithLifecycle()
    val isRefreshing = model.isRefreshing.collectAsStateWithLifecycle()

    // The first callback sets the flag and the second clears it; this flag and
    // composeViewShowState are the pair handed to both exposure consumers below.
    PageLifecycleObserver(
        { composeViewShown.value = true },
        { composeViewShown.value = false },
    )

    // The Unit key runs loadTabs once when this screen enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        model.loadTabs()
    }

    // A new PageExposureState is built from both flags on each recomposition, so children reading
    // LocalExposureState see visibility changes.
    CompositionLocalProvider(
        LocalExposureState provides PageExposureState(
            composeViewShowState.value,
            composeViewShown.value,
        ),
    ) {
        // trackItemExposure receives the same two flags plus loadPageData; when that callback runs
        // is decided inside trackItemExposure. Paper clicks go through a lambda to toEstimateNext,
        // and the other events bind straight to view model methods.
        EstimateV4Screen(
            modifier = modifier.trackItemExposure(
                composeViewShowState.value,
                composeViewShown.value,
                { model.loadPageData() },
            ),
            state = uiState.value,
            isRefreshing = isRefreshing.value,
            onRefresh = model::refresh,
            onSelectTab = model::selectTab,
            onPaperClick = { paper ->
                model.toEstimateNext(paper)
            },
            onInterveneClick = model::onInterveneClick,
            onMoreScaleClick = model::onMoreScaleClick,
        )
    }
}

/**
 * Takes plain values and callbacks, so it can be previewed without a view model; every callback
 * defaults to a no-op. stickyHeader below needs the experimental opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EstimateV4Screen(
    modifier: Modifier = Modifier,
    state: EstimateV4UiState?,
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    onSelectTab: (Int) -> Unit = {},
    onPaperClick: (PsychologicalAssessmentPaperResponse.Paper) -> Unit = {},
    onInterveneClick: (InterventionEntry) -> Unit = {},
    onMoreScaleClick: () -> Unit = {},
) {
    val colors = MaterialTheme.colorScheme
    val listState = rememberLazyListState()

    // False both when state is null and when it has no banners.
    val hasBanners = state?.banners?.isNotEmpty() == true
    // Reruns only when hasBanners flips. If banners arrive while the list is scrolled, for example
    // firstVisibleItemIndex 3, the list animates back to item 0 so the banner is seen; at index 0
    // nothing happens.
    LaunchedEffect(hasBanners) {
        if (hasBanners && listState.firstVisibleItemIndex > 0) {
            listState.animateScrollToItem(index = 0)
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = colors.colorFFF5F5F7),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) lets the refresh container take the Column's remaining height under the
            // status bar padding.
            SwipeRefresh(
                state = rememberSwipeRefreshState(isRefreshing = isRefreshing),
                onRefresh = onRefresh,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f),
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 24.dp),
                ) {
                    // Returns from the list content lambda, so a null state gives an empty list
                    // that can still be pulled to refresh.
                    if (state == null) return@LazyColumn

                    item(key = "banner") {
                        val bannersShown = state.banners.isNotEmpty()
                        // Three cases: no banners and not yet loaded shows the placeholder, no
                        // banners and loaded drops the item's content entirely, and banners
                        // present shows the fading section.
                        if (!bannersShown && state.bannerLoaded) return@item

                        Box(
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
                        ) {
                            // Placeholder keeps the banner's space while banners are still loading
                            if (!bannersShown) {
                                // Height follows the width, for example a 360dp screen less 32dp
                                // padding gives 328dp wide and about 178dp tall (328 / 1.844086).
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .aspectRatio(1.844086f),
                                )
                            }

                            // Through the transition's own AnimatedVisibility: the outer Column's
                            // scope is not this item's.
                            updateTransition(bannersShown, label = "banner").AnimatedVisibility(
                                visible = { it },
                                enter = fadeIn(animationSpec = tween(durationMillis = 300)),
                                exit = fadeOut(animationSpec = tween(durationMillis = 300)),
                            ) {
                                // Composed only while bannersShown is true or while its 300ms
                                // fade-out is still running.
                                EstimateBannerSection(
                                    Modifier.fillMaxWidth(),
                                    state.banners,
                                )
                            }
                        }
                    }

                    // Stays pinned at the top of the viewport while the scale cards scroll beneath
                    // it.
                    stickyHeader(key = "scale_header") {
                        EstimateScaleStickyHeader(
                            Modifier,
                            state.tabs,
                            state.selectedTabIndex,
                            onSelectTab,
                            onMoreScaleClick,
                        )
                    }

                    // An id of 42 gives "paper_id_42", and a null id at index 2 gives
                    // "paper_index_2". The different prefixes stop an id-based key from matching
                    // an index-based one. Only the first card drops its top padding, and the rest
                    // get 10dp. The tab title comes from getOrNull, so an out-of-range
                    // selectedTabIndex passes an empty string instead of throwing.
                    itemsIndexed(
                        items = state.scales,
                        key = { index, item ->
                            item.id?.let { "paper_id_$it" } ?: "paper_index_$index"
                        },
                    ) { index, paper ->
                        EstimateScaleCard(
                            Modifier.padding(
                                start = 16.dp,
                                top = if (index == 0) 0.dp else 10.dp,
                                end = 16.dp,
                            ),
                            paper,
                            state.tabs.getOrNull(index = state.selectedTabIndex)?.title.orEmpty(),
                            { onPaperClick(paper) },
                        )
                    }

                    // The trend item is left out of the list entirely when it has no papers.
                    if (state.trend.papers.isNotEmpty()) {
                        item(key = "trend") {
                            EstimateTrendSection(
                                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                                state.trend,
                            )
                        }
                    }

                    // The same rule applies here: with no interventions, no item or key is added.
                    if (state.interventions.isNotEmpty()) {
                        item(key = "intervention") {
                            EstimateInterventionSection(
                                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                                state.interventions,
                                onInterveneClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders one preview per value from EstimateV4UiStateParameterProvider, at a tall size so the
 * whole list fits without scrolling.
 */
@DevicePreviews
@Preview(showBackground = true, widthDp = 360, heightDp = 2200, name = "整页 360×2200")
@Composable
fun EstimateV4ScreenPreview(
    @PreviewParameter(provider = EstimateV4UiStateParameterProvider::class)
    estimateV4UiState: EstimateV4UiState,
) {
    // AppTheme supplies the MaterialTheme color scheme that the renderer reads for its background
    // color.
    AppTheme {
        EstimateV4Screen(state = estimateV4UiState)
    }
}
