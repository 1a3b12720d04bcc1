/*
 * Builds an AnnotatedString that colours each character of content that also occurs anywhere in
 * matchString, ignoring case.
 */
package com.bribelia.module_func_mall.ui.components.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

@Composable
fun BuildMatchAnnotatedText(
    content: String,
    matchString: String,
    matchTextColor: Color = MaterialTheme.colorScheme.primary,
): AnnotatedString {
    return buildAnnotatedString {
        if (matchString.isNotEmpty()) {
            // Matching is per character, not per substring: content "Apple" with matchString "pa"
            // colours "A", "p" and "p", leaving "le" plain.
            val sepSet = matchString.lowercase().toSet()
            content.forEach { char ->
                if (sepSet.contains(char.lowercaseChar())) {
                    withStyle(SpanStyle(color = matchTextColor)) {
                        append(char)
                    }
                } else {
                    append(char)
                }
            }
        } else append(content)
    }
}
