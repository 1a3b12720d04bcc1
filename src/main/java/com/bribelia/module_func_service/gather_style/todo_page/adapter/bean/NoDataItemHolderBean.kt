/*
 * Describes an empty-state row with an optional icon, two titles, a button label and a click
 * callback.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

/**
 * Every field defaults to null, so a bare constructor gives a row with nothing set.
 */
@Keep
data class NoDataItemHolderBean(
    @DrawableRes
    var leftIconRes : Int? = null,
    var mainTitle: String? = null,
    var subTitle: String? = null,
    var rightButton: String? = null,
    var clickFunction: (() -> Unit)? = null,
)
