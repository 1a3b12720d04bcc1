/*
 * Adds a Compose modifier that draws a dashed, optionally rounded rectangle outline behind the
 * content, sized to the element's bounds.
 */
package com.bribelia.module_func_home.home_page_v3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** 绘制虚线框 */
fun Modifier.dashBorder(
	color: Color = Color.Black,
	strokeWidth: Dp = 1.dp,
	cornerDp: Dp = 0.dp,
	dashWidthDp: Dp
): Modifier = this.drawBehind {
	val strokePx = strokeWidth.toPx()
	
	// Dash and gap use the same length, so 4.dp gives 4dp drawn and then 4dp empty. The stroke is
	// centred on the bounds edge, so half its width falls outside the element.
	drawRoundRect(
		color = color,
		cornerRadius = CornerRadius(cornerDp.toPx()),
		style = Stroke(
			width = strokePx,
			pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidthDp.toPx(), dashWidthDp.toPx()), 0f),
		)
	)
}
