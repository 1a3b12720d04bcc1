/*
 * Fills a lazy list with one row per country, drawing each row through showCountryCodeItem. Each
 * row is given a SelectCountryAction built on the shared selected state, the view model and the
 * caller's callback, so picking any row updates the same state and then runs that callback.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bribelia.module_func_login.mvvm.response.CountryCodeResponse
import com.bribelia.module_func_login.mvvm.viewmodel.CountryCodeViewmodel

class CountryListPopulator(
    private val countries: List<CountryCodeResponse>,
    private val viewmodel: CountryCodeViewmodel,
    private val onSelected: () -> Unit,
    private val selectedState: MutableState<CountryCodeResponse>
):(LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope){
        populateCountryList(scope)
    }

    fun populateCountryList(lazyColumn: LazyListScope){
        // Rows have no stable key and all share one null content type, so they are identified only
        // by position; an empty country list yields no rows.
        lazyColumn.items(
            count = countries.size,
            key = null,
            contentType = {null},
            itemContent = {index->
                val current = countries[index]
                // The selection callback is recreated only when the view model or callback changes
                val selectAction = remember(viewmodel, onSelected) {
                    SelectCountryAction(
                        selectedState = selectedState,
                        viewmodel = viewmodel,
                        onSelected = onSelected
                    )
                }
                current.showCountryCodeItem(
                    viewmodel = viewmodel,
                    onSelected = selectAction
                )
            }
        )
    }
}
