/*
 * Holds two top-level composable lambdas, each created once and reused. One draws the bottom tip
 * as animated content. The other calls TalkDetailScreen with fixed prices and flags and empty
 * callbacks, so no click changes anything.
 */
package com.bribelia.module_func_talk.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.bribelia.module_func_talk.ui.components.detail.TalkDetailBottomTip

/**
 * The AnimatedVisibilityScope receiver lets this be passed straight to AnimatedVisibility as
 * content; the body never uses that scope.
 */
val talkDetailBottomTipContent: @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
        TalkDetailBottomTip()
    }

// Detail screen with sample prices and no-op actions
val talkDetailScreenSampleContent: @Composable (() -> Unit) = {
    TalkDetailScreen(
        onBackClicked = {
        },
        oneThirdOriginalPriceYuan = "",
        oneThirdDiscountYuan = 19f,
        onePricingTextType = "UNLOCK",
        onOneClicked = {
        },
        similarityPercent = 0,
        isSimilarityExpanded = true,
        onSimilarityExpandToggle = {
        },
        fullOriginalPriceYuan = 199f,
        fullDiscountYuan = 0f,
        onFullClicked = {
        },
        servicePresent = true,
        serviceDescription = "",
        precautionsHtml = "",
        isPrecautionsExpanded = false,
        onPrecautionsExpandToggle = {
        },
        likeCount = 0,
        isLiked = true,
        onLikeClicked = {
        },
        readerCountText = "",
        landingComponents = emptyList(),
    )
}
