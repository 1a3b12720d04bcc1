/*
 * Draws a speech-bubble tip: a rounded, shadowed box of centered small text with a small downward
 * triangle under it. BubbleTip stacks the box and TriangleIndicator in a horizontally centered
 * Column. TriangleIndicator gives a 6 by 3 dp canvas to drawTriangle, which fills a closed path.
 * The triangle gets backgroundColor, so box and pointer read as one shape.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFF96D3F

/**
 * The caller's modifier applies to the whole Column, so size and placement move bubble and pointer
 * together; the default colors are read from MaterialTheme.colorScheme during composition.
 */
@Composable
fun BubbleTip(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = MaterialTheme.colorScheme.colorFFF96D3F,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The shadow comes before the background, so both use the same 12 dp rounded shape; the
        // padding comes last, so the fill covers it and the text sits inset inside the colored
        // area.
        Box(
            modifier = Modifier
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(12.dp),
                    ambientColor = Color(0x33000000),
                    spotColor = Color(0x33000000)
                )
                .background(
                    color = backgroundColor, shape = RoundedCornerShape(
                        size = 12.dp
                    )
                )
                .padding(horizontal = 8.dp, vertical = 2.dp), contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = textColor,
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center
            )
        }
        // The -0.5 dp offset moves the triangle up so it overlaps the box edge by half a dp, so no
        // gap shows between them.
        TriangleIndicator(
            color = backgroundColor,
            modifier = Modifier.offset(y = (-0.5).dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BubbleTipPreview() {
    // The preview is wrapped in AppTheme so the default colors resolve from the app's color
    // scheme.
    AppTheme {
        BubbleTip(text = "今天心情好极啦")
    }
}

@Composable
fun TriangleIndicator(
    color: Color,
    modifier: Modifier = Modifier
) {
    // The canvas is twice as wide as it is tall, so the triangle's base is 6 dp across the top and
    // its tip points 3 dp down.
    Canvas(modifier = modifier.size(6.dp, 3.dp)) {
        drawTriangle(color)
    }
}

/**
 * Works from the receiver's current size, so the triangle fills whatever canvas calls it.
 */
private fun DrawScope.drawTriangle(color: Color) {
    val path = Path().apply {
        moveTo(size.width / 2, size.height)  // 底部中心点
        lineTo(0f, 0f)                       // 左上角
        lineTo(size.width, 0f)               // 右上角
        // Closes the path with the edge from the top-right corner back to the bottom tip.
        close()
    }
    // drawPath fills by default, so the triangle is solid rather than an outline.
    drawPath(path, color)
}
