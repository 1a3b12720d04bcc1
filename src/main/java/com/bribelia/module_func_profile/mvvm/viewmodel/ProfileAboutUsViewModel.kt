/*
 * Loads the about-us data as soon as the ViewModel is constructed and publishes it through
 * aboutUsLiveData, so the page only has to observe it.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_profile.mvvm.repository.ProfileCenterRepository
import com.bribelia.module_func_profile.mvvm.response.ProfileAboutUsBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 关于我们: loads the app info once, when the page creates it.
 */
class ProfileAboutUsViewModel(application: Application) :
    BaseViewModel<ProfileCenterRepository>(application) {

    override fun initRepository(): ProfileCenterRepository = ProfileCenterRepository()

    val aboutUsLiveData = MutableLiveData<ProfileAboutUsBean>()

    init {
        // When a response carries no data, the LiveData is left untouched and observers receive no
        // value at all.
        launchRequest(
            block = { repository.aboutUs() },
            success = { response -> response.responseData()?.let { aboutUsLiveData.value = it } },
        )
    }
}
