/*
 * One styled run of text for SpannableBuilderUtil.handleRichText; fontTypeFace is @Transient, so
 * serialization skips it and it comes back as null.
 */
package com.bribelia.module_base.util

import android.graphics.Typeface
import android.view.View

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RichText(
    var textSize: Int = 12,
    var textSizePix: Int? = null,
    var textContent: String,
    var textColor: String,
    var fontStyleBold: Boolean = false,
    @Transient var fontTypeFace: Typeface? = null,
    var useStrikethroughSpan: Boolean? = false,
    var clickAction: ((View) -> Unit)? = null
) : Serializable
