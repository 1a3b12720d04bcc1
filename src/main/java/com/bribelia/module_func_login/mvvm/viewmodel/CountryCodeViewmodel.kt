/*
 * Keeps the selected country and the loaded country list as state flows for the UI.
 * initMockCountry fetches the list through the repository and stores it first. It then picks the
 * selection from that stored list, so the list must be written before the lookup.
 */
package com.bribelia.module_func_login.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils

import com.bribelia.module_func_login.mvvm.repository.CountryCodeRepository
import com.bribelia.module_func_login.mvvm.response.CountryCodeResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CountryCodeViewmodel(application: Application) : BaseViewModel<CountryCodeRepository>(application) {

    /**
     * Starts with a fixed default entry so observers have a selection before any request. It is
     * public and mutable, so code outside this class can also change the selection.
     */
    val currentCountryFlow =
        MutableStateFlow<CountryCodeResponse?>(CountryCodeResponse("1", "+86", "中国", "CN"))

    val currentCountryUiData: StateFlow<CountryCodeResponse?> = currentCountryFlow

    private val countryCodeListFlow =
        MutableStateFlow<List<CountryCodeResponse>>(emptyList())

    val countryCodeListUiData: StateFlow<List<CountryCodeResponse>> = countryCodeListFlow

    override fun initRepository(): CountryCodeRepository {
        return CountryCodeRepository()
    }

    /**
     * 获取国家区号列表，并按区号选中当前国家
     */
    fun initMockCountry(areaNum: String?) {
        launchRequest({
            repository.countryList()!!
        }, {
            countryCodeListFlow.value = it.data ?: emptyList()
            // If areaNum is non-empty and matches no entry's areaCode, the selection becomes null,
            // e.g. areaNum "+999" with no such entry. A null or empty areaNum restores the default
            // entry.
            currentCountryFlow.value = if (!TextUtils.isEmpty(areaNum)) {
                countryCodeListFlow.value.firstOrNull {
                    it.areaCode == areaNum
                }
            } else {
                CountryCodeResponse("1", "+86", "中国", "CN")
            }
        })
    }
}
