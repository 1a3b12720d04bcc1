/*
 * Renders the bottom action bar of a landing page. It passes scene, purchase state, prices and
 * readiness to resolveXinYaLandingBottomUi, then lays out the resolved texts in a full-width
 * column. An optional centred hint sits above a gradient action button that receives the button,
 * price, trailing and badge texts. A spacer as tall as the navigation-bar inset closes the column.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews

@Composable
fun TalkXinYaLandingBottomSection(
    finalModifier: Modifier = Modifier,
    containerBgColor: Color = MaterialTheme.colorScheme.surface,
    scene: String,
    hasPurchased: Boolean,
    isReady: Boolean? = null,
    strikeAmount: Float,
    saleAmount: Float,
    onClick: () -> Unit = {},
) {
    // Every visible text and the hint flag come from this model, so wording or which case shows
    // prices is decided in resolveXinYaLandingBottomUi; isReady is passed through still nullable.
    val uiModel = resolveXinYaLandingBottomUi(scene, hasPurchased, strikeAmount, saleAmount, isReady)
    // The navigation bar's bottom inset, read on each composition, becomes the height of the
    // trailing spacer. This keeps the button clear of the system bar while the background colour
    // still runs beneath it.
    val bottomPad = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    Column(
        modifier = finalModifier
            .fillMaxWidth()
            .background(containerBgColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the hint is hidden, the button becomes the first child and only its own 8.dp
        // vertical padding separates it from the top edge.
        if (uiModel.showReadyHint) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(top = 8.dp, bottom = 6.dp),
                text = "准备好了，开始测评~",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // onClick is forwarded unchanged, so with the default no-op lambda the button does nothing
        // when tapped.
        XinYaGradientActionButton(
            text = uiModel.buttonText,
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            originalPrice = uiModel.purchaseStrikeText,
            price = uiModel.purchaseSaleText,
            actionText = uiModel.purchaseTrailingText,
            badgeText = uiModel.bubbleText,
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(bottomPad)
        )
    }

}

@DevicePreviews
@Composable
@Preview(
    name = "TalkXinYaLandingBottomSection (tall)", showBackground = true, widthDp = 360,
    heightDp = 2000
)
fun TalkXinYaLandingBottomSectionPreview() = AppTheme {
    listOf("course_pre_assessment").forEach { scene ->
        Box {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item {
                    Box(
                        modifier = Modifier
                            .fillParentMaxHeight()
                            .fillParentMaxHeight()
                            .background(
                                Color.White,
                                RoundedCornerShape(16.dp)
                            )
                    ) {

                    }
                }
            }
            // Declared after the LazyColumn in the same Box, so it is drawn over the list, with
            // 499 and 299 as strike and sale amounts, hasPurchased false and isReady left null.
            TalkXinYaLandingBottomSection(
                strikeAmount = 499f,
                saleAmount = 299f,
                scene = scene,
                hasPurchased = false
            )
        }
    }

}
