/*
 * Bundles two strings and a Compose color into one immutable value.
 */
package com.bribelia.module_func_device.ui.components.glasses

import androidx.compose.ui.graphics.Color

data class TierLabel(val first: String, val second: String, val color: Color)
