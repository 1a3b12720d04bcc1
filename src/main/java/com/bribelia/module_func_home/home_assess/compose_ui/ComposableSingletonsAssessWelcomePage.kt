/*
 * Defines the label for the welcome page's answer button as a RowScope composable lambda, so it
 * can be passed straight into a button's content slot. It builds one annotated string with two
 * white spans: the main label at 18sp medium weight and the question-count suffix after it.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.bribelia.module_resource.R

// 欢迎页“去回答”按钮的文字内容
internal val answerButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            ) {
                append("去回答")
            }

            // The suffix is smaller and normal weight so it reads as secondary. Span values take
            // precedence over the outer TextStyle's colour and size for the appended text.
            withStyle(
                SpanStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            ) {
                append("（共5题）")
            }
        },
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = colorResource(id = R.color.mr_white),
            fontSize = 18.sp
        )
    )
}
