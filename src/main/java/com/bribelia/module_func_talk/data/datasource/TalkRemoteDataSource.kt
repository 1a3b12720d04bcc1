/*
 * Exposes the talk module's network calls as suspend functions, each forwarding its arguments
 * unchanged to the injected TalkApi and returning that call's CommonResponse as-is. The class is a
 * Singleton with constructor injection, so one instance and its single TalkApi are shared by
 * everyone who injects it. This layer adds no caching, retries, mapping or status checks, so
 * anything TalkApi throws reaches the caller. Callers must run these functions inside a coroutine.
 * Each method maps to exactly one TalkApi method, so a signature change there must be mirrored
 * here.
 */
package com.bribelia.module_func_talk.data.datasource

import com.bribelia.module_func_talk.data.api.TalkApi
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
import com.bribelia.module_net.mvvm.response.CommonResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 远程数据源，所有请求直接转发给 TalkApi
 */
@Singleton
class TalkRemoteDataSource @Inject constructor(
    private val talkApi: TalkApi,
) {

    /**
     * The request object is handed over untouched, and no fields are defaulted or validated in
     * this layer.
     */
    suspend fun activityPopupAdd(request: ActivityPopupAddRequest): CommonResponse<ActivityPopupAddResponse> {
        return talkApi.activityPopupAdd(request)
    }

    /**
     * Arguments reach TalkApi by position in the same order. productId is an Int here, while
     * psychologyReportsUnansweredQuestions takes its productId as a String.
     */
    suspend fun aiInterviewGoodsDetail(productId: Int, token: String): CommonResponse<AiInterviewGoodsDetailResponse> {
        return talkApi.aiInterviewGoodsDetail(productId, token)
    }

    suspend fun audioRoomCreate(request: AudioRoomCreateRequest): CommonResponse<AudioRoomCreateResponse> {
        return talkApi.audioRoomCreate(request)
    }

    /**
     * This is expression-bodied, but it behaves the same as the block-bodied passthroughs and
     * returns TalkApi's response directly.
     */
    suspend fun claimXinyaPrivilege(): CommonResponse<XinYaClaimPrivilegeData> =
        talkApi.claimXinyaPrivilege()

    /**
     * conversationId, source and sessionId are forwarded by position. The two Int values can be
     * swapped at a call site without a compile error, so their order matters.
     */
    suspend fun conversationBaseGenReport(conversationId: Int, source: String, sessionId: Int): CommonResponse<ConversationBaseGenReportResponse> =
        talkApi.conversationBaseGenReport(conversationId, source, sessionId)

    suspend fun conversationBaseQuit(request: ConversationBaseQuitRequest): CommonResponse<ConversationBaseQuitResponse> =
        talkApi.conversationBaseQuit(request)

    suspend fun conversationBaseUpdate(request: ConversationBaseUpdateRequest): CommonResponse<ConversationBaseUpdateResponse> {
        return talkApi.conversationBaseUpdate(request)
    }

    /**
     * Batch and single message adds (next method) are separate TalkApi calls. This one sends the
     * whole batch request in a single call, so it yields one response or one exception for the
     * entire batch.
     */
    suspend fun conversationMessageBatchAdd(request: ConversationMessageBatchAddRequest): CommonResponse<ConversationMessageBatchAddResponse> {
        return talkApi.conversationMessageBatchAdd(request)
    }

    suspend fun conversationMessageAdd(request: ConversationMessageAddRequest): CommonResponse<ConversationMessageAddResponse> {
        return talkApi.conversationMessageAdd(request)
    }

    /**
     * conversationId is an Int here, but conversationReportDisplayVersion below takes it as a
     * String. Callers holding an Int must convert it before that call.
     */
    suspend fun conversationMessageAll(
        conversationId: Int,
        source: String,
    ): CommonResponse<ConversationMessageAllResponse> {
        return talkApi.conversationMessageAll(conversationId, source)
    }

    suspend fun conversationReportDisplayVersion(conversationId: String): CommonResponse<ConversationReportDisplayVersionResponse> {
        return talkApi.conversationReportDisplayVersion(conversationId)
    }

    /**
     * telPhone is passed as given, with no trimming or format check in this layer.
     */
    suspend fun firstInterviewInfo(telPhone: String): CommonResponse<FirstInterviewInfoResponse> =
        talkApi.firstInterviewInfo(telPhone)

    suspend fun getXinYaEntries(): CommonResponse<XinYaEntriesData> {
        return talkApi.getXinYaEntries()
    }

    /**
     * id, source and key are forwarded by position. Because id and key are both Int, their order
     * at call sites matters.
     */
    suspend fun psychologyReportsInfo(id: Int, source: String, key: Int): CommonResponse<PsychologyReportsInfoResponse> {
        return talkApi.psychologyReportsInfo(id, source, key)
    }

    /**
     * productId is a String here, and token follows it in the order TalkApi expects.
     */
    suspend fun psychologyReportsUnansweredQuestions(
        productId: String,
        token: String,
    ): CommonResponse<PsychologyReportsUnansweredQuestionsResponse> {
        return talkApi.psychologyReportsUnansweredQuestions(productId, token)
    }

    /**
     * Takes the same id and source pair as psychologyReportsInfo, but without key.
     */
    suspend fun reportInterpretationInfo(id: Int, source: String): CommonResponse<ReportInterpretationInfoResponse> {
        return talkApi.reportInterpretationInfo(id, source)
    }

    /**
     * Room creation and session binding (next method) are separate requests. Nothing here chains
     * them, so the caller decides their order.
     */
    suspend fun reportInterpretationRoomCreate(request: ReportInterpretationRoomCreateRequest): CommonResponse<ReportInterpretationRoomCreateResponse> {
        return talkApi.reportInterpretationRoomCreate(request)
    }

    suspend fun reportInterpretationSessionBind(request: ReportInterpretationSessionBindRequest): CommonResponse<ReportInterpretationSessionBindResponse> {
        return talkApi.reportInterpretationSessionBind(request)
    }

    /**
     * All answers travel in one request body, the same as the message batch add.
     */
    suspend fun scaleConversationAnswersBatchAdd(request: ScaleConversationAnswersBatchAddRequest): CommonResponse<ScaleConversationAnswersBatchAddResponse> {
        return talkApi.scaleConversationAnswersBatchAdd(request)
    }

    /**
     * Like every method here, the returned CommonResponse is not inspected, so callers must check
     * its outcome themselves.
     */
    suspend fun userAgreementClickAdd(request: UserAgreementClickAddRequest): CommonResponse<UserAgreementClickAddResponse> {
        return talkApi.userAgreementClickAdd(request)
    }
}
