/*
 * Holds three preview lambdas, each created once and reused on every read. The first stacks six
 * TalkDetailBottomAction variants separated by 20dp spacers, and each variant changes only a few
 * inputs: button price, ad flag, sale, range or cashType. The other two show ActionButton and
 * PromotionActionButton alone in a padded full-width column. All click handlers are empty, so the
 * previews only show layout and text.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * ComposableSingletons for TalkDetailBottomAction lambdas.
 * 
 * 用于缓存Lambda，避免重复创建。
 */
object ComposableSingletonsTalkDetailBottomAction {
    
    val bottomActionListPreviewLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The only entry with baseButtonHeightPrice 59 and entryFrom "homepage", with ads off
            // and an explicit empty promoExpirationTime.
            TalkDetailBottomAction(
                promoOriginPrice = 199f,
                baseButtonHeightPrice = 59f,
                sale = 0f,
                promoExpirationTime = "",
                entryFrom = "homepage",
                prepaySerivceRange = "",
                showAds = false,
                cashType = "UNLOCK"
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Same as the next entry except showAds is true, so the two can be compared for the
            // effect of the ad flag. This entry and the next three omit promoExpirationTime and
            // take the default that TalkDetailBottomAction declares.
            TalkDetailBottomAction(
                promoOriginPrice = 199f,
                baseButtonHeightPrice = 39f,
                sale = 0f,
                entryFrom = "",
                prepaySerivceRange = "",
                showAds = true,
                cashType = "UNLOCK"
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Baseline entry: price 39, no sale, no ads, cashType UNLOCK; each entry below changes
            // one or two of these inputs.
            TalkDetailBottomAction(
                promoOriginPrice = 199f,
                baseButtonHeightPrice = 39f,
                sale = 0f,
                entryFrom = "",
                prepaySerivceRange = "",
                showAds = false,
                cashType = "UNLOCK"
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Differs from the baseline by a sale of 20 and a non-empty prepaySerivceRange.
            TalkDetailBottomAction(
                promoOriginPrice = 199f,
                baseButtonHeightPrice = 39f,
                sale = 20f,
                entryFrom = "",
                prepaySerivceRange = "parenting_style_channel",
                showAds = false,
                cashType = "UNLOCK"
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Differs from the baseline only by cashType REPURCHASE.
            TalkDetailBottomAction(
                promoOriginPrice = 199f,
                baseButtonHeightPrice = 39f,
                sale = 0f,
                entryFrom = "",
                prepaySerivceRange = "",
                showAds = false,
                cashType = "REPURCHASE"
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Differs from the baseline by cashType CONTINUE_INTERVIEW and passes
            // promoExpirationTime explicitly.
            TalkDetailBottomAction(
                promoOriginPrice = 199f,
                baseButtonHeightPrice = 39f,
                sale = 0f,
                promoExpirationTime = "",
                entryFrom = "",
                prepaySerivceRange = "",
                showAds = false,
                cashType = "CONTINUE_INTERVIEW"
            )
        }
    }
    
    /**
     * The spacedBy(16.dp) arrangement has no effect here because the column holds a single child.
     */
    val actionButtonPreviewLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ActionButton(
                priceText = "开启测评",
                onClick = { }
            )
        }
    }
    
    val promotionButtonPreviewLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Passes the status text and the countdown text as separate arguments, so
            // PromotionActionButton lays out both.
            PromotionActionButton(
                statusText = "开启测评",
                countdownText = "(剩余3天)",
                onClick = { }
            )
        }
    }
}
