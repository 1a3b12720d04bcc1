/*
 * Builds the bottom purchase bar for a talk detail screen in Jetpack Compose.
 * TalkDetailBottomAction turns status, channel and scene into a button label and a layout.
 * Statuses in AiTalkAction.canEnterList get a single full-width ActionButton. Any other status
 * gets a price column beside a 196 dp button, which is PromotionActionButton in a promotion scene
 * and ActionButton otherwise. Both buttons share the same rounded gradient shell and pass the
 * caller's onClick through unchanged. A trailing spacer sized to the navigation bar inset keeps
 * the bar clear of system navigation.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF205F6A
import com.eltetec.module_theme_mental.colorFFF3F3F3
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.ktextention.formatPrice
import com.bribelia.module_business_base.constant.ai_talk.AiTalkAction
import com.bribelia.module_business_base.constant.ai_talk.AiTalkScene

/**
 * Sizes are plain Ints that become dp or sp where they are used. The colour constants are ARGB
 * Longs passed to Color(Long).
 */
private const val TALK_DETAIL_BOTTOM_ACTION_HORIZONTAL_PADDING = 12
private const val TALK_DETAIL_BOTTOM_ACTION_VERTICAL_PADDING = 8
private const val TALK_DETAIL_BOTTOM_ACTION_BUTTON_HEIGHT = 48
/**
 * A 50 dp radius on a 48 dp tall button exceeds half the height, so both ends come out fully
 * rounded.
 */
private const val TALK_DETAIL_BOTTOM_ACTION_BUTTON_CORNER_RADIUS = 50
private const val TALK_DETAIL_BOTTOM_ACTION_GRADIENT_START = 0xFF2F8DFF
private const val TALK_DETAIL_BOTTOM_ACTION_GRADIENT_END = 0xFF19D0CF
private const val TALK_DETAIL_BOTTOM_ACTION_DEFAULT_TEXT_COLOR = 0xFFFFFFFF
private const val TALK_DETAIL_BOTTOM_ACTION_DEFAULT_TEXT_SIZE_SP = 18
private const val TALK_DETAIL_BOTTOM_ACTION_SUBTEXT_SIZE_SP = 10

/**
 * 通用操作按钮
 * @param text 主文本
 * @param onClick 点击事件
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    gradientStart: Color = Color(TALK_DETAIL_BOTTOM_ACTION_GRADIENT_START),
    gradientEnd: Color = Color(TALK_DETAIL_BOTTOM_ACTION_GRADIENT_END),
    textColor: Color = Color(TALK_DETAIL_BOTTOM_ACTION_DEFAULT_TEXT_COLOR),
    textSize: Int = TALK_DETAIL_BOTTOM_ACTION_DEFAULT_TEXT_SIZE_SP,
    fontWeight: FontWeight? = FontWeight.Medium,
) {
    // The caller's modifier is applied first, so a width it sets (such as the 196 dp used below)
    // wins over fillMaxWidth, and any padding it sets lands outside the gradient. clip comes
    // before background and clickable so that both the gradient and the ripple follow the rounded
    // shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(TALK_DETAIL_BOTTOM_ACTION_BUTTON_HEIGHT.dp)
            .clip(RoundedCornerShape(TALK_DETAIL_BOTTOM_ACTION_BUTTON_CORNER_RADIUS.dp))
            .background(
                Brush.horizontalGradient(listOf(gradientStart, gradientEnd)),
            )
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The size is given in sp from the Int parameter. A null fontWeight leaves the weight to
        // the default text style.
        Text(
            text = text,
            color = textColor,
            fontSize = textSize.sp,
            fontWeight = fontWeight,
        )
    }
}

/**
 * 通用促销操作按钮
 * @param text 主文本
 * @param subText 副文本
 * @param onClick 点击事件
 */
