/*
 * Holds college data for a school page: serviceSchoolData hands the repository call and a request
 * description to the base class's singleLoadWithCache, and each response's data is posted to
 * collegeLiveData for observers.
 */
package com.bribelia.module_func_service.gather_style.school_page.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_service.gather_style.school_page.mvvm.repoistory.ServiceSchoolRepository
import com.bribelia.module_func_service.gather_style.school_page.mvvm.response.ServiceCollegeBean
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ServiceSchoolViewModel(val app: Application) : BaseViewModel<ServiceSchoolRepository>(app) {

    override fun initRepository(): ServiceSchoolRepository {
        return ServiceSchoolRepository()
    }

    /**
     * Created lazily on first access, so observers and the load callback always share this single
     * instance.
     */
    val collegeLiveData: MutableLiveData<ServiceCollegeBean> by lazy { MutableLiveData<ServiceCollegeBean>() }

    fun serviceSchoolData() {
        // The map gives the base URL from AppEnvHelper, the "user-service/college" path and GET as
        // the method; postValue may be called off the main thread and delivers the value to
        // observers on the main thread.
        singleLoadWithCache(
            ServiceCollegeBean::class.java,
            {
                repository.serviceCollegeData()
            }, mutableMapOf(
                Pair("base_url", AppEnvHelper.APP.getAppBaseUrl()), Pair("method", "user-service/college"), Pair("method_type", "GET")
            ),
            { response ->
                collegeLiveData.postValue(response.responseData())
            })
    }

}
