/*
 * Sends the current exchange code to the view model, maps the reply into Compose state, and then
 * calls onResult.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.runtime.MutableState
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult
import com.bribelia.module_func_profile.exchange.mvvm.viewmodel.ExchangeViewModel

class SubmitExchangeAction(
    private val model: ExchangeViewModel,
    private val exchangeCode: MutableState<String>,
    private val showResult: MutableState<Boolean>,
    private val resultMessage: MutableState<String>,
    private val onResult: (Boolean, ExchangeResult?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.userExchange(exchangeCode.value) { result ->
            showResult.value = result?.code != 0
            resultMessage.value = if (result != null && result.code != 0) {
                result.message.orEmpty()
            } else {
                ""
            }
            // Success depends only on a non-blank orderId, not on code, so a reply with code 0 but
            // no orderId reports false.
            val success = result != null && !result.orderId.isNullOrBlank()
            onResult(success, result)
        }
    }
}
