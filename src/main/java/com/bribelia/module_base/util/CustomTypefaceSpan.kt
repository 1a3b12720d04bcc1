/*
 * Applies a fixed Typeface to text for both drawing and measuring, and never uses the family
 * passed to TypefaceSpan. It fakes bold or italic when the paint's previous typeface had a style
 * the new one lacks.
 */
package com.bribelia.module_base.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String?,
    private val newType: Typeface
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newType)
    }

    companion object {
        private fun applyTypeface(paint: Paint, tf: Typeface) {
            // Apply custom typeface, preserving the bold/italic style
            val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
            // Keeps the style bits set in the old style but missing from tf. For example, an old
            // BOLD_ITALIC (3) with a BOLD tf (1) gives 3 and ~1 = 2, so only italic is faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
