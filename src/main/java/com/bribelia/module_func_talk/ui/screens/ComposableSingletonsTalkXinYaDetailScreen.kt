/*
 * Holds two top-level composable lambdas for the XinYa detail screen. One draws the landing bottom
 * tip as animated content. The other calls TalkXinYaDetailScreen with fixed prices, a null avatar
 * and empty callbacks.
 */
package com.bribelia.module_func_talk.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.bribelia.module_func_talk.ui.components.detail.TalkXinYaLandingBottomTip

/**
 * Its AnimatedVisibilityScope receiver fits AnimatedVisibility's content slot; the tip itself
 * never reads that scope.
 */
val talkXinYaBottomTipContent: @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
        TalkXinYaLandingBottomTip()
    }

// Detail screen with sample prices and no-op actions
val talkXinYaDetailScreenSampleContent: @Composable (() -> Unit) =
    {
        TalkXinYaDetailScreen(
            onBackClicked = {
            },
            avatarRes = null,
            originalPriceYuan = 599f,
            discountYuan = 299f,
            titleText = "",
            subtitleText = "",
            servicePresent = true,
            serviceDescription = "",
            onBuyClicked = {
            },

            likeCount = 10,
            isLiked = false,
            onLikeClicked = {
            },
            onShareClicked = {
            },
            landingComponents = emptyList(),
            isBackEnabled = true,
        )
    }
