/*
 * Loads the current user's class list through the repository and exposes it as LiveData. Nothing
 * else posts to classListData, so observers receive data only after loadClassList runs and its
 * request succeeds.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_profile.mvvm.repository.ProfileClassRepository
import com.bribelia.module_func_profile.mvvm.response.ProfileMyClassesBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileClassViewModel(application: Application) :
    BaseViewModel<ProfileClassRepository>(application) {

    private val classListDataLazy by lazy { createClassListData() }

    override fun initRepository(): ProfileClassRepository = ProfileClassRepository()

    /**
     * Every read returns the same instance, created on first access by the lazy delegate.
     */
    val classListData: MutableLiveData<List<ProfileMyClassesBean>> get() = classListDataLazy


    fun loadClassList() {
        launchRequest(
            block = { repository.loadMyClassData() },
            success = { classListData.postValue(it.responseData()) },
        )
    }

    companion object {
        private fun createClassListData() = MutableLiveData<List<ProfileMyClassesBean>>()
    }
}
