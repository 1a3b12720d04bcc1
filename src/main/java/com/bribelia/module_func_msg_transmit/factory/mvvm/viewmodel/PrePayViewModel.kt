/*
 * Sends a doctor pre-pay request and publishes the result to the UI. doctorPrePay passes its eight
 * string arguments unchanged to the repository through launchRequest. The success callback posts
 * the responseData() of the reply into doctorPrePayLiveData for observers.
 */
package com.bribelia.module_func_msg_transmit.factory.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_func_msg_transmit.factory.mvvm.repository.PrePayRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class PrePayViewModel(application: Application) : BaseViewModel<PrePayRepository>(application) {

    /**
     * Created on first access. postValue in the callback can be called from any thread and
     * delivers on the main thread, and only the last of several quick posts reaches observers.
     */
    val doctorPrePayLiveData: MutableLiveData<CommonPrePayResponse> by lazy {
        MutableLiveData()
    }

    fun doctorPrePay(
        packageId: String,
        doctorId: String,
        id: String,
        identity: String,
        shareId: String,
        payType: String,
        hbPeriods: String,
        roomId: String
    ){
        launchRequest({
            repository.doctorPrePay(packageId, doctorId, id, identity, shareId, payType, hbPeriods, roomId)
        }, {
            doctorPrePayLiveData.postValue(it.responseData())
        })
    }

    override fun initRepository(): PrePayRepository {
        return PrePayRepository()
    }

}
