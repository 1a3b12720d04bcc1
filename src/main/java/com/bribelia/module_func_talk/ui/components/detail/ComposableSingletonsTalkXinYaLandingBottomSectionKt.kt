/*
 * Exposes one composable lambda, `lambda$1291781215`, which renders eight
 * TalkXinYaLandingBottomSection samples in a scrollable column. The samples are spaced 24 dp apart
 * inside 16 dp of padding. The first four are unlocked, with renew 299 and original 599, and
 * differ only in accessLabel. The last four are locked and set isEnglishLocale to false. Every
 * onClick is empty, so the samples show layout only.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable singletons wrapping the XinYa landing bottom section component.
 */
@Suppress("FunctionName")
object ComposableSingletonsTalkXinYaLandingBottomSectionKt {
    internal val `lambda$1291781215`: @Composable () -> Unit = {
        landingBottomSectionPreview()
    }

    @Suppress("FunctionName")
    @Composable
    private fun landingBottomSectionPreview() {
        // verticalScroll comes before padding, so the 16 dp inset is applied to the scrolled
        // content and moves with it instead of staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Unlocked samples leave isEnglishLocale unset, so they depend on the component's
            // default for that parameter.
            TalkXinYaLandingBottomSection(
                accessLabel = "course_pre_test",
                isLocked = false,
                renewPrice = 299f,
                originalPrice = 599f,
                onClick = { },
            )
            TalkXinYaLandingBottomSection(
                accessLabel = "course_pre_assessment",
                isLocked = false,
                renewPrice = 299f,
                originalPrice = 599f,
                onClick = { },
            )
            TalkXinYaLandingBottomSection(
                accessLabel = "course_stage_test_1",
                isLocked = false,
                renewPrice = 299f,
                originalPrice = 599f,
                onClick = { },
            )
            TalkXinYaLandingBottomSection(
                accessLabel = "course_final_test",
                isLocked = false,
                renewPrice = 299f,
                originalPrice = 599f,
                onClick = { },
            )
            // Of the locked samples, this is the only one with nonzero prices: renew 299 against
            // original 1495, compared with 299 against 599 in the unlocked samples.
            TalkXinYaLandingBottomSection(
                accessLabel = "course_pre_assessment",
                isLocked = true,
                isEnglishLocale = false,
                renewPrice = 299f,
                originalPrice = 1495f,
                onClick = { },
            )
            // This sample and the two after it pass 0 for both prices. Together they cover the
            // zero-price locked case for course_pre_test, course_stage_test_1 and
            // course_final_test.
            TalkXinYaLandingBottomSection(
                accessLabel = "course_pre_test",
                isLocked = true,
                isEnglishLocale = false,
                renewPrice = 0f,
                originalPrice = 0f,
                onClick = { },
            )
            TalkXinYaLandingBottomSection(
                accessLabel = "course_stage_test_1",
                isLocked = true,
                isEnglishLocale = false,
                renewPrice = 0f,
                originalPrice = 0f,
                onClick = { },
            )
            TalkXinYaLandingBottomSection(
                accessLabel = "course_final_test",
                isLocked = true,
                isEnglishLocale = false,
                renewPrice = 0f,
                originalPrice = 0f,
                onClick = { },
            )
        }
    }
}
