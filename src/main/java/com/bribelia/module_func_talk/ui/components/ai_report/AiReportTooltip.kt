/*
 * Draws a grey speech bubble holding centered white text, using BubbleShape as the background
 * outline, and includes a preview of it. The 3dp bottom padding sits outside the background. The
 * inner bottom padding of 12dp is larger than the 6dp top padding because the bottom 6dp of the
 * box is taken by the bubble's arrow.
 */
package com.bribelia.module_func_talk.ui.components.ai_report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AiReportTooltip(
    modifier: Modifier = Modifier,
    text: String? = "点击头像提问\n为您解读报告"
) {

    Box(
        modifier
            .padding(bottom = 3.dp)
            .background(Color(0xFF666666), BubbleShape())
            .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Callers must pass non-null text, because the !! throws on null even though the parameter
        // type allows it.
        Text(
            text = text!!,
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFF5F5F5
)
@Composable
fun AiReportTooltipPreview() {
    // The preview uses the default text inside a 16dp padded box, so the arrow is visible against
    // the light background.
    Box(Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
        AiReportTooltip()
    }
}
