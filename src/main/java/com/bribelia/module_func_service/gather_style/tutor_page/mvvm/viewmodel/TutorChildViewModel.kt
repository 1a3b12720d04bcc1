/*
 * Serves the tutor page's tab lists and its paged tutor data through LiveData. The two tab methods
 * post lists that the repository builds, with no login check. The two fetch methods return early
 * when no user is logged in. Otherwise they pass a repository call and a map of request details to
 * singleLoadWithCache, and post the response's data field on success.
 */
package com.bribelia.module_func_service.gather_style.tutor_page.mvvm.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorInfo
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean
import com.bribelia.module_func_service.gather_style.tutor_page.mvvm.repository.TutorChildRepository
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class TutorChildViewModel(application: Application) : BaseViewModel<TutorChildRepository>(application) {
    /**
     * Created on first access because of lazy; postValue lets any thread publish, and observers
     * see only the latest list.
     */
    val tutorChildTabLiveData: MutableLiveData<List<ServiceGatherTabBean>> by lazy { MutableLiveData<List<ServiceGatherTabBean>>() }
    val tutorRecordTabLiveData: MutableLiveData<List<ServiceGatherTabBean>> by lazy { MutableLiveData<List<ServiceGatherTabBean>>() }

    override fun initRepository(): TutorChildRepository = TutorChildRepository()

    fun createChildTab() {
        // postValue delivers on the main thread later, so two quick calls may leave observers
        // seeing only the second list.
        tutorChildTabLiveData.postValue(repository.generateLocalTab())
    }

    fun createRecordTab() {
        tutorRecordTabLiveData.postValue(repository.generateRecordTab())
    }

    val tutorInfoLiveData: MutableLiveData<DoctorAndTutorInfo> by lazy { MutableLiveData<DoctorAndTutorInfo>() }

    val tutorRecordLiveData: MutableLiveData<DoctorAndTutorRecord> by lazy { MutableLiveData<DoctorAndTutorRecord>() }

    fun tutorList(page: Int?, size: Int?) {
        // With no logged-in user no request is made, and tutorInfoLiveData keeps whatever it last
        // held.
        if (!AccountApiRouter.hasLogin()) return
        // Null arguments still go into the map as text: page = null, size = 20 gives "page" to
        // "null" and "size" to "20".
        singleLoadWithCache(DoctorAndTutorInfo::class.java, remoteAction = {
            repository.tutorList(page, size)
        }, logicKeyMap = mutableMapOf(
            "base_url" to AppEnvHelper.APP.getAppBaseUrl(),
            "method" to "user-service/tutor",
            "method_type" to "GET",
            "page" to page.toString(),
            "size" to size.toString()
        ), success = {
            tutorInfoLiveData.postValue(it.data)
        })
    }

    fun tutorRecord(page: Int?, size: Int?, status: Int?) {
        if (!AccountApiRouter.hasLogin()) return
        // The status goes into the map as well, so status 1 and status 2 produce two different
        // maps for the same page and size.
        singleLoadWithCache(DoctorAndTutorRecord::class.java, remoteAction = {
            repository.tutorRecord(page, size, status)
        }, logicKeyMap = mutableMapOf(
            "base_url" to AppEnvHelper.APP.getAppBaseUrl(),
            "method" to "user-service/tutor-apply",
            "method_type" to "GET",
            "page" to page.toString(),
            "size" to size.toString(),
            "status" to status.toString()
        ), success = {
            tutorRecordLiveData.postValue(it.data)
        })
    }
}
