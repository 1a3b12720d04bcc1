/*
 * Backs a live-room screen by fetching room data by room id and exposing each result through its
 * own LiveData. Each public method passes two lambdas to launchRequest: the first calls the
 * matching repository method, and the second posts the result's responseData() to that action's
 * LiveData. Screens observe these fields and trigger the calls in any order. The methods share no
 * state except the repository.
 */
package com.bribelia.module_func_service.doctor_live.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_service.doctor_live.mvvm.repository.LiveDoctorInfoRepository
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveDoctorInfoBean
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRecommendBean
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRoomApplyBean
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRoomCancelBean
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRoomEnterCheckBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class LiveDoctorInfoViewModel(app: Application) : BaseViewModel<LiveDoctorInfoRepository>(app) {

    /**
     * SYNCHRONIZED lazy init creates exactly one instance even if first touched from several
     * threads, so observers and posting callbacks always share the same LiveData.
     */
    val roomInfoLiveData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<LiveDoctorInfoBean>() }

    val roomApplyLiveData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<LiveRoomApplyBean>() }

    val roomCancelApplyLiveData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<LiveRoomCancelBean>()
    }

    val roomRecommendLiveData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<List<LiveRecommendBean>>()
    }

    val roomEnterCheckLiveData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<LiveRoomEnterCheckBean>() }

    /**
     * Builds a new repository on every call, so it holds no state between calls.
     */
    override fun initRepository(): LiveDoctorInfoRepository {
        return LiveDoctorInfoRepository()
    }

    fun liveRoomApply(roomId: String) {
        launchRequest({
            repository.liveRoomApply(roomId)
        }, {
            // postValue is safe from a background thread; if two posts land before the main thread
            // runs, observers get only the latest value.
            roomApplyLiveData.postValue(it.responseData())
        })
    }

    fun liveRoomCancelApply(roomId: String) {
        launchRequest({
            repository.liveRoomCancelApply(roomId)
        }, {
            roomCancelApplyLiveData.postValue(it.responseData())
        })
    }

    fun liveRoomEnterCheck(roomId: String) {
        launchRequest({
            repository.liveRoomEnterCheck(roomId)
        }, {
            roomEnterCheckLiveData.postValue(it.responseData())
        })
    }

    fun liveRoomInfo(roomId: String) {
        launchRequest({
            repository.liveRoomInfo(roomId)
        }, {
            roomInfoLiveData.postValue(it.responseData())
        })
    }

    fun liveRoomRecommend(roomId: String) {
        launchRequest({
            repository.liveRoomRecommend(roomId)
        }, {
            roomRecommendLiveData.postValue(it.responseData())
        })
    }
}
