/*
 * Draws a product summary card from a HomeItemTypeContentUiState. The card shows a bold title and
 * a price row, with the price and its optional extras grouped on the left and a practice count on
 * the right. An optional bordered coupon line sits below. Every value comes from the state object.
 * Its derived flags showCouponInfo and showOriginPrice decide which optional pieces appear.
 * showCouponInfo controls two elements: the badge in the price row and the bordered line under it.
 * The preview renders a fully populated sample state inside AppTheme.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFE96A4B
import com.bribelia.module_base.compose.DevicePreviews

@Composable
fun HomeItemTypeContent(
    modifier: Modifier = Modifier,
    uiState: HomeItemTypeContentUiState
) {
    // The caller's modifier comes first, and fillMaxSize and the onPrimary background are then
    // added to it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.onPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 16dp inner padding keeps all content off the card edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiState.title,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Bold
                ),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // SpaceBetween pushes the price group to the start and the count to the end. When the
            // count is hidden, only the price group remains, at the start.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // price is a String shown as given after the yen sign, so "14.0" displays as
                    // ¥14.0 with no number formatting.
                    Text(
                        text = "¥${uiState.price}",
                        style = MaterialTheme.typography.titleLarge.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        color = MaterialTheme.colorScheme.tertiary,
                    )

                    // The badge depends on couponCode being non-empty, but it shows couponMsg. A
                    // coupon code with an empty couponMsg therefore still draws the padded badge.
                    if (uiState.showCouponInfo) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = uiState.couponMsg,
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onTertiaryContainer,
                            modifier = Modifier
                                .background(
                                    color = MaterialTheme.colorScheme.tertiaryContainer,
                                    shape = MaterialTheme.shapes.small
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp)
                        )
                    }

                    // Shown only when isViewOriginPrice is exactly 1; the struck-through text also
                    // uses the yen prefix.
                    if (uiState.showOriginPrice) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "¥${uiState.originPrice}",
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colorScheme.onTertiaryContainer,
                            textDecoration = TextDecoration.LineThrough,
                        )
                    }
                }
                // A count of zero or less hides the label entirely.
                if (uiState.number > 0)
                    Text(
                        text = "${uiState.number}人练习",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        textAlign = TextAlign.Center,
                    )
            }
            // This is the second element tied to the same showCouponInfo flag, so it appears or
            // disappears together with the badge above.
            if (uiState.showCouponInfo) {
                Spacer(modifier = Modifier.height(9.dp))
                Text(
                    text = uiState.couponContent,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.colorFFE96A4B,
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.colorFFE96A4B,
                            shape = MaterialTheme.shapes.small
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                )
            }

        }
    }
}

/**
 * The sample sets a non-empty couponCode, so both coupon elements show. isViewOriginPrice is 1, so
 * ¥20.0 appears struck through. number is 76, so the count label appears.
 */
@DevicePreviews
@Composable
fun HomeItemTypeContentPreview() {
    AppTheme {
        HomeItemTypeContent(
            uiState = HomeItemTypeContentUiState(
                title = "20%精英脑力汰换计划（7天体验版），带推荐码",
                price = "14.0",
                number = 76,
                couponMsg = "3元优惠券",
                isViewOriginPrice = 1,
                originPrice = "20.0",
                couponCode = "25FO3G",
                couponContent = "推荐码：25FO3G",
            )
        )
    }
}
