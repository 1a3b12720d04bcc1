/*
 * Keeps the service list, the service apply records and the result of a cancel call as LiveData
 * for the screen to observe. Each request method launches a repository call through launchRequest
 * and hands the CommonResponse to a private callback, which posts responseData() into the matching
 * LiveData. Both lists start out empty. The two list requests skip the network and post an empty
 * list when AccountApiRouter.hasLogin() is false. Both cancel paths post into the same
 * cancelConsult.
 */
package com.bribelia.module_func_service.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_service.mvvm.repository.ServiceRepository
import com.bribelia.module_func_service.mvvm.response.ServiceApplyRecordBean
import com.bribelia.module_func_service.mvvm.response.ServiceListBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ServiceViewModel(application: Application) :
    BaseViewModel<ServiceRepository>(application) {

    override fun initRepository(): ServiceRepository {
        return ServiceRepository()
    }


    val serviceModels: MutableLiveData<List<ServiceListBean>> by lazy {
        MutableLiveData()
    }
    val recordModels: MutableLiveData<List<ServiceApplyRecordBean>> by lazy {
        MutableLiveData()
    }

    /**
     * Both cancelConsultApply and cancelDoctorApply post here, so an observer cannot tell from
     * this value alone which cancel finished.
     */
    val cancelConsult: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }


    /**
     * Seeds both lists with empty lists so observers get a list before any request returns;
     * postValue delivers it later on the main thread.
     */
    init {
        serviceModels.postValue(listOf())
        recordModels.postValue(listOf())
    }




    fun serviceListHttpRequest() {
        // A logged-out user gets the list cleared instead of a request, so stale entries from an
        // earlier session are not shown.
        if (!AccountApiRouter.hasLogin()) {
            serviceModels.postValue(listOf())
            return
        }
        launchRequest({ repository.loadServiceList() }, ::onServiceListResponse)
    }

    private fun onServiceListResponse(response: CommonResponse<List<ServiceListBean>>) {
        serviceModels.postValue(response.responseData())
    }


    fun serviceRecordHttpRequest() {
        // Follows the same login rule as serviceListHttpRequest: the records are emptied rather
        // than requested.
        if (!AccountApiRouter.hasLogin()) {
            recordModels.postValue(listOf())
            return
        }
        launchRequest({ repository.loadServiceApplyList() }, ::onRecordResponse)
    }

    private fun onRecordResponse(response: CommonResponse<List<ServiceApplyRecordBean>>) {
        recordModels.postValue(response.responseData())
    }



    //取消问诊申请
    fun cancelConsultApply(id: String) {
        launchRequest({ repository.cancelConsultApply(id) }, ::onCancelConsultResponse)
    }

    private fun onCancelConsultResponse(response: CommonResponse<Any>) {
        cancelConsult.postValue(response.responseData())
    }


    /**
     * Shares its result channel with cancelConsultApply, so one observer on cancelConsult handles
     * both kinds of cancel.
     */
    fun cancelDoctorApply(id: String) {
        launchRequest({ repository.cancelDoctorApply(id) }, ::onCancelDoctorResponse)
    }

    private fun onCancelDoctorResponse(response: CommonResponse<Any>) {
        cancelConsult.postValue(response.responseData())
    }

}
