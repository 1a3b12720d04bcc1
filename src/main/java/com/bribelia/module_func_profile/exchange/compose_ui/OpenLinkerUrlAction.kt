/*
 * Action that opens the result's linkerUrl through WebRouterHelper with forceLandscape off;
 * openLinker builds it and runs it at once.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult

private class OpenLinkerUrlAction(
    private val result: ExchangeResult?
) : () -> Unit {
    override fun invoke() {
        // A null result or null linkerUrl gives an empty string, which is still passed to the
        // router.
        val url = result?.run { linkerUrl } ?: ""
        WebRouterHelper.openWebPage(url, "", forceLandscape = false)
    }
}
fun openLinker(linkerUrl: ExchangeResult?) = OpenLinkerUrlAction(linkerUrl).invoke()
