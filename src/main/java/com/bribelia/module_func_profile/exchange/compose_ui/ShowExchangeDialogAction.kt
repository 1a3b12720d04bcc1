/*
 * A function object that calls isShowExchangeDialog(true) on the given view model each time it is
 * invoked.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import com.bribelia.module_func_profile.exchange.mvvm.viewmodel.ExchangeViewModel

class ShowExchangeDialogAction(
    private val model: ExchangeViewModel,
) : () -> Unit {
    override fun invoke() {
        model.isShowExchangeDialog(true)
    }
}
