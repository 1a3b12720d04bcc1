/*
 * Holds the texts, drawable resources and click action for one profile menu card. Only
 * clickFunction has no default, so every caller must pass it, even as null.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.io.Serializable

/**
 * The nullable resource fields default to 0, not null.
 */
@Keep
data class ProfileMenuCardBean(
    var cardMenuTopTips: String? = null,
    var cardMenuMainTitle: String? = null,
    var cardMenuSubTitle: String? = null,
    var cardMenuRightButton: String? = null,
    @DrawableRes var cardMenuBgRes: Int? = 0,
    @DrawableRes var cardMenuIconRes: Int? = 0,
    var clickFunction : (() -> Unit)?,
) : Serializable
