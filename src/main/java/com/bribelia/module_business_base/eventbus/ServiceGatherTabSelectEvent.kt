/*
 * A serializable event that names a tab index to select, with an optional refresh flag that
 * defaults to false.
 */
package com.bribelia.module_business_base.eventbus

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ServiceGatherTabSelectEvent(val tabIndex:Int?, val needRefreshPage:Boolean? = false): Serializable
