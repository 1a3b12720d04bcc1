/*
 * Handles a country pick by storing it in the shared selected state and in the view model's
 * current country flow, posting a CurrentCountryEvent on the default EventBus, and then running
 * the callback.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.runtime.MutableState
import com.bribelia.module_func_login.event.CurrentCountryEvent
import com.bribelia.module_func_login.mvvm.response.CountryCodeResponse
import com.bribelia.module_func_login.mvvm.viewmodel.CountryCodeViewmodel
import org.greenrobot.eventbus.EventBus

class SelectCountryAction(
    private val selectedState: MutableState<CountryCodeResponse>,
    private val viewmodel: CountryCodeViewmodel,
    private val onSelected: () -> Unit
):(CountryCodeResponse) -> Unit {
    override fun invoke(response:CountryCodeResponse){
        selectedState.value = response
        viewmodel.currentCountryFlow.value = response
        EventBus.getDefault().post(CurrentCountryEvent(response))
        // The callback runs last, after every update and the event post.
        onSelected.invoke()
    }
}
