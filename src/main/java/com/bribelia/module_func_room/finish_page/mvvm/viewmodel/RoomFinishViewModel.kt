/*
 * Supplies room-end recommendations to the UI. roomEndRecommend asks the repository for a room's
 * recommendations through the base class's launchRequest. The success callback posts the response
 * data into a lazily created LiveData, which observers read through getRoomEndRecommendLiveData.
 */
package com.bribelia.module_func_room.finish_page.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_room.finish_page.mvvm.repository.RoomFinishRepository
import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 问诊室结束的ViewModel
 */
class RoomFinishViewModel(app: Application) :
    BaseViewModel<RoomFinishRepository>(app) {

    override fun initRepository(): RoomFinishRepository {
        return RoomFinishRepository()
    }

    /**
     *   房间推荐字段
     */
    private val liveDataLazy = lazy(::createLiveData)

    fun getRoomEndRecommendLiveData() = liveDataLazy.value

    private fun createLiveData() = MutableLiveData<List<RoomFinishRecommendBean>>()

    /**
     * 房间推荐
     */
    fun roomEndRecommend(roomId: String) {
        launchRequest({
            repository.roomEndRecommend(roomId)
        }, {
            // postValue can be called off the main thread. The LiveData is created here on first
            // use if nothing has read it yet.
            getRoomEndRecommendLiveData().postValue(it.responseData())
        })
    }
}
