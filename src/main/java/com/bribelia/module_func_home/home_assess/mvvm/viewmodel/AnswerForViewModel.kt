/*
 * Loads poll questions, the poll list and the user's solution through the repository and exposes
 * them to the UI as StateFlows that start as null. Each public method runs one repository call
 * through BaseViewModel's launchRequest. Its result either replaces the latest value of a flow or
 * is passed to a caller-supplied callback.
 */
package com.bribelia.module_func_home.home_assess.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils

import com.google.gson.Gson
import com.bribelia.module_func_home.home_assess.mvvm.repository.AnswerForRepository
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionListInfo
import com.bribelia.module_func_home.home_assess.mvvm.response.SubmitRequest
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AnswerForViewModel(application: Application):BaseViewModel<AnswerForRepository>(application) {
    /**
     * Starts null. Each successful pollDetail response overwrites it with the response data, which
     * may itself be null.
     */
    private val mutableQuestionInfo = MutableStateFlow<QuestionInfo?>(null)
    val questionInfoState: StateFlow<QuestionInfo?> = mutableQuestionInfo
    private val mutableUserSolutionInfo = MutableStateFlow<UserSolutionResponse?>(null)
    val userSolutionInfoState: StateFlow<UserSolutionResponse?> = mutableUserSolutionInfo
    private val mutableQuestionList = MutableStateFlow<QuestionListInfo?>(null)
    val questionListState: StateFlow<QuestionListInfo?> = mutableQuestionList

    override fun initRepository(): AnswerForRepository {
        return AnswerForRepository()
    }

    /**
     * A null pollId returns without any request, and contactBlock is never invoked, so the caller
     * gets no callback.
     */
    fun pollAssistant(pollId: String?, contactBlock: (workUrl: String?) -> Unit) {
        if (pollId==null){
            return
        }
        launchRequest({
            repository.pollAssistant(pollId)
        }, {
            contactBlock(it.data?.workUrl)
        })
    }

    fun pollDetail(pollId: String?) {
        // isEmpty is true for both null and "", so either case shows a toast and sends no request.
        if (TextUtils.isEmpty(pollId)){
            Toaster.show("参数不能为空")
            return
        }
        launchRequest({
            repository.pollDetail(pollId)
        }, {
            mutableQuestionInfo.value = it.data
        })
    }

    fun pollIndex() {
        launchRequest({
            repository.pollIndex()
        }, {
            mutableQuestionList.value = it.data
        })
    }

    fun submitPollAnswer(request: SubmitRequest? = null, submitBlock: (success: Boolean) -> Unit) {
        // A missing request is reported to the caller as false at once, without a network call.
        if(request==null){
            submitBlock.invoke(false)
            return
        }
        // The request is serialized to JSON with Gson and sent as a UTF-8 JSON body.
        val body = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchRequest({
            repository.submitPollAnswer(body)
        }, {
            // The callback receives the response's own success() result, not merely the fact that
            // a response arrived.
            submitBlock(it.success())
        })
    }

    fun userSolution() {
        launchRequest({
            repository.userSolution()
        }, {
            mutableUserSolutionInfo.value = it.data
        })
    }
}
