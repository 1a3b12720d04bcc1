/*
 * Draws a rounded card with a cropped background image and a block of pill buttons pinned to its
 * bottom, built from an optional XinYaEntryResources. A tap on the card goes to onClick, while a
 * tap on a button reports that button and its position in resources.buttons through onButtonClick.
 * XinYaV3CardButtons picks the layout from the button count and renders every button through
 * XinYaV3ButtonWithBubble, which adds a tooltip bubble above the pill only when the button's
 * bubble text is not blank. Button height, bubble overlap and bubble inset are file-level values
 * shared by the pill and bubble code, so changing one shifts the others' geometry.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R
import com.bribelia.module_func_discover.data.models.XinYaEntryResources

// Tooltip bubble background
private val bubbleColor = Color(0xFFFF4D4F)
// Square bottom-start corner acts as the bubble's tail
private val bubbleShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 0.dp)
/**
 * Shared by the pill and the bubble offset, so changing it also moves where the bubble sits.
 */
private val buttonHeight = 36.dp
// How far the bubble overlaps the top edge of the pill button
private val bubbleTailHeight = 8.dp
/**
 * Inset of the bubble from the end edge of its button, so the bubble does not line up with the
 * pill's rounded end.
 */
private val bubbleEndPadding = 16.dp

// Pure helpers with no @Composable annotation — safe to call from anywhere.

/** Default no-op click handler. */
private fun noopAction() {}

/** Default no-op button click handler. */
private fun ignoreButtonClick(index: Int, button: XinYaEntryResources.ButtonResource) {}

/** Invokes a zero-argument action. */
private fun invokeAction(action: () -> Unit) { action() }

/**
 * Returns the (backgroundColor, textColor, borderColor) triple for a button at [index] in the shared row.
 * - Index 0: semi-transparent white background with brand-coloured text
 * - Other indexes: solid brand background with [onButton] text
 */
private fun buttonColors(
    index: Int,
    brandColor: Color,
    onButton: Color,
): Triple<Color, Color, Color?> = when (index) {
    // Only indices 0 and 1 reach this from the shared row, so the first pill is the light one with
    // brand text and the second is solid brand.
    0 -> Triple(Color.White.copy(alpha = 0.8f), brandColor, brandColor)
    else -> Triple(brandColor, onButton, null)
}

// Card: full-bleed image with the buttons anchored to the bottom

@Composable
fun XinYaV3NotStartCard(
    resources: XinYaEntryResources?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = ::noopAction,
    onButtonClick: (index: Int, button: XinYaEntryResources.ButtonResource) -> Unit = ::ignoreButtonClick,
) {
    // A null resources object gives an empty list, so the card still shows its fallback image,
    // with a zero-height spacer in place of buttons.
    val buttons = resources?.buttons ?: emptyList()
    // Height follows width through the fixed aspect ratio, and the clip trims the image and its
    // overlays to the 12 dp rounded outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.8473685f)
            .clip(RoundedCornerShape(12.dp))
            .noRippleClickable(onClick = { invokeAction(onClick) }),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null or blank imageUrl falls back to the bundled drawable. Crop fills the whole box
        // and trims the image edges when its ratio differs from the card's.
        AsyncImage(
            model = resources?.imageUrl?.takeIf { it.isNotBlank() } ?: R.drawable.bg_xinya_first,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Declared after the image in the Box, so the buttons draw over it, pinned to the bottom
        // with 16 dp side insets and a 20 dp bottom inset.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            XinYaV3CardButtons(
                buttons = buttons,
                onButtonClick = onButtonClick,
            )
        }
    }
}

/**
 * The preview uses three buttons, each with a bubble, which covers both the shared row and one
 * stacked full-width button.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF3F4F5, name = "新芽V3 单/双/三按钮")
@Composable
private fun XinYaV3NotStartCardPreviewSingle() { AppTheme { XinYaV3NotStartCardContent() } }

// Tooltip bubble, right-aligned within at most 220 dp
@Composable
private fun XinYaButtonTooltipBubble(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Width is capped at 220 dp and text wraps to at most two lines. wrapContentWidth(End) keeps a
    // shorter bubble against the end side when its slot is wider.
    Text(
        text = text,
        modifier = modifier
            .widthIn(max = 220.dp)
            .wrapContentWidth(Alignment.End)
            .background(bubbleColor, bubbleShape)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = Color.White,
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 2,
    )
}

@Composable
private fun XinYaV3ButtonWithBubble(
    text: String,
    bubble: String?,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
) {
    // 36 dp / 2 = 18 dp, so the pill's ends are fully round.
    val corner = buttonHeight / 2
    // Null, empty and whitespace-only bubble text all take the plain branch.
    if (bubble.isNullOrBlank()) {
        // No bubble: just the pill button
        Box(
            modifier = modifier.height(buttonHeight),
            contentAlignment = Alignment.Center,
        ) {
            PillButton(corner, backgroundColor, onClick, text, textColor)
        }
    } else {
        // With bubble: the pill button fills the width at the bottom; the bubble sits at the
        // bottom end, lifted so it overlaps the pill's top edge by bubbleTailHeight, and is
        // drawn above the pill via zIndex.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The bottom-aligned inner box keeps the pill on the outer box's bottom edge even when
            // the bubble measures taller than the pill.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                PillButton(corner, backgroundColor, onClick, text, textColor)
            }
            // Worked offset: the bubble is aligned bottom-end and then lifted by 36 − 8 = 28 dp,
            // so its bottom sits 8 dp below the pill's top edge. Offset does not change measured
            // size, so the bubble extends above the outer box rather than making it taller.
            XinYaButtonTooltipBubble(
                text = bubble,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = bubbleEndPadding)
                    .offset(y = -(buttonHeight - bubbleTailHeight))
                    .zIndex(1f),
            )
        }
    }
}

@Composable
private fun PillButton(
    corner: Dp,
    backgroundColor: Color,
    onClick: () -> Unit,
    text: String,
    textColor: Color,
) {
    // Fills whatever width the parent allows, so in the shared row each pill takes its weighted
    // share.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(buttonHeight)
            .clip(RoundedCornerShape(corner))
            .background(backgroundColor)
            .noRippleClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Limited to one line, so a long label is cut off instead of wrapping.
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}

/**
 * The index is always 0, because this path serves only the single-button layout.
 */
