/*
 * Serializable holder for one request's captured details; @Keep stops code shrinking from removing
 * or renaming it, and foldFlag starts as true.
 */
package com.bribelia.module_net.interceptor.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NetMonitorInfo(
    var requestTime: String? = null,
    var requestPath: String? = null,
    var requestJson: String? = null,
    var responseJson: String? = null,
    var requestMethod: String? = null,
    var requestHeaderJson: String? = null,
    var foldFlag: Boolean? = true
) : Serializable
