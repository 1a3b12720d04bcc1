/*
 * Mutable holder for a message and a current state, both null by default.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep

@Keep
data class HomeOrderResult(
    var msg: String? = null,
    var currentState: String? = null
)
