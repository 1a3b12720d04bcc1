/*
 * Runs the await page's network requests through CallingRepository and publishes each result in
 * its own LiveData for the view to observe. Each public method passes a repository call and a
 * private handler to launchRequest from BaseViewModel. The handler then posts the response data to
 * the matching LiveData. Each LiveData is created lazily on first access.
 */
package com.bribelia.module_func_room.await_page.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_room.await_page.mvvm.repository.CallingRepository
import com.bribelia.module_func_room.await_page.mvvm.response.ConsultQuestionBean
import com.bribelia.module_func_room.await_page.mvvm.response.RoomStatusBean
import com.bribelia.module_func_room.await_page.mvvm.response.TutorRoomInfo
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class CallingViewModel(app: Application) :
    BaseViewModel<CallingRepository>(app) {

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in
     * declaration order, so the lazy delegate has to exist before init reads it.
     */
    val callBtnLiveData by lazy { createCallBtnLiveData() }
    val checkRoomLiveData by lazy { createCheckRoomLiveData() }
    val tutorRoomInfoLiveData by lazy { createTutorRoomInfoLiveData() }
    /**
     * Shares its name with the saveUserSignature method; a call with arguments resolves to the
     * method, and a bare reference resolves to this property.
     */
    val saveUserSignature by lazy { createSaveUserSignatureLiveData() }
    val consultQuestionsLiveData by lazy { createConsultQuestionsLiveData() }
    val saveAnswerResultLiveData by lazy { createSaveAnswerResultLiveData() }

    override fun initRepository(): CallingRepository = CallingRepository()

    init {
        // Reading the property here creates the lazy value at construction. postValue sets false
        // later on the main thread, so value reads null until that happens.
        callBtnLiveData.postValue(false)
    }

    private fun createCallBtnLiveData(): MutableLiveData<Boolean> = MutableLiveData()
    private fun createCheckRoomLiveData(): MutableLiveData<RoomStatusBean> = MutableLiveData()
    private fun createTutorRoomInfoLiveData(): MutableLiveData<TutorRoomInfo> = MutableLiveData()
    private fun createSaveUserSignatureLiveData(): MutableLiveData<Any> = MutableLiveData()
    private fun createConsultQuestionsLiveData(): MutableLiveData<List<ConsultQuestionBean>> = MutableLiveData()
    private fun createSaveAnswerResultLiveData(): MutableLiveData<Boolean> = MutableLiveData()

    private fun onCheckRoomResponse(response: CommonResponse<RoomStatusBean>) {
        // postValue allows this handler to run off the main thread; if several posts arrive before
        // the main thread runs, observers receive only the last one.
        checkRoomLiveData.postValue(response.responseData())
    }

    private fun onConsultQuestionsResponse(response: CommonResponse<List<ConsultQuestionBean>>) {
        consultQuestionsLiveData.postValue(response.responseData())
    }

    private fun onTutorRoomInfoResponse(response: CommonResponse<TutorRoomInfo>) {
        tutorRoomInfoLiveData.postValue(response.responseData())
    }

    private fun onSaveUserSignatureResponse(response: CommonResponse<Any>) {
        saveUserSignature.postValue(response.responseData())
    }

    private fun onSaveAnswerResponse(response: CommonResponse<Any>) {
        // Posts true whenever this handler runs, without reading the response.
        saveAnswerResultLiveData.postValue(true)
    }

    fun checkRoomHttpRequest(from: String, roomId: String) {
        launchRequest({ repository.getRoomStatus(from, roomId) }, { onCheckRoomResponse(it) })
    }

    fun getConsultQuestionList() {
        launchRequest({ repository.getConsultQuestionList() }, { onConsultQuestionsResponse(it) })
    }

    fun getTutorRoomInfo(
        roomId: String,
    ) {
        launchRequest({ repository.getTutorRoomInfo(roomId)}, { onTutorRoomInfoResponse(it) })
    }

    /**
     * 保存问题答案的网络请求
     * @param questionId 问题ID
     * @param optionId 选择的选项ID
     * @param answerData 答案数据
     */
    fun saveConsultQuestionAnswer(
        questionId: Int,
        optionId: Int,
        answerData: String,
    ) {
        launchRequest(
            { repository.saveConsultQuestionAnswer(questionId, optionId, answerData) },
            { onSaveAnswerResponse(it) }
        )
    }

    /**
     * 保存用户的电子签名
     */
    fun saveUserSignature(
        userId: String,
        signatureUrl: String,
        signatureName: String?,
        applyId: String,
        signatureNote: String?
    ) {
        // The repository takes applyId before signatureName, the reverse of this method's
        // parameter order, so the arguments are reordered here.
        launchRequest(
            { repository.saveUserSignature(
                userId,
                signatureUrl,
                applyId,
                signatureName,
                signatureNote
            )},
            { onSaveUserSignatureResponse(it) }
        )
    }
}