@Composable
fun PromotionActionButton(
    text: String,
    subText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    gradientStart: Color = Color(TALK_DETAIL_BOTTOM_ACTION_GRADIENT_START),
    gradientEnd: Color = Color(TALK_DETAIL_BOTTOM_ACTION_GRADIENT_END),
    textColor: Color = Color(TALK_DETAIL_BOTTOM_ACTION_DEFAULT_TEXT_COLOR),
    textSize: Int = TALK_DETAIL_BOTTOM_ACTION_DEFAULT_TEXT_SIZE_SP,
    fontWeight: FontWeight? = FontWeight.Medium,
) {
    // Uses the same shell as ActionButton, but a centred Row places the main and secondary texts
    // side by side, centred vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(TALK_DETAIL_BOTTOM_ACTION_BUTTON_HEIGHT.dp)
            .clip(RoundedCornerShape(TALK_DETAIL_BOTTOM_ACTION_BUTTON_CORNER_RADIUS.dp))
            .background(
                Brush.horizontalGradient(listOf(gradientStart, gradientEnd)),
            )
            .clickable(enabled = enabled, onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = textSize.sp,
            fontWeight = fontWeight,
        )
        Spacer(Modifier.width(6.dp))
        // The secondary text always uses the fixed 10 sp size, whatever textSize is passed; only
        // its colour and weight follow the parameters.
        Text(
            text = subText,
            color = textColor,
            fontSize = TALK_DETAIL_BOTTOM_ACTION_SUBTEXT_SIZE_SP.sp,
            fontWeight = fontWeight,
        )
    }
}

/**
 * Renders the bar for one talk offer and wires onClick to whichever button is shown. Prices are
 * only formatted with formatPrice and are never checked, so the zero defaults display as a zero
 * price.
 */
