package com.eltetec.module_theme_mental

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Gradients of the mental theme.
 */
object ColorsBrush {
    /**
     * Page background: light mint at the top fading into the page grey.
     */
    val mentalBackground: Brush = Brush.verticalGradient(listOf(Color(0xFFD8FFFD), Color(0xFFF4F3F8)))
}
