/*
 * Holds two LiveData streams for the gather screen: a tab list built locally by the repository and
 * page-check info fetched through launchRequest. Callers observe gatherTabLiveData and
 * checkLiveData, then call gatherTabData or pageUiCheck to fill them.
 */
package com.bribelia.module_func_service.gather_style.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_service.gather_style.mvvm.repository.CheckPath
import com.bribelia.module_func_service.gather_style.mvvm.repository.ServiceGatherRepository
import com.bribelia.module_func_service.gather_style.mvvm.response.PageCheckInfo
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ServiceGatherViewModel(application: Application) : BaseViewModel<ServiceGatherRepository>(application) {

    private val gatherTabLive by lazy {
        MutableLiveData<List<ServiceGatherTabBean>>()
    }
    private val checkLive by lazy {
        MutableLiveData<PageCheckInfo>()
    }

    val gatherTabLiveData
        get() = gatherTabLive

    val checkLiveData
        get() = checkLive

    override fun initRepository(): ServiceGatherRepository {
        return ServiceGatherRepository()
    }

    fun gatherTabData() {
        // postValue hands the list to the main thread later, so this can be called from any
        // thread.
        gatherTabLive.postValue(repository.generateLocalTab())
    }


    /**
     * Only checkPath.type reaches the repository, and checkLive changes here only in the success
     * callback.
     */
    fun pageUiCheck(checkPath: CheckPath) {
        launchRequest(block = {
            repository.pageUiCheck(checkPath.type)
        }, success = {
            checkLive.postValue(it.data)
        })
    }

}
