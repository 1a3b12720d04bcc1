package com.bribelia.module_resource

import androidx.compose.ui.graphics.Color

/**
 * Compose写法
 */
fun String.toColor() = Color(android.graphics.Color.parseColor(this)).value
