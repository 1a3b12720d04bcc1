/*
 * Gives the talk module one injected entry point to its remote calls. Almost every public method
 * passes its arguments straight to TalkRemoteDataSource and returns the CommonResponse it gets
 * back, so checking success and reading data is left to the caller. The exception is the
 * room-opening pair resetRoom and reenterRoom. Both route through openAudioRoom, build the
 * create-room request themselves, and return either a room or a thrown ResponseThrowable. The
 * class declares no state of its own beyond the data source it is given, so its calls carry no
 * required order.
 */
package com.bribelia.module_func_talk.data.repository

import com.bribelia.module_func_talk.data.datasource.TalkRemoteDataSource
import com.bribelia.module_func_talk.data.models.ActivityPopupAddRequest
import com.bribelia.module_func_talk.data.models.ActivityPopupAddResponse
import com.bribelia.module_func_talk.data.models.AiInterviewGoodsDetailResponse
import com.bribelia.module_func_talk.data.models.AudioRoomCreateRequest
import com.bribelia.module_func_talk.data.models.AudioRoomCreateResponse
import com.bribelia.module_func_talk.data.models.ConversationBaseGenReportResponse
import com.bribelia.module_func_talk.data.models.ConversationBaseQuitRequest
import com.bribelia.module_func_talk.data.models.ConversationBaseQuitResponse
import com.bribelia.module_func_talk.data.models.ConversationBaseUpdateRequest
import com.bribelia.module_func_talk.data.models.ConversationBaseUpdateResponse
import com.bribelia.module_func_talk.data.models.ConversationMessageAddRequest
import com.bribelia.module_func_talk.data.models.ConversationMessageAddResponse
import com.bribelia.module_func_talk.data.models.ConversationMessageAllResponse
import com.bribelia.module_func_talk.data.models.ConversationMessageBatchAddRequest
import com.bribelia.module_func_talk.data.models.ConversationMessageBatchAddResponse
import com.bribelia.module_func_talk.data.models.ConversationReportDisplayVersionResponse
import com.bribelia.module_func_talk.data.models.FirstInterviewInfoResponse
import com.bribelia.module_func_talk.data.models.PsychologyReportsInfoResponse
import com.bribelia.module_func_talk.data.models.PsychologyReportsUnansweredQuestionsResponse
import com.bribelia.module_func_talk.data.models.ReportInterpretationInfoResponse
import com.bribelia.module_func_talk.data.models.ReportInterpretationRoomCreateRequest
import com.bribelia.module_func_talk.data.models.ReportInterpretationRoomCreateResponse
import com.bribelia.module_func_talk.data.models.ReportInterpretationSessionBindRequest
import com.bribelia.module_func_talk.data.models.ReportInterpretationSessionBindResponse
import com.bribelia.module_func_talk.data.models.ScaleConversationAnswersBatchAddRequest
import com.bribelia.module_func_talk.data.models.ScaleConversationAnswersBatchAddResponse
import com.bribelia.module_func_talk.data.models.UserAgreementClickAddRequest
import com.bribelia.module_func_talk.data.models.UserAgreementClickAddResponse
import com.bribelia.module_func_talk.data.models.XinYaClaimPrivilegeData
import com.bribelia.module_func_talk.data.models.XinYaEntriesData
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TalkRepository @Inject constructor(
    private val remoteDataSource: TalkRemoteDataSource
) : BaseRepository() {
    
    /**
     * Passes the request through unchanged, and the reply comes back as is, whether it succeeded
     * or failed.
     */
    suspend fun conversationBaseUpdate(request: ConversationBaseUpdateRequest): CommonResponse<ConversationBaseUpdateResponse> {
        return remoteDataSource.conversationBaseUpdate(request)
    }

    /**
     * goodsId and type reach the data source exactly as given, with no check made here.
     */
    suspend fun aiInterviewGoodsDetail(goodsId: Int, type: String): CommonResponse<AiInterviewGoodsDetailResponse> {
        return remoteDataSource.aiInterviewGoodsDetail(goodsId, type)
    }

    /**
     * Both ids are strings here, unlike the Int ids that the report info calls below take.
     */
    suspend fun psychologyReportsUnansweredQuestions(reportId: String, userId: String): CommonResponse<PsychologyReportsUnansweredQuestionsResponse> {
        return remoteDataSource.psychologyReportsUnansweredQuestions(reportId, userId)
    }

    /**
     * Returns the raw CommonResponse, so the caller must check success before it reads data.
     */
    suspend fun conversationBaseQuit(request: ConversationBaseQuitRequest): CommonResponse<ConversationBaseQuitResponse> {
        return remoteDataSource.conversationBaseQuit(request)
    }

    /**
     * The key is forwarded without any validation.
     */
    suspend fun firstInterviewInfo(key: String): CommonResponse<FirstInterviewInfoResponse> {
        return remoteDataSource.firstInterviewInfo(key)
    }

    /**
     * Sends the whole batch of answers that the request holds in a single call.
     */
    suspend fun scaleConversationAnswersBatchAdd(request: ScaleConversationAnswersBatchAddRequest): CommonResponse<ScaleConversationAnswersBatchAddResponse> {
        return remoteDataSource.scaleConversationAnswersBatchAdd(request)
    }

    suspend fun conversationMessageAdd(request: ConversationMessageAddRequest): CommonResponse<ConversationMessageAddResponse> {
        return remoteDataSource.conversationMessageAdd(request)
    }

    /**
     * Batch form of conversationMessageAdd above; the request carries all messages for one call.
     */
    suspend fun conversationMessageBatchAdd(request: ConversationMessageBatchAddRequest): CommonResponse<ConversationMessageBatchAddResponse> {
        return remoteDataSource.conversationMessageBatchAdd(request)
    }

    suspend fun reportInterpretationInfo(id: Int, key: String): CommonResponse<ReportInterpretationInfoResponse> {
        return remoteDataSource.reportInterpretationInfo(id, key)
    }

    /**
     * id and roomType pass through together as one query.
     */
    suspend fun conversationMessageAll(id: Int, roomType: String): CommonResponse<ConversationMessageAllResponse> {
        return remoteDataSource.conversationMessageAll(id, roomType)
    }

    /**
     * Takes the same id, key and scaleId shape as conversationBaseGenReport below.
     */
    suspend fun psychologyReportsInfo(id: Int, key: String, scaleId: Int): CommonResponse<PsychologyReportsInfoResponse> {
        return remoteDataSource.psychologyReportsInfo(id, key, scaleId)
    }

    suspend fun reportInterpretationSessionBind(request: ReportInterpretationSessionBindRequest): CommonResponse<ReportInterpretationSessionBindResponse> {
        return remoteDataSource.reportInterpretationSessionBind(request)
    }

    suspend fun conversationReportDisplayVersion(roomType: String): CommonResponse<ConversationReportDisplayVersionResponse> {
        return remoteDataSource.conversationReportDisplayVersion(roomType)
    }

    /**
     * Public and unchecked. openAudioRoom calls this same method, so whatever it does also runs
     * for resetRoom and reenterRoom.
     */
    suspend fun audioRoomCreate(request: AudioRoomCreateRequest): CommonResponse<AudioRoomCreateResponse> {
        return remoteDataSource.audioRoomCreate(request)
    }

    /**
     * Opens a new audio room of the product, for a first or a restarted talk. Unlike the calls
     * above, it unwraps the answer: a failed one, or one without a room, throws.
     */
    suspend fun resetRoom(productId: Int): AudioRoomCreateResponse = openAudioRoom("", productId)

    /** Opens the room of an earlier conversation again, unwrapped as resetRoom does. */
    suspend fun reenterRoom(conversationId: String, productId: Int): AudioRoomCreateResponse =
        openAudioRoom(conversationId, productId)

    /**
     * Shared by resetRoom and reenterRoom, which differ only in the conversationId they pass. It
     * turns the wrapped reply into either a plain room or an exception, so its callers never
     * handle a CommonResponse.
     */
    private suspend fun openAudioRoom(conversationId: String, productId: Int): AudioRoomCreateResponse {
        // The AI talk's business type, the one its agreement clicks are reported under.
        val response = audioRoomCreate(AudioRoomCreateRequest(10, conversationId, productId))
        // Read once into a local so the null check below can smart-cast it for the return.
        val room = response.data
        // Three cases throw: a reply that success() rejects, one with no data, and a room whose
        // isEffective() is false. The null test comes first, so isEffective() only ever runs on a
        // non-null room.
        if (!response.success() || room == null || !room.isEffective()) {
            // All three cases reuse the reply's own code and message. A reply that passed
            // success() but lacked a usable room therefore throws with that same reply's code.
            throw ResponseThrowable(response.code, response.message)
        }
        // By this point room is non-null and isEffective() has returned true.
        return room
    }

    /**
     * Forwarded as is; the caller reads success and data from the reply.
     */
    suspend fun activityPopupAdd(request: ActivityPopupAddRequest): CommonResponse<ActivityPopupAddResponse> {
        return remoteDataSource.activityPopupAdd(request)
    }

    suspend fun userAgreementClickAdd(request: UserAgreementClickAddRequest): CommonResponse<UserAgreementClickAddResponse> {
        return remoteDataSource.userAgreementClickAdd(request)
    }

    suspend fun reportInterpretationRoomCreate(request: ReportInterpretationRoomCreateRequest): CommonResponse<ReportInterpretationRoomCreateResponse> {
        return remoteDataSource.reportInterpretationRoomCreate(request)
    }

    /**
     * Same argument shape as psychologyReportsInfo, and forwarded unchanged.
     */
    suspend fun conversationBaseGenReport(id: Int, key: String, scaleId: Int): CommonResponse<ConversationBaseGenReportResponse> {
        return remoteDataSource.conversationBaseGenReport(id, key, scaleId)
    }

    /**
     * Takes no arguments and returns the raw wrapped reply.
     */
    suspend fun getXinYaEntries(): CommonResponse<XinYaEntriesData> {
        return remoteDataSource.getXinYaEntries()
    }

    /**
     * Like getXinYaEntries, it takes no arguments and returns the reply unwrapped by nothing.
     */
    suspend fun claimXinyaPrivilege(): CommonResponse<XinYaClaimPrivilegeData> {
        return remoteDataSource.claimXinyaPrivilege()
    }
}
