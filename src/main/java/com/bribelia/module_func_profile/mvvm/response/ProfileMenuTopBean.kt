/*
 * Holds one profile menu entry: its label, icon and color resource IDs, text size and click
 * callback.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only clickFunction lacks a default, so every caller must pass it, even as null.
 */
@Keep
data class ProfileMenuTopBean(
    var menuName: String? = null,
    @DrawableRes var menuIcon: Int? = 0,
    @ColorRes var menuTextColor: Int? = 0,
    var menuTextSize: Float? = 0f,
    var clickFunction: (() -> Unit)?
) : Serializable
