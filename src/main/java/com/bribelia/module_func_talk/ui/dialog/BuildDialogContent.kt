/*
 * Builds dialog text from three parts, styling only the middle word with the theme colour,
 * semibold weight and 16sp; it must run in a composition because it reads
 * MaterialTheme.colorScheme.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.colorFF121E29

@Composable
fun buildDialogContent(
    before: String,
    high: String, //加粗显示的词
    after: String
): AnnotatedString {
    return buildAnnotatedString {
        append(before)

        // 标记开始
        withStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.colorFF121E29,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,

                )
        ) {
            // Only this span gets the style; before and after keep the enclosing Text style, so an
            // empty high yields plain concatenation.
            append(high)
        }

        append(after)

    }
}
