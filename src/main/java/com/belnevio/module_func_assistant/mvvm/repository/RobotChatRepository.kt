/*
 * Forwards chatbot requests to a Retrofit service built on first use. Each suspend call returns
 * the service's result, and the !! throws a NullPointerException to the caller when that result is
 * null.
 */
package com.belnevio.module_func_assistant.mvvm.repository

import com.belnevio.module_func_assistant.mvvm.RobotChatApiService
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.retrofit.RetrofitFactory
import okhttp3.RequestBody

/**
 * The chatbot calls of RobotChatViewModel, each handed to RobotChatApiService unchanged.
 */
class RobotChatRepository : BaseRepository() {

    /**
     * Built lazily, so RetrofitFactory is not asked for the service until the first request is
     * made.
     */
    private val apiService by lazy { RetrofitFactory.getApiService(RobotChatApiService::class.java) }

    suspend fun aiAdvertisement() = apiService.aiAdvertisement()!!

    suspend fun getWelcomeMessage(body: RequestBody) = apiService.welcomeMessage(body)!!

    suspend fun messageLike(body: RequestBody) = apiService.messageLike(body)!!

    suspend fun sendMessage(body: RequestBody) = apiService.sendMessage(body)!!

    suspend fun messageHistory(body: RequestBody) = apiService.messageHistory(body)!!
}