@Composable
fun TalkDetailBottomAction(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    originalPrice: Float = 0f,
    salePrice: Float = 0f,
    couponAmount: Float = 0f,
    remainingDays: Int = 0,
    assessmentId: String? = "",
    channel: String,
    scene: String,
    count: Int = 0,
    isFree: Boolean,
    status: String? = "UNLOCK",
) {
    // This is read during composition, so the bottom spacer follows the current navigation bar
    // inset.
    val navBarBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    val isPromotionScene = AiTalkScene.isPromotionScene(scene)

    // Status picks the label, and a null or unrecognised status falls to the else branch. UNLOCK
    // also depends on channel: homepage gets the assessment label and every other channel gets the
    // unlock label.
    val actionButtonText = when (status) {
        "LIGHT_CONSULTATION_PENDING_CONSULTATION" -> "立即咨询"
        "LIGHT_CONSULTATION_GO_ASSESSMENT",
        "CONTINUE_INTERVIEW",
        -> {
            // A null assessmentId and an empty one both count as not started; for example,
            // assessmentId = "" gives the first label.
            when (assessmentId.isNullOrEmpty()) {
                true -> "开启测评"
                false -> "继续测评"
            }
        }

        "LIGHT_CONSULTATION_COMPLETED",
        "REPURCHASE",
        -> "再次购买"

        "UNLOCK" -> when (channel) {
            "homepage" -> "开启测评"
            else -> "立即解锁"
        }

        else -> "立即解锁"
    }

    // In a promotion scene the badge names the coupon amount; for example, couponAmount = 10f
    // gives the formatted 10 followed by the coupon suffix. Outside a promotion scene the badge
    // shows a fixed label.
    val inSaleText = when (isPromotionScene) {
        true -> "${couponAmount.formatPrice()}元券可用"
        false -> "限时秒杀"
    }

    // A status in this list skips the divider and the price row, so only the full-width button is
    // shown.
    val canEnter = status in AiTalkAction.canEnterList

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        run {
            if (!canEnter) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.colorFFF3F3F3,
                )
            }
            if (canEnter) {
                // The button fills the bar minus 12 dp of side padding and 8 dp of vertical
                // padding, applied outside the gradient.
                ActionButton(
                    text = actionButtonText,
                    onClick = onClick,
                    modifier = Modifier
                        .padding(horizontal = TALK_DETAIL_BOTTOM_ACTION_HORIZONTAL_PADDING.dp, vertical = TALK_DETAIL_BOTTOM_ACTION_VERTICAL_PADDING.dp),
                )
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = if (isFree) {
                                    "0元"
                                } else {
                                    // The headline adds the coupon back onto the sale price. For
                                    // example, salePrice 19.9 plus couponAmount 10 shows 29.9,
                                    // while the promotion button beside it shows 19.9. isFree
                                    // overrides both cases with a zero price.
                                    if (isPromotionScene) {
                                        "${(salePrice + couponAmount).formatPrice()}元"
                                    } else {
                                        "${salePrice.formatPrice()}元"
                                    }
                                },
                                color = MaterialTheme.colorScheme.onPrimaryContainer,
                                style = MaterialTheme.typography.titleMedium.copy(
                                    fontWeight = FontWeight.ExtraBold,
                                ),
                            )
                            Spacer(Modifier.width(4.dp))
                            // The badge is hidden only for the homepage channel.
                            if (channel != "homepage") {
                                Box(
                                    modifier = Modifier
                                        .height(22.dp)
                                        .background(
                                            color = Color(0xFFFF6868),
                                            shape = RoundedCornerShape(
                                                topStart = 4.dp,
                                                topEnd = 4.dp,
                                                bottomEnd = 4.dp,
                                                bottomStart = 0.dp,
                                            ),
                                        )
                                        .padding(horizontal = 8.dp),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Text(
                                        text = inSaleText,
                                        color = MaterialTheme.colorScheme.colorFFFFFFFF,
                                        style = MaterialTheme.typography.labelMedium,
                                    )
                                }
                            }
                        }
                        Spacer(Modifier.height(2.dp))
                        // The original price is always shown struck through in this layout, even
                        // when isFree is true.
                        Text(
                            text = "原价:${originalPrice.formatPrice()}元",
                            color = MaterialTheme.colorScheme.colorFF205F6A,
                            textDecoration = TextDecoration.LineThrough,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(Modifier.width(6.dp))
                    // A promotion scene replaces the status label with the sale price and the
                    // remaining days. remainingDays is shown as given, so the default 0 renders as
                    // zero days.
                    if (isPromotionScene) {
                        PromotionActionButton(
                            text = "限时${salePrice.formatPrice()}元",
                            subText = "(剩余${remainingDays}天)",
                            onClick = onClick,
                            modifier = Modifier.width(196.dp),
                        )
                    } else {
                        // width(196.dp) comes before fillMaxWidth inside ActionButton, so the
                        // button keeps its 196 dp and SpaceBetween pushes it to the right edge.
                        ActionButton(
                            text = actionButtonText,
                            onClick = onClick,
                            modifier = Modifier.width(196.dp),
                        )
                    }
                }
            }
        }
        // This spacer sits after both branches, so either layout stays above the navigation bar.
        // Its height is zero when there is no inset.
        Spacer(Modifier.fillMaxWidth().height(navBarBottom))
    }
}

@DevicePreviews
@Composable
fun ActionButtonPreview() {
    AppTheme {
        ActionButton(
            text = "开启测评",
            onClick = {},
        )
    }
}

@DevicePreviews
@Composable
fun PromotionActionButtonPreview() {
    AppTheme {
        PromotionActionButton(
            text = "限时19.9元",
            subText = "剩余5天",
            onClick = {},
        )
    }
}

@DevicePreviews
@Composable
fun TalkDetailBottomActionPreview() {
    // With status UNLOCK and channel homepage, the label resolves to the assessment option and the
    // badge is hidden. Whether the priced layout appears depends on canEnterList.
    AppTheme {
        TalkDetailBottomAction(
            originalPrice = 49.9f,
            salePrice = 19.9f,
            remainingDays = 5,
            assessmentId = "",
            channel = "homepage",
            scene = "",
            isFree = false,
            status = "UNLOCK",
            onClick = {},
        )
    }
}
