package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

fun DrawScope.drawDashedUnderlines(textLayoutResult: MutableState<TextLayoutResult?>) {
    // Before the first text layout there is nothing to measure, so nothing is drawn.
    val result = textLayoutResult.value ?: return

    val layoutResult = result
    val text = layoutResult.layoutInput.text
    var line = 0
    text.forEachIndexed { index, c ->
        val boundingBox = layoutResult.getBoundingBox(line)
        if (c.isLetterOrDigit()) {
            // Each dash sits 4dp below the glyph box, drawn as 4px on and 4px off.
            drawLine(
                color = Color.Gray,
                start = Offset(boundingBox.left, boundingBox.bottom + 4.dp.toPx()),
                end = Offset(boundingBox.right, boundingBox.bottom + 4.dp.toPx()),
                strokeWidth = 1.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f), 0f)
            )
        }
        line++
    }
}



@Composable
fun CustomIndicator(pagerState: PagerState, pageCount: Int) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each dot takes 11dp of width: 5dp plus 3dp on each side.
        repeat(pageCount) { index ->
            val selected = pagerState.currentPage == index
            Box(
                modifier = Modifier
                    .padding(start = 3.dp, end = 3.dp) // 设置小圆点的间距
                    .size(5.dp) // 设置小圆点的大小
                    .background(
                        color = if (selected) Color(0xFF00D2AF) else colorResource(id = com.bribelia.module_resource.R.color.mr_black_20),
                        shape = CircleShape
                    )
            )
        }
    }
}

@Composable
fun HighlightText(
    text: String,
    keywords: List<String>,
    colors: List<Color>)
{
    val annotatedString = buildAnnotatedString {
        val parts = text.split("\n")
        parts.forEachIndexed { partIndex, part ->
            var endIndex = 0
            // 遍历行中的所有关键词
            keywords.forEachIndexed { index, keyword ->
                val color = colors.getOrNull(index) ?: Color.Red // 如果颜色不足，默认为红色

                // 查找并高亮当前关键词
                var startIndex = part.indexOf(keyword, endIndex)

                // 如果找到关键词，处理并高亮
                while (startIndex != -1) {
                    val textBefore = part.substring(endIndex, startIndex)
                    append(textBefore)  // 添加高亮前的文本
                    withStyle(style = SpanStyle(color = color)) {
                        append(keyword)  // 添加关键词并高亮
                    }
                    // For example, "ab key cd" with "key" found at 3 sets endIndex to 6.
                    endIndex = startIndex + keyword.length
                    startIndex = part.indexOf(keyword, endIndex)  // 寻找下一个关键词的位置
                }
            }

            // 添加剩余的文本
            val textAfter = part.substring(endIndex)
            append(textAfter)
            // This puts back the newlines removed by split, but not after the last part.
            if (partIndex < parts.size - 1) {
                append("\n")
            }
        }
    }
    DashedUnderlineText(annotatedString)
}
