/*
 * Posts chat assistant server results to LiveData for a screen to observe. Each request method
 * serializes a map into a JSON request body, passes it to the repository through launchRequest,
 * and posts the response data on success. The welcome, send and history calls post null on error,
 * so observers can tell a failed request from an empty one. The welcome request also toggles the
 * static send flag on ChatRobotActivity, and a counter LiveData tracks successful sends.
 */
package com.belnevio.module_func_assistant.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belnevio.module_func_assistant.activity.ChatRobotActivity
import com.belnevio.module_func_assistant.mvvm.repository.RobotChatRepository
import com.belnevio.module_func_assistant.mvvm.response.ChatHistoryBean
import com.belnevio.module_func_assistant.mvvm.response.ChatLineAdContentBean
import com.belnevio.module_func_assistant.mvvm.response.ChatLineBean
import com.google.gson.Gson
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.WeakHashMap

class RobotChatViewModel(
    application: Application
) : BaseViewModel<RobotChatRepository>(application) {

    /**
     * These three are private and reached only through the getters below; every holder here is
     * created lazily on first access.
     */
    private val chatLineMessageLiveData by lazy { MutableLiveData<ChatLineBean>() }
    private val welcomeMessageLiveData by lazy { MutableLiveData<List<String>?>() }
    private val messageLikeLiveData by lazy { MutableLiveData<Boolean>() }
    val messageHistoryLiveData by lazy { MutableLiveData<ChatHistoryBean>() }
    val aiAdvertisementLiveData by lazy { MutableLiveData<List<ChatLineAdContentBean>>() }
    val chatReceiveNumLiveData by lazy { MutableLiveData<Int>() }

    override fun initRepository(): RobotChatRepository = RobotChatRepository()

    fun getWelComeMessage() = welcomeMessageLiveData
    fun getMessageLike() = messageLikeLiveData
    fun getChatLineMessage() = chatLineMessageLiveData

    init {
        // Seeds the reply counter so the increment in sendMessage has a starting value.
        chatReceiveNumLiveData.postValue(0)
    }

    /**
     * AI广告
     */
    fun aiAdvertisement() {
        launchRequest(
            { repository.aiAdvertisement() },
            success = {
                aiAdvertisementLiveData.postValue(it.responseData())
            }
        )
    }

    /**
     * 获取欢迎语
     */
    fun getWelcomeMessage() {
        val map = WeakHashMap<String, Any>()
        map["message"] = ""                         //string  聊天信息
        map["session_id"] = ""                      //string  对话id
        val body = Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Sending is blocked while the welcome request runs; both callbacks turn it back on, so
        // the flag is restored however the request ends.
        ChatRobotActivity.enableSend = false
        launchRequest(
            { repository.getWelcomeMessage(body) },
            success = {
                ChatRobotActivity.enableSend = true
                getWelComeMessage().postValue(it.responseData())
            },
            error = {
                getWelComeMessage().postValue(null)
                ChatRobotActivity.enableSend = true
            }
        )
    }

    /**
     * 消息喜爱
     */
    fun messageLike(params: WeakHashMap<String, Any?>) {
        val body = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Only true is ever posted, and only on success; an error posts nothing, so observers get
        // no failure signal from this call.
        launchRequest(
            { repository.messageLike(body) },
            success = {
                getMessageLike().postValue(true)
            }
        )
    }

    /**
     * 发送消息
     */
    fun sendMessage(params: WeakHashMap<String, Any?>) {
        val body = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // On success the reply counter goes up by one from its current value, for example 2
        // becomes 3.
        launchRequest(
            { repository.sendMessage(body) },
            success = {
                 getChatLineMessage().postValue(it.responseData())
                chatReceiveNumLiveData.postValue(chatReceiveNumLiveData.value?.plus(1) ?: 0)
            }, error = {
                getChatLineMessage().postValue(null)
            }
        )
    }

    /**
     * 消息记录
     */
    fun messageHistory(params: WeakHashMap<String, Any?>) {
        // Page size is fixed at 10, replacing any size the caller set, and the caller's own map is
        // changed.
        params["size"] = 10
        val body = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchRequest(
            { repository.messageHistory(body) },
            success = {
                messageHistoryLiveData.postValue(it.responseData())
            }, error =  {
                messageHistoryLiveData.postValue(null)
            }
        )
    }
}
