package com.bribelia.module_base.ktextention

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * The receiver is a colour resource id.
 */
fun Int.resColor(context: Context): Int = ContextCompat.getColor(context, this)

/**
 * The receiver is a drawable resource id.
 */
fun Int.resDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, this)
