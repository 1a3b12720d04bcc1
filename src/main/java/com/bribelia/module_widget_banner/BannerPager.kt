/*
 * Maps a very large virtual page range onto the banner list by modulo, so a looping pager needs no
 * jump at either end. One PagerState drives the dot row, the exposure effect and the auto-play
 * loop, each of which reads its current page reduced to a banner index.
 */
package com.bribelia.module_widget_banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.bribelia.module_widget_banner.model.BaseBannerBean
import com.bribelia.module_widget_banner.ui.BannerImage
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig
import kotlinx.coroutines.delay

/**
 * Pause between auto-play turns. It starts again after each animated turn has finished, so every
 * turn adds its own animation time.
 */
private const val AUTO_PLAY_INTERVAL_MS = 3000L

/**
 * A pager of banner pictures with dots for the pages. With [infinite] it loops round; with
 * [autoPlay] it turns a page every 3 s while nobody drags it. A tap on a page calls
 * [bannerItemCallback] with the banner's index. While [composeViewShowState] and [pageShowState]
 * (when given) are both true, each page that comes into view is reported to [exposureCallback].
 */
@Composable
fun BannerPager(
    modifier: Modifier = Modifier,
    bannerList: List<BaseBannerBean>,
    bannerConfig: BannerConfig = BannerConfig(),
    indicatorConfig: IndicatorConfig = IndicatorConfig(),
    indicatorAlignment: Alignment = Alignment.BottomCenter,
    autoPlay: Boolean = true,
    infinite: Boolean = true,
    composeViewShowState: State<Boolean>? = null,
    pageShowState: State<Boolean>? = null,
    exposureCallback: ((Int) -> Any?)? = null,
    bannerItemCallback: (Int) -> Unit = {},
) {
    // An empty list draws nothing, not even the box, and this return also keeps the modulo below
    // from dividing by zero.
    val count = bannerList.size
    if (count == 0) return
    // A single banner never loops, so it cannot be swiped past itself.
    val loop = infinite && count > 1
    // Looping uses Int.MAX_VALUE virtual pages, so a swipe either way practically never reaches an
    // end.
    val pageCount = if (loop) Int.MAX_VALUE else count
    // The loop starts in the middle, on a page that shows banner 0.
    val startPage = if (loop) Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % count else 0
    // Example with 5 banners: Int.MAX_VALUE / 2 = 1073741823, remainder 3, so the pager starts at
    // page 1073741820, which is 0 mod 5. initialPage is only used when the state is first
    // remembered.
    val pagerState = rememberPagerState(initialPage = startPage) { pageCount }
    // Banner index of the pager's current page; the dots and the exposure reports both use it.
    val currentIndex = pagerState.currentPage % count

    if (autoPlay && count > 1) {
        // The loop restarts when the state or the page count changes, and stops when autoPlay
        // turns off or the banner leaves composition.
        LaunchedEffect(pagerState, pageCount) {
            while (true) {
                delay(AUTO_PLAY_INTERVAL_MS)
                // A turn is skipped, not postponed, while a drag or scroll is running; the next
                // check comes a full interval later.
                if (!pagerState.isScrollInProgress) {
                    val next = pagerState.currentPage + 1
                    // Past the last page it goes back to page 0. Without looping this animates
                    // back across every banner to the first one.
                    pagerState.animateScrollToPage(if (next < pageCount) next else 0)
                }
            }
        }
    }

    // A state that is not given counts as shown, so with neither state given every index change is
    // reported.
    val visible = (composeViewShowState?.value ?: true) && (pageShowState?.value ?: true)
    // Reports run when the banner index changes or visibility returns, so coming back to the
    // screen reports the current banner again.
    LaunchedEffect(currentIndex, visible) {
        if (visible) exposureCallback?.invoke(currentIndex)
    }

    // A ratio of 0 or less adds no height, which leaves the height to the caller's modifier.
    val sizeModifier = if (bannerConfig.widthHeightRatio > 0f) {
        Modifier.fillMaxWidth().aspectRatio(bannerConfig.widthHeightRatio)
    } else {
        Modifier.fillMaxWidth()
    }
    // The caller's modifier comes first, so its constraints bound the full width and the ratio
    // added after it.
    Box(modifier = modifier.then(sizeModifier)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = bannerConfig.paddingValues),
        ) { page ->
            val index = page % count
            // Each virtual page shows banner page % count, and a tap reports that banner index,
            // not the virtual page.
            BannerImage(
                data = bannerList[index].data,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(bannerConfig.shape)
                    .clickable { bannerItemCallback(index) },
                contentScale = bannerConfig.contentScale,
            )
        }
        // A single banner gets no dots.
        if (count > 1) {
            Row(
                modifier = Modifier
                    .align(indicatorAlignment)
                    .padding(bottom = indicatorConfig.marginBottom),
                horizontalArrangement = Arrangement.spacedBy(indicatorConfig.spacing),
            ) {
                // One dot per banner, not per virtual page; only the dot at currentIndex takes the
                // selected colour.
                repeat(count) { i ->
                    Box(
                        Modifier
                            .size(indicatorConfig.size)
                            .clip(CircleShape)
                            .background(if (i == currentIndex) indicatorConfig.selectedColor else indicatorConfig.normalColor)
                    )
                }
            }
        }
    }
}
