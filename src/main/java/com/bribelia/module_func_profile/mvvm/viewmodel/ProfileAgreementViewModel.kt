/*
 * Loads the signed agreements only when the page calls loadAgreementList; each successful response
 * replaces agreementData for observers.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_profile.mvvm.repository.ProfileCenterRepository
import com.bribelia.module_func_profile.mvvm.response.ProfileAgreementBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 我的协议: the agreements the user has signed.
 */
class ProfileAgreementViewModel(application: Application) :
    BaseViewModel<ProfileCenterRepository>(application) {

    override fun initRepository(): ProfileCenterRepository = ProfileCenterRepository()

    val agreementData = MutableLiveData<List<ProfileAgreementBean>>()

    fun loadAgreementList() {
        // Null data becomes an empty list, so observers still receive a value and can show an
        // empty state.
        launchRequest(
            block = { repository.loadAgreementList() },
            success = { agreementData.value = it.responseData().orEmpty() },
        )
    }
}
