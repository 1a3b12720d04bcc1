/*
 * Loads the registration gift data into a StateFlow that the Compose page reads. When the user is
 * logged in and the gift is unclaimed, it starts the claim request and passes that request's raw
 * response to observers through giftGetLiveData. Both requests go through the base launchRequest,
 * using the GiftRepository from initRepository.
 */
package com.eltetec.module_gift.gift_get.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.eltetec.module_gift.gift_get.data.GiftRepository
import com.eltetec.module_gift.gift_get.data.bean.GiftDataResponse
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GiftViewModel(application: Application) : BaseViewModel<GiftRepository>(application) {

    /**
     * This is a read-only view of the same flow as giftDataLiveData, so writes to the mutable flow
     * show up here.
     */
    val giftUiData: StateFlow<GiftDataResponse?>
        get() = giftDataLiveData

    val giftDataLiveData by lazy { MutableStateFlow<GiftDataResponse?>(null) }

    fun welcomeGiftData() {
        launchRequest({ repository.registrationGiftData() }, {
            giftDataLiveData.value = it.responseData()
            //已登录前提下 一键领取
            if (AccountApiRouter.hasLogin() && giftUiData.value?.hasGoted == false) {
                oneKeyGiftGet()
                val copyGiftData = giftUiData.value?.copy(hasGoted = true)
                giftDataLiveData.value = copyGiftData
            }
        })
    }

    val giftGetLiveData by lazy { MutableLiveData<Any>() }

    fun oneKeyGiftGet() {
        launchRequest({ repository.registrationGiftGet() }, {
            giftGetLiveData.postValue(it)
        })
    }


    override fun initRepository(): GiftRepository {
        return GiftRepository()
    }
}
