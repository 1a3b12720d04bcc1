/*
 * Renders one practice task as a tappable rounded row, with a two-line text column on the left and
 * a status pill on the right. HealingPracticeItem derives its display values from the
 * PracticeItem: it gets the pill label and kind from healingPracticeItemButtonUi and tap
 * eligibility from healingPracticeItemRowClickable, and builds the title and course strings
 * itself. Each derived value sits in a remember keyed on the fields it reads, so it is recomputed
 * only when those fields change. HealingPracticeStatusPill then turns the pill kind into a fill,
 * an optional border and a text color from MaterialTheme.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse.PracticeItem

@Composable
fun HealingPracticeItem(
    modifier: Modifier = Modifier,
    item: PracticeItem,
    onClick: ((PracticeItem) -> Unit)? = null,
) {
    // Keyed on taskFinishStatus alone, because that is the only field the mapping reads.
    val ui = remember(item.taskFinishStatus) { healingPracticeItemButtonUi(item) }
    val rowClickable = remember(item.taskDisabled) { healingPracticeItemRowClickable(item) }
    // A null courseName leaves only the fixed prefix label.
    val courseLine = remember(item.courseName) {
        "\u8bfe\u7a0b\u540d\u79f0\uFF1A${item.courseName.orEmpty()}"
    }
    // When ruleShow is 1 the title carries "(learned/target)", with "-" for missing values
    val taskMainTitle = remember(item.taskName, item.ruleShow, item.taskLearnDuration, item.taskRuleValue) {
        // Example: with taskName "Breathe", ruleShow 1, taskLearnDuration 5 and taskRuleValue " ",
        // the blank target becomes "-" and the title is "Breathe(5/-)".
        val title = item.taskName.orEmpty()
        if (item.ruleShow == 1) {
            val current = item.taskLearnDuration?.toString() ?: "-"
            val target = item.taskRuleValue?.takeIf { it.isNotBlank() } ?: "-"
            "$title($current/$target)"
        } else {
            title
        }
    }
    // Both checks are needed. A disabled row (taskDisabled 1, for example) or a missing callback
    // gets a bare Modifier, so no click handler is attached at all.
    val rowTapModifier = if (rowClickable && onClick != null) {
        Modifier.noRippleClickable { onClick(item) }
    } else {
        Modifier
    }
    // Clip comes before background so the surface fill takes the 12dp rounded corners. The tap
    // modifier sits before padding, so taps on the padded area also count.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .then(rowTapModifier)
            .padding(horizontal = 12.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column whatever width the pill leaves over. Long text
        // therefore ellipsizes after two lines instead of pushing the pill off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .then(Modifier.padding(end = 12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = taskMainTitle,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = courseLine,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        Box(contentAlignment = Alignment.Center) {
            HealingPracticeStatusPill(ui)
        }
    }
}

/** Maps taskFinishStatus to the status pill; unknown values show as incomplete. */
fun healingPracticeItemButtonUi(item: PracticeItem): HealingPracticeButtonUi =
    when (item.taskFinishStatus) {
        0 -> HealingPracticeButtonUi("\u672a\u5b8c\u6210", HealingPracticeButtonKind.INCOMPLETE)
        1 -> HealingPracticeButtonUi("\u5df2\u5b8c\u6210", HealingPracticeButtonKind.COMPLETED)
        2 -> HealingPracticeButtonUi("\u672a\u5f00\u59cb", HealingPracticeButtonKind.NOT_STARTED)
        3 -> HealingPracticeButtonUi("\u53bb\u7ec3\u4e60", HealingPracticeButtonKind.GO_PRACTICE)
        else -> HealingPracticeButtonUi("\u672a\u5b8c\u6210", HealingPracticeButtonKind.INCOMPLETE)
    }

/** The row reacts to taps only when taskDisabled is 0. */
fun healingPracticeItemRowClickable(item: PracticeItem): Boolean =
    item.taskDisabled == 0

@Composable
private fun HealingPracticeStatusPill(ui: HealingPracticeButtonUi) {
    val shape = RoundedCornerShape(28.dp)
    // Every kind uses the same 28dp shape and 12dp/6dp padding; the kinds differ only in fill and
    // border.
    val rowModifier = when (ui.kind) {
        HealingPracticeButtonKind.INCOMPLETE -> Modifier
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 12.dp, vertical = 6.dp)
        // The fill is primaryContainer at 10% alpha, giving a faint tint behind the
        // primary-colored label.
        HealingPracticeButtonKind.COMPLETED -> Modifier
            .clip(shape)
            .background(MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.1f))
            .padding(horizontal = 12.dp, vertical = 6.dp)
        // The 1dp border uses the same shape as the clip, so the outline follows the rounded
        // corners.
        HealingPracticeButtonKind.NOT_STARTED -> Modifier
            .clip(shape)
            .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.45f), shape)
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 12.dp, vertical = 6.dp)
        HealingPracticeButtonKind.GO_PRACTICE -> Modifier
            .clip(shape)
            .background(MaterialTheme.colorScheme.primary)
            .padding(horizontal = 12.dp, vertical = 6.dp)
    }
    // The label colors pair with the fills above: onPrimary on the solid primary fill, and
    // onSurfaceVariant for both the INCOMPLETE and NOT_STARTED kinds.
    val fontColor = when (ui.kind) {
        HealingPracticeButtonKind.INCOMPLETE -> MaterialTheme.colorScheme.onSurfaceVariant
        HealingPracticeButtonKind.COMPLETED -> MaterialTheme.colorScheme.primary
        HealingPracticeButtonKind.NOT_STARTED -> MaterialTheme.colorScheme.onSurfaceVariant
        HealingPracticeButtonKind.GO_PRACTICE -> MaterialTheme.colorScheme.onPrimary
    }
    // The pill's background and padding ride on the Text's own modifier, so the pill is sized to
    // its label plus the padding.
    Text(
        text = ui.label,
        modifier = rowModifier,
        color = fontColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * AppTheme is applied here so the MaterialTheme colors used by the row resolve in the preview.
 */
@Preview(backgroundColor = 0xFFF4F3F8, showBackground = true, widthDp = 393)
@Composable
private fun HealingPracticeItemPreview() {
    AppTheme {
        PracticeItemPreview()
    }
}
