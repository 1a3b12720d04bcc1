/*
 * Loads a user's prescription through ProfilePrescriptRepository and exposes it as LiveData. The
 * LiveData is created on first access and gets no initial value, so observers see nothing until
 * loadPrescriptionList's result is posted.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_profile.mvvm.repository.ProfilePrescriptRepository
import com.bribelia.module_func_profile.mvvm.response.ProfilePrescriptionBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfilePrescriptionViewModel(application: Application) :
    BaseViewModel<ProfilePrescriptRepository>(application) {

    private val prescriptionDataLazy: Lazy<MutableLiveData<ProfilePrescriptionBean>> =
        lazy { newPrescriptionData() }

    override fun initRepository() = ProfilePrescriptRepository()

    private fun newPrescriptionData() = MutableLiveData<ProfilePrescriptionBean>()
    val prescriptionData get() = prescriptionDataLazy.value

    /**
     * load prescription data
     */
    fun loadPrescriptionList(userId: String) {
        launchRequest({ repository.loadPrescriptionList(userId) }, {
            // Each call replaces the previous value, and the posted value reaches observers on the
            // main thread.
            prescriptionData.postValue(it.responseData())
        })
    }
}
