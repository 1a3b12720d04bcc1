/*
 * Small building blocks of the healing plan list: a section heading, the closing footer, a
 * questionnaire card, a tag chip and a pill-shaped button. Each is a stateless composable that
 * draws from its arguments and reports taps through a callback when it has one. The only data
 * fetched here is the poll card's image, which Coil loads from its path. Rounded shapes are
 * clipped before the background so the fill follows the corners.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse.WanDianPoll

/** A section heading of the plan list. */
@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier.fillMaxWidth().padding(top = 6.dp),
        color = Color(0xFF121E29),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/** The note closing the plan list. */
@Composable
fun HealingListFooter(modifier: Modifier = Modifier) {
    // The footer text is fixed and centred across the full width.
    Text(
        text = "没有更多计划了",
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
        color = Color(0xFF6A727B),
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

/** A questionnaire to fill in: its picture, title and intro; a tap opens it. */
@Composable
fun HealingPollItem(
    poll: WanDianPoll,
    modifier: Modifier = Modifier,
    onClick: ((WanDianPoll) -> Unit)? = null,
) {
    // Without onClick the card gets no click modifier at all, so it ignores taps. The modifier
    // sits after clip and background and before padding, so the tappable area is the whole rounded
    // card, padding included.
    val tap = if (onClick != null) Modifier.noRippleClickable { onClick(poll) } else Modifier
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .then(tap)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = poll.imagePath,
            contentDescription = poll.title,
            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp))
        )
        // weight(1f) gives the texts whatever width is left after the 56dp image and the 12dp gap,
        // so long text is cut off with an ellipsis instead of widening the row.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // A null title or intro becomes empty text, so both lines keep their place in the
            // column.
            Text(
                text = poll.title.orEmpty(),
                color = Color(0xFF121E29),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = poll.intro.orEmpty(),
                color = Color(0xFF6A727B),
                fontSize = 12.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** A small rounded label, such as a course type or a department. */
@Composable
fun Tag(text: String, bgColor: Color = ComposeColors.gxTagBgColor) {
    // The text colour is fixed; only the background follows bgColor.
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(bgColor)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = ComposeColors.gxTextThirdColor,
        fontSize = 10.sp
    )
}

/**
 * A rounded button of the plan cards: filled with the primary colour unless told otherwise; a
 * disabled one ignores taps.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    isEnabled: Boolean = true,
    backgroundColor: Color = ComposeColors.gxBtnPrimaryColor,
    textColor: Color = Color.White,
    borderColor: Color? = null,
) {
    // One shape serves both clip and border, so the outline follows the same 16dp corners as the
    // fill.
    val shape = RoundedCornerShape(16.dp)
    // The border is added only for a non-null borderColor. A disabled button keeps its colours and
    // simply gets no click modifier, so any disabled look has to come from the colours passed in.
    Text(
        text = text,
        modifier = Modifier
            .clip(shape)
            .background(backgroundColor)
            .then(if (borderColor != null) Modifier.border(1.dp, borderColor, shape) else Modifier)
            .then(if (isEnabled) Modifier.noRippleClickable(onClick = onClick) else Modifier)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        color = textColor,
        fontSize = 13.sp
    )
}
