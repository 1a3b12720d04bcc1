/*
 * Serializable event selecting a tab by index. The sub-index defaults to 0 and the refresh flag
 * defaults to false, but callers can still pass null for either.
 */
package com.bribelia.module_business_base.eventbus

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppTabSelectEvent(
    val tabIndex: Int?,
    val currentTabSubIndex: Int? = 0,
    val needRefreshPage: Boolean? = false
) : Serializable
