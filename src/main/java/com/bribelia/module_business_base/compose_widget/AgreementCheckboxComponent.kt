/*
 * Draws an agreement row with a round checkbox on the left and, beside it, text built from a list
 * of AgreementContent segments. The component keeps no state of its own. The caller owns
 * `checked`, gets the toggled value through onCheckedChange, and must pass it back in for the box
 * to change. buildAgreementText turns each segment, in list order, into a span of the annotated
 * string. Link taps go to onContentClick, which by default opens the segment's linkUrl through
 * WebRouterHelper. Two previews show the checked and unchecked looks.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.router.WebRouterHelper

@Composable
fun AgreementCheckboxComponent(
    modifier: Modifier = Modifier,
    contents: List<AgreementContent>,
    checked: Boolean = false,
    style: AgreementCheckboxStyle = AgreementCheckboxStyleDefaults.style(),
    onCheckedChange: (Boolean) -> Unit = {},
    onContentClick: (AgreementContent) -> Unit = {
        WebRouterHelper.openWebPage(it.linkUrl, "")
    },
) {
    // fillMaxWidth is chained after the caller's modifier, so the row always takes the full width
    // it is offered.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Only this 16dp circle takes taps, not the text. The 4dp top padding moves the circle
        // down from the row's top edge, because the row aligns its children to the top.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .size(16.dp)
                .clip(CircleShape)
                .clickable {
                    // This only reports the negated value and changes nothing locally. If the
                    // caller does not feed the result back as `checked`, the box keeps its old
                    // look.
                    onCheckedChange(!checked)
                },
            contentAlignment = Alignment.Center,
        ) {
            if (checked) {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(style.checkSelectedColor, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "已选中",
                        modifier = Modifier.size(10.dp),
                        tint = Color.White,
                    )
                }
            } else {
                // The unchecked ring is 14dp with a 1dp border. The parent's center alignment
                // places it inside the 16dp tap area.
                Box(
                    modifier = Modifier
                        .size(14.dp)
                        .border(1.dp, style.checkNormalColor, CircleShape)
                )
            }
        }
        // weight(1f) gives the text all the width left after the 16dp box and the 8dp gap. Long
        // text therefore wraps rather than pushing the box aside.
        Text(
            text = buildAgreementText(contents, style, onContentClick),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

// Link segments get a clickable annotation, the others only their text style.
@Composable
fun buildAgreementText(
    contents: List<AgreementContent>,
    style: AgreementCheckboxStyle,
    onAgreementClick: (AgreementContent) -> Unit,
): AnnotatedString {
    return buildAnnotatedString {
        // Segments are appended in order with no separator, so any spaces must be inside the
        // strings, as in the preview's "agree to ". An empty list gives empty text.
        contents.forEach { content ->
            if (content.isLink) {
                // Every link shares the "agreement" tag, but each listener captures its own
                // content, so a tap reports the exact segment tapped. hasUnderLine works the same
                // way for link and plain spans.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "agreement",
                        styles = TextLinkStyles(
                            SpanStyle(
                                color = style.linkTextColor,
                                textDecoration = if (content.hasUnderLine) TextDecoration.Underline else TextDecoration.None,
                            ),
                        ),
                        linkInteractionListener = {
                            onAgreementClick(content)
                        },
                    ),
                ) {
                    append(content.content)
                }
            } else {
                withStyle(
                    SpanStyle(
                        color = style.unLinkTextColor,
                        textDecoration = if (content.hasUnderLine) TextDecoration.Underline else TextDecoration.None,
                    ),
                ) {
                    append(content.content)
                }
            }
        }
    }
}

/**
 * With the default no-op onCheckedChange, tapping the box in this preview leaves it filled,
 * because nothing feeds a new value back.
 */
@DevicePreviews
@Composable
fun AgreementCheckboxComponentCheckedPreview() {
    AppTheme {
        AgreementCheckboxComponent(
            contents = listOf(
                AgreementContent(content = "I have read and agree to "),
                AgreementContent(content = "the agreement", linkUrl = "https://agreement.example"),
            ),
            checked = true,
        )
    }
}

@DevicePreviews
@Composable
fun AgreementCheckboxComponentPreview() {
    AppTheme {
        AgreementCheckboxComponent(
            contents = listOf(
                AgreementContent(content = "I have read and agree to "),
                AgreementContent(content = "the agreement", linkUrl = "https://agreement.example"),
            ),
        )
    }
}
