/*
 * Holds a nullable snapshot of a list position, a view's top and bottom in the window, and that
 * view.
 */
package com.bribelia.module_business_base.helper

import android.view.View
import java.io.Serializable

data class DatumMark(
    var firstVisibilityPosition: Int? = null,
    var topInWindow: Int? = null,
    var bottomInWindow: Int? = null,
    var markView: View? = null
) : Serializable
