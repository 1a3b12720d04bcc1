/*
 * Renders one expandable plan row in the ADHD plan list, with a title header, an arrow toggle and,
 * when expanded, one row per unit, each with a status-driven action pill. The parent owns the
 * expansion state: the arrow only calls onPlanExpand, and the list redraws when the caller passes
 * a new isExpanded. Unit clicks go up to the caller together with the plan they belong to.
 */
package com.eltetec.module_func_adhd.ui.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.eltetec.module_func_adhd.R
import com.eltetec.module_func_adhd.data.bean.UserOrderPackagesPlanResponse
import com.eltetec.module_theme_mental.colorFFCDD0D4
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable

@Composable
fun AdhdPlanListItem(
    modifier: Modifier = Modifier,
    uiState: AdhdPlanListItemUiState,
    isExpanded: Boolean,
    onUserUnitClick: (AdhdPlanListItemUiState, UserOrderPackagesPlanResponse.UserUnit) -> Unit,
    onPlanExpand: () -> Unit,
    expandedOverride: Boolean? = null, // 为 true 时强制展开，否则使用 isExpanded
) {
    // Only an override of true forces expansion; false or null both fall back to isExpanded, so
    // with override false and isExpanded true the row still shows its units.
    val expanded = if (expandedOverride == true) true else isExpanded

    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all width left over by the 24dp arrow, so a long title
            // ends in an ellipsis instead of pushing the arrow off the row.
            Text(
                modifier = Modifier
                    .weight(
                        1f
                    ),
                text = uiState.planTitle,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )

            // Only the arrow toggles expansion, not the whole header; the icon direction follows
            // the resolved expanded value, not isExpanded alone.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .noRippleClickable { onPlanExpand() },
                painter = painterResource(id = if (expanded) R.drawable.adhd_arrow_up else R.drawable.adhd_arrow_down),
                contentDescription = "展开收起"
            )
        }

        if (expanded) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ){
                // The parent uiState is passed along with the clicked unit so one handler can tell
                // which plan the unit came from.
                uiState.userUnit.forEach { unit ->
                    AdhdPlanUnitListItem(unit) { onUserUnitClick(uiState, it) }
                }
            }
        }

        // 添加分割线
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.outlineVariant
        )
    }
}

@DevicePreviews
@Composable
private fun AdhdPlanListItemPreview() {
    AppTheme {
        
    }
}

/**
 * Start padding is 32dp against the header's 12dp, so unit rows sit indented under their plan
 * title.
 */
@Composable
fun AdhdPlanUnitListItem(
    unit: UserOrderPackagesPlanResponse.UserUnit,
    onClick: (UserOrderPackagesPlanResponse.UserUnit) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 32.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(
                    1f
                ),
            text = "单元" + unit.userUnitIndex,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )

        UserUnitActionBtn(unit, onClick)
    }
}

@Composable
private fun UserUnitActionBtn(
    unit: UserOrderPackagesPlanResponse.UserUnit,
    onClick: (UserOrderPackagesPlanResponse.UserUnit) -> Unit
) {
    // Status 0 means the unit is shown as locked, and it is the only state whose pill ignores
    // clicks.
    val defUse = unit.userUnitStatus == 0
    // Training and assessment differ only by unitType 1 or 2; both need status 1 and a completion
    // of -1 or 2.
    val defTrainUse = unit.userUnitStatus == 1 && unit.unitType == 1 && listOf(-1, 2).contains(unit.userUnitComplete)
    val defEstUse = unit.userUnitStatus == 1 && unit.unitType == 2 && listOf(-1, 2).contains(unit.userUnitComplete)
    // Example: status 1 with completion 1, or status 2 with completion 0 or 1, gives the report
    // pill.
    val defReport = (unit.userUnitStatus == 1 && unit.userUnitComplete == 1) || (unit.userUnitStatus == 2 && listOf(0, 1).contains(unit.userUnitComplete))
    val useable = defTrainUse || defEstUse

    // The flags never overlap, because each needs a different status, unitType or completion, so
    // branch order does not change the result. Any state matching none of them, such as status 2
    // with completion 2, shows the same text as a locked unit.
    val text = when{
        defUse -> "暂未解锁"
        defEstUse -> "立即测评"
        defTrainUse -> "立即训练"
        defReport -> "查看报告"
        else -> "暂未解锁"
    }

    // Actionable pills use onPrimary text to contrast with the filled primary background set
    // below.
    val textColor = when{
        defUse -> MaterialTheme.colorScheme.colorFFCDD0D4
        useable -> MaterialTheme.colorScheme.onPrimary
        defReport -> MaterialTheme.colorScheme.onPrimaryContainer
        else -> MaterialTheme.colorScheme.colorFFCDD0D4
    }

    // Only actionable pills are filled; a report pill stays transparent and gets a 1dp outline
    // instead, and locked ones get neither.
    val bgColor = if (useable) MaterialTheme.colorScheme.primary else Color.Transparent
    val borderWidth = if (defReport) 1.dp else 0.dp
    val borderColor = if (defReport) MaterialTheme.colorScheme.outline else Color.Transparent

    // A corner radius of 12dp is half the 24dp height, which rounds the ends into a full pill.
    Box(
        modifier = Modifier.Companion
            .width(72.dp)
            .height(24.dp)
            .background(bgColor, RoundedCornerShape(12.dp))
            .border(borderWidth, borderColor, RoundedCornerShape(12.dp))
            .noRippleClickable(!defUse) { onClick(unit) },
        contentAlignment = Alignment.Companion.Center
    ) {
        Text(text, color = textColor, textAlign = TextAlign.Companion.Center, style = MaterialTheme.typography.bodySmall)
    }
}
