/*
 * Provides three preview lambdas for XinYaGradientActionButton, each laid out with 16dp padding.
 * One shows the price variant with original price, discounted price, action text and a badge.
 * Another stacks one button per landing page type, taking each label from
 * xinYaLandingStartButtonText. The third shows a plain labelled button, and every click handler
 * here does nothing.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * [XinYaGradientActionButton] 预览用的可组合 lambda 单例：
 * startAssessmentContent、priceContent、landingButtonsContent。
 */
object ComposableSingletonsXinYaGradientActionButtonKt {
    /**
     * priceContent：带价格与折扣标签的按钮预览。
     */
    val priceContent = androidx.compose.runtime.internal.composableLambdaInstance(
        2080317981,
        false,
        @androidx.compose.runtime.Composable {
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // In this price variant the main text is left empty, while the original price,
                // discounted price, action text and badge are all supplied together.
                XinYaGradientActionButton(
                    text = "",
                    onClick = lambdaParam@{
                        // This no-op click handler means tapping in the preview has no effect.
                        return@lambdaParam Unit
                    },
                    originPrice = "1495元",
                    discountPrice = "299元",
                    actionText = "立即购买",
                    labelBadgeText = "2折"
                )
            }
        }
    )

    /**
     * landingButtonsContent：各落地页类型的开始按钮文案的纵向预览。
     */
    val landingButtonsContent = androidx.compose.runtime.internal.composableLambdaInstance(
        -914840192,
        false,
        @androidx.compose.runtime.Composable {
            // There are five page types, including "other", and each one produces exactly one
            // button below.
            val pageTypes = listOf(
                "course_pre_assessment",
                "course_pre_test",
                "course_stage_test_1",
                "course_final_test",
                "other"
            )

            // spacedBy(12dp) puts space only between items. Five buttons give four gaps, 48dp in
            // total.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                for (pageType in pageTypes) {
                    // The label comes from xinYaLandingStartButtonText for the current type, so
                    // the stacked buttons compare the text produced for each type.
                    XinYaGradientActionButton(
                        text = xinYaLandingStartButtonText(pageType),
                        onClick = lambdaParam@{
                            return@lambdaParam Unit
                        }
                    )
                }
            }
        }
    )

    /**
     * startAssessmentContent：“开启课前测评”按钮的预览。
     */
    val startAssessmentContent = androidx.compose.runtime.internal.composableLambdaInstance(
        1153414960,
        false,
        @androidx.compose.runtime.Composable {
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A fixed label and a no-op click show the button in its simplest form.
                XinYaGradientActionButton(
                    text = "开启课前测评",
                    onClick = lambdaParam@{
                        return@lambdaParam Unit
                    }
                )
            }
        }
    )
}
