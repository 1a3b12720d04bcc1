/*
 * Describes one profile menu row: its label, icon, arrow, text colour and size, a click callback
 * that takes one nullable argument, an optional payload and notice text.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.io.Serializable

/**
 * needLoginOnClick defaults to true. Only clickFunction lacks a default, and the resource and size
 * fields start at zero rather than null.
 */
@Keep
data class ProfileMenuItemBean(
    var menuName: String? = null,
    @DrawableRes var menuIcon: Int? = 0,
    @DrawableRes var menuRightArrow: Int? = 0,
    @ColorRes var menuTextColor: Int? = 0,
    var menuTextSize : Float? = 0f,
    var clickFunction: ((Any?) -> Unit)?,
    var needLoginOnClick : Boolean = true,
    var itemData : Any? = null,
    var noticeText : String? = null,
) : Serializable
