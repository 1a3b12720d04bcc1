/*
 * Declares the HTTP endpoints the talk feature calls, as a Retrofit interface whose methods each
 * map to one relative path under bff/. Every method takes a Kotlin Continuation as its last
 * parameter, so Retrofit runs it as a suspend call and resumes the caller with a CommonResponse
 * wrapping the typed payload. GET methods send their arguments as query parameters, POST methods
 * send one request object as the body, and the two xinya calls take no arguments at all. Callers
 * get an implementation through COMPANION.create(), which passes the interface class to
 * RetrofitFactory, so paths are resolved against whatever base URL that factory is built with.
 */
package com.bribelia.module_func_talk.data.api;

import com.bribelia.module_func_talk.data.models.ActivityPopupAddRequest;
import com.bribelia.module_func_talk.data.models.ActivityPopupAddResponse;
import com.bribelia.module_func_talk.data.models.AiInterviewGoodsDetailResponse;
import com.bribelia.module_func_talk.data.models.AudioRoomCreateRequest;
import com.bribelia.module_func_talk.data.models.AudioRoomCreateResponse;
import com.bribelia.module_func_talk.data.models.ConversationBaseGenReportResponse;
import com.bribelia.module_func_talk.data.models.ConversationBaseQuitRequest;
import com.bribelia.module_func_talk.data.models.ConversationBaseQuitResponse;
import com.bribelia.module_func_talk.data.models.ConversationBaseUpdateRequest;
import com.bribelia.module_func_talk.data.models.ConversationBaseUpdateResponse;
import com.bribelia.module_func_talk.data.models.ConversationMessageAddRequest;
import com.bribelia.module_func_talk.data.models.ConversationMessageAddResponse;
import com.bribelia.module_func_talk.data.models.ConversationMessageAllResponse;
import com.bribelia.module_func_talk.data.models.ConversationMessageBatchAddRequest;
import com.bribelia.module_func_talk.data.models.ConversationMessageBatchAddResponse;
import com.bribelia.module_func_talk.data.models.ConversationReportDisplayVersionResponse;
import com.bribelia.module_func_talk.data.models.FirstInterviewInfoResponse;
import com.bribelia.module_func_talk.data.models.PsychologyReportsInfoResponse;
import com.bribelia.module_func_talk.data.models.PsychologyReportsUnansweredQuestionsResponse;
import com.bribelia.module_func_talk.data.models.ReportInterpretationInfoResponse;
import com.bribelia.module_func_talk.data.models.ReportInterpretationRoomCreateRequest;
import com.bribelia.module_func_talk.data.models.ReportInterpretationRoomCreateResponse;
import com.bribelia.module_func_talk.data.models.ReportInterpretationSessionBindRequest;
import com.bribelia.module_func_talk.data.models.ReportInterpretationSessionBindResponse;
import com.bribelia.module_func_talk.data.models.ScaleConversationAnswersBatchAddRequest;
import com.bribelia.module_func_talk.data.models.ScaleConversationAnswersBatchAddResponse;
import com.bribelia.module_func_talk.data.models.UserAgreementClickAddRequest;
import com.bribelia.module_func_talk.data.models.UserAgreementClickAddResponse;
import com.bribelia.module_func_talk.data.models.XinYaClaimPrivilegeData;
import com.bribelia.module_func_talk.data.models.XinYaEntriesData;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TalkApi {
    /**
     * Static handle to the single Companion, so Java callers can write TalkApi.COMPANION.create()
     * instead of reaching for Companion.INSTANCE.
     */
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @GET("bff/ai/interview/goods/detail")
    Object aiInterviewGoodsDetail(@Query("businessType") int businessType, @Query("channel") @NotNull String channel, @NotNull Continuation<? super CommonResponse<AiInterviewGoodsDetailResponse>> continuation);

    @POST("bff/ai/user_agreement_click/add")
    Object userAgreementClickAdd(@Body @NotNull UserAgreementClickAddRequest userAgreementClickAddRequest, @NotNull Continuation<? super CommonResponse<UserAgreementClickAddResponse>> continuation);

    @POST("bff/ai/conversation_base/update")
    Object conversationBaseUpdate(@Body @NotNull ConversationBaseUpdateRequest conversationBaseUpdateRequest, @NotNull Continuation<? super CommonResponse<ConversationBaseUpdateResponse>> continuation);

    /**
     * The Java parameter names do not reach the server: baseId goes out as baseID and
     * conversationId as conversationID, so only the annotation strings must match the backend.
     */
    @GET("bff/ai/conversation_message/all")
    Object conversationMessageAll(@Query("baseID") int baseId, @Query("conversationID") @NotNull String conversationId, @NotNull Continuation<? super CommonResponse<ConversationMessageAllResponse>> continuation);

    @POST("bff/ai/conversation_message/add")
    Object conversationMessageAdd(@Body @NotNull ConversationMessageAddRequest conversationMessageAddRequest, @NotNull Continuation<? super CommonResponse<ConversationMessageAddResponse>> continuation);

    @POST("bff/ai/conversation_message/batch_add")
    Object conversationMessageBatchAdd(@Body @NotNull ConversationMessageBatchAddRequest conversationMessageBatchAddRequest, @NotNull Continuation<? super CommonResponse<ConversationMessageBatchAddResponse>> continuation);

    @POST("bff/ai/scale_conversation_answers/batch_add")
    Object scaleConversationAnswersBatchAdd(@Body @NotNull ScaleConversationAnswersBatchAddRequest scaleConversationAnswersBatchAddRequest, @NotNull Continuation<? super CommonResponse<ScaleConversationAnswersBatchAddResponse>> continuation);

    /**
     * Uses the same baseID and conversationID keys as the message list, plus an int type sent as a
     * plain query parameter.
     */
    @GET("bff/ai/psychology_reports/info")
    Object psychologyReportsInfo(@Query("baseID") int baseId, @Query("conversationID") @NotNull String conversationId, @Query("type") int type, @NotNull Continuation<? super CommonResponse<PsychologyReportsInfoResponse>> continuation);

    /**
     * Unlike the other report calls, the identifier here is a String under the key id rather than
     * an int under baseID.
     */
    @GET("bff/ai/psychology_reports/unanswered_questions")
    Object psychologyReportsUnansweredQuestions(@Query("id") @NotNull String id, @Query("conversationID") @NotNull String conversationId, @NotNull Continuation<? super CommonResponse<PsychologyReportsUnansweredQuestionsResponse>> continuation);

    /**
     * Takes the same baseID, conversationID and type trio as psychologyReportsInfo but returns a
     * ConversationBaseGenReportResponse.
     */
    @GET("bff/ai/conversation_base/gen_report")
    Object conversationBaseGenReport(@Query("baseID") int baseId, @Query("conversationID") @NotNull String conversationId, @Query("type") int type, @NotNull Continuation<? super CommonResponse<ConversationBaseGenReportResponse>> continuation);

    @GET("bff/ai/conversation_base/conversation_report_display_version")
    Object conversationReportDisplayVersion(@Query("conversationID") @NotNull String conversationId, @NotNull Continuation<? super CommonResponse<ConversationReportDisplayVersionResponse>> continuation);

    @GET("bff/ai/first_interview/info")
    Object firstInterviewInfo(@Query("scene") @NotNull String scene, @NotNull Continuation<? super CommonResponse<FirstInterviewInfoResponse>> continuation);

    @POST("bff/ai/activity_popup/add")
    Object activityPopupAdd(@Body @NotNull ActivityPopupAddRequest activityPopupAddRequest, @NotNull Continuation<? super CommonResponse<ActivityPopupAddResponse>> continuation);

    @POST("bff/ai/conversation_base/quit")
    Object conversationBaseQuit(@Body @NotNull ConversationBaseQuitRequest conversationBaseQuitRequest, @NotNull Continuation<? super CommonResponse<ConversationBaseQuitResponse>> continuation);

    /**
     * The key here is reportId in camel case, while other calls use baseID and conversationID;
     * each spelling must match the server exactly.
     */
    @GET("bff/ai/report_interpretation/info")
    Object reportInterpretationInfo(@Query("reportId") int reportId, @Query("conversationID") @NotNull String conversationId, @NotNull Continuation<? super CommonResponse<ReportInterpretationInfoResponse>> continuation);

    @POST("bff/ai/report_interpretation/room/create")
    Object reportInterpretationRoomCreate(@Body @NotNull ReportInterpretationRoomCreateRequest reportInterpretationRoomCreateRequest, @NotNull Continuation<? super CommonResponse<ReportInterpretationRoomCreateResponse>> continuation);

    @POST("bff/ai/audio_room/create")
    Object audioRoomCreate(@Body @NotNull AudioRoomCreateRequest audioRoomCreateRequest, @NotNull Continuation<? super CommonResponse<AudioRoomCreateResponse>> continuation);

    @POST("bff/ai/report_interpretation/session/bind")
    Object reportInterpretationSessionBind(@Body @NotNull ReportInterpretationSessionBindRequest reportInterpretationSessionBindRequest, @NotNull Continuation<? super CommonResponse<ReportInterpretationSessionBindResponse>> continuation);

    /**
     * The Continuation is the only parameter, so the request carries no query string.
     */
    @GET("bff/v1/xinya/entries")
    Object getXinYaEntries(@NotNull Continuation<? super CommonResponse<XinYaEntriesData>> continuation);

    @POST("bff/v1/xinya/privilege/claim")
    Object claimXinyaPrivilege(@NotNull Continuation<? super CommonResponse<XinYaClaimPrivilegeData>> continuation);

    /**
     * Holds the factory method; its one INSTANCE is what the interface-level COMPANION field
     * points to.
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final TalkApi create() {
            // Passes the interface class so Retrofit can build a proxy from the annotations above;
            // whether repeated calls share one instance is decided by RetrofitFactory, not here.
            return RetrofitFactory.INSTANCE.getApiService(TalkApi.class);
        }
    }
}
