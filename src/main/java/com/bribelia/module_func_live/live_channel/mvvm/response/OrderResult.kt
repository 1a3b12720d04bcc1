/*
 * Holds an order reply's message and current state, both nullable.
 */
package com.bribelia.module_func_live.live_channel.mvvm.response

import androidx.annotation.Keep

@Keep
data class OrderResult(var msg: String? = null,var currentState: String? = null)
