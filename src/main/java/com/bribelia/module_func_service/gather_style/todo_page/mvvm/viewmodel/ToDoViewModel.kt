package com.bribelia.module_func_service.gather_style.todo_page.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_service.gather_style.mvvm.response.CourseInfo
import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoInfo
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoRequestBean
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoResponseBean
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.repository.ToDoRepository
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ToDoViewModel(application: Application) :
    BaseViewModel<ToDoRepository>(application) {
    override fun initRepository(): ToDoRepository = ToDoRepository()

    val toDoLiveData: MutableLiveData<ToDoInfo> by lazy {
        MutableLiveData()
    }

    val addUserInfoResultLiveData: MutableLiveData<CourseInfo.Data> = MutableLiveData()


    fun addAdhdUserInfo(info: CourseInfo.Data?) {
        // A null input returns before any request is built. Each missing field below falls back to
        // an empty string or 0, so the request bean never holds nulls.
        val tempData = info ?: return
        val requestBean = AddUserInfoRequestBean(
            orderId = tempData.orderId ?: "",
            nickName = tempData.nickname ?: "",
            birthday = tempData.birthday ?: "",
            sex = tempData.gender ?: 0
        )
        launchRequest(block = {
            repository.addUserInfo(requestBean)
        }, { response: CommonResponse<AddUserInfoResponseBean> ->
            response.data?.let { data ->
                tempData.wjOspId = data.wjOspId
                // 这个值为空，会覆盖之前的有值
                if (!data.userProgramId.isNullOrEmpty()) {
                    // Only a non-empty userProgramId replaces the existing one, so an empty value
                    // in the response keeps the value set earlier. wjOspId above is assigned
                    // unconditionally.
                    tempData.userProgramId = data.userProgramId
                }
                // Nothing is posted when response.data is null.
                addUserInfoResultLiveData.postValue(tempData)
            }
        })

    }

    /**
     * 关闭产品卡片
     */
    fun closeProductCard(cardId: String?) {
        cardId ?.let {
            launchRequest(
                block = {
                    repository.closeProductCard(it)
                },
                {}
            )
        }
    }

    fun toDoList() {
        singleLoadWithCache(
            ToDoInfo::class.java,
            remoteAction = { repository.toDoList() },
            mutableMapOf(
                "base_url" to AppEnvHelper.APP.getAppBaseUrl(),
                "method" to "user-service/to-do",
                "method_type" to "GET"
            ),
            {
                toDoLiveData.postValue(it.data)
            })
    }
}
