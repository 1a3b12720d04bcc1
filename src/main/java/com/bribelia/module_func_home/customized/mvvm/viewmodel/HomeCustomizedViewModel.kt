/*
 * Loads one customized home page by its id and exposes it for observation. customizedPageData
 * passes a repository call to the base class's launchRequest. The success callback unwraps the
 * response with responseData() and posts it into pageData. Because postValue is used, observers
 * get the update on the main thread.
 */
package com.bribelia.module_func_home.customized.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_home.customized.mvvm.repository.HomeCustomizedRepository
import com.bribelia.module_func_home.customized.mvvm.response.HomeCustomizedPageBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class HomeCustomizedViewModel(application: Application) : BaseViewModel<HomeCustomizedRepository>(application) {

    val pageData: MutableLiveData<HomeCustomizedPageBean> by lazy { MutableLiveData<HomeCustomizedPageBean>() }

    override fun initRepository(): HomeCustomizedRepository = HomeCustomizedRepository()


    fun customizedPageData(pageId: String) {
        launchRequest(
            { repository.customizedPageData(pageId) },
            { it.let { pageData.postValue(it.responseData()) } }
        )
    }
}