private fun invokeSingleButton(
    onButtonClick: (index: Int, button: XinYaEntryResources.ButtonResource) -> Unit,
    button: XinYaEntryResources.ButtonResource,
) { onButtonClick(0, button) }

/**
 * The index here is the row position from take(2), which is also the button's absolute index.
 */
private fun invokeLeadingButton(
    onButtonClick: (index: Int, button: XinYaEntryResources.ButtonResource) -> Unit,
    index: Int,
    button: XinYaEntryResources.ButtonResource,
) { onButtonClick(index, button) }

/**
 * Receives absoluteIndex, so the callback sees the button's position in the full list rather than
 * in the dropped sublist.
 */
private fun invokeTrailingButton(
    onButtonClick: (index: Int, button: XinYaEntryResources.ButtonResource) -> Unit,
    index: Int,
    button: XinYaEntryResources.ButtonResource,
) { onButtonClick(index, button) }

// Button layout:
//   - 0 buttons: a zero-height spacer
//   - 1 button : full-width CTA at absolute index 0
//   - 2 buttons: index 0 + index 1 share a weighted row; absolute indices are maintained so callers can route by position
//   - 3+ buttons: first two share the weighted row; remaining buttons stack as full-width CTAs starting at absolute index 2
@Composable
private fun XinYaV3CardButtons(
    buttons: List<XinYaEntryResources.ButtonResource>,
    onButtonClick: (index: Int, button: XinYaEntryResources.ButtonResource) -> Unit,
) {
    // Used for solid pills and for the text of the light first pill.
    val brand = Color(0xFF3CA4FF)
    // Text colour on solid pills follows the theme's onPrimary.
    val onButton = MaterialTheme.colorScheme.onPrimary
    if (buttons.isEmpty()) {
        Spacer(Modifier.height(0.dp))
        return
    }
    if (buttons.size == 1) {
        val btn = buttons[0]
        // A lone button always uses the solid brand style with a 24 dp inset on each side, unlike
        // index 0 in the shared row.
        XinYaV3ButtonWithBubble(
            text = btn.text,
            bubble = btn.bubble,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            backgroundColor = brand,
            textColor = onButton,
            onClick = { invokeSingleButton(onButtonClick, btn) },
        )
        return
    }
    // Reached only with two or more buttons. The 10 dp spacing separates the row from each stacked
    // button.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Index 0-1 shared row (weighted, anchored to bottom)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // take(2) limits index to 0 or 1. For example, with three buttons the first two go
            // here and the third is stacked below.
            buttons.take(2).forEachIndexed { index, btn ->
                val (bgColor, fgColor) = buttonColors(index, brand, onButton)
                // Equal weights split the row evenly after the 10 dp gap. Bottom alignment keeps
                // the pills level even when a bubble makes one box taller than its pill.
                XinYaV3ButtonWithBubble(
                    text = btn.text,
                    bubble = btn.bubble,
                    modifier = Modifier.weight(1f),
                    backgroundColor = bgColor,
                    textColor = fgColor,
                    onClick = { invokeLeadingButton(onButtonClick, index, btn) },
                )
            }
        }
        // Index 2+ full-width CTAs stacked vertically
        buttons.drop(2).forEachIndexed { rowIndex, btn ->
            val absoluteIndex = rowIndex + 2
            // Example: with four buttons, drop(2) gives rowIndex 0 and 1, which are reported as
            // absolute indices 2 and 3.
            XinYaV3ButtonWithBubble(
                text = btn.text,
                bubble = btn.bubble,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                backgroundColor = brand,
                textColor = onButton,
                onClick = { invokeTrailingButton(onButtonClick, absoluteIndex, btn) },
            )
        }
    }
}

/**
 * The sample data uses a blank imageUrl, so the preview shows the fallback drawable.
 */
@Composable
private fun XinYaV3NotStartCardContent() {
    XinYaV3NotStartCard(
        resources = XinYaEntryResources(
            imageUrl = "",
            buttons = listOf(
                XinYaEntryResources.ButtonResource(text = "记录心牙解读", goto = "", bubble = "不知道怎么选择？"),
                XinYaEntryResources.ButtonResource(text = "动起来", goto = "", bubble = "不知道怎么选择？"),
                XinYaEntryResources.ButtonResource(text = "踏春跟爬行搭子", goto = "", bubble = "不知道怎么选择？"),
            ),
        ),
    )
}
