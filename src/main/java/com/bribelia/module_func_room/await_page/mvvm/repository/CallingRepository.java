/*
 * Wraps RoomCallingApiService so callers can reach the room endpoints without touching Retrofit.
 * The service is built through RetrofitFactory the first time getApiService runs and is reused
 * afterwards. Each public method forwards its arguments to one service call, sometimes repackaging
 * or reordering them. It then returns the service's suspend result untouched.
 */
package com.bribelia.module_func_room.await_page.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_room.await_page.mvvm.RoomCallingApiService;
import com.bribelia.module_func_room.await_page.mvvm.response.ConsultQuestionBean;
import com.bribelia.module_func_room.await_page.mvvm.response.RoomStatusBean;
import com.bribelia.module_func_room.await_page.mvvm.response.SaveAnswerRequest;
import com.bribelia.module_func_room.await_page.mvvm.response.TutorRoomInfo;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CallingRepository extends BaseRepository {

    public static final int $stable = 8;
    
    /**
     * The lazy initializer below calls this on first access, so the factory lookup is deferred
     * until a request is made.
     */
    public static final RoomCallingApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(RoomCallingApiService.class);
    }
    
    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls on one
     * repository still produce a single service instance.
     */
    @NotNull
    public final Lazy<RoomCallingApiService> apiServiceLazy = LazyKt.lazy(() -> createApiService());
    
    public final RoomCallingApiService getApiService() {
        return apiServiceLazy.getValue();
    }
    
    public final Object getTutorRoomInfo(@NotNull String roomId, @NotNull Continuation<? super CommonResponse<TutorRoomInfo>> continuation) {
        return getApiService().tutorRoomInfo(roomId, continuation);
    }

    public final Object getRoomStatus(@NotNull String roomType, @NotNull String roomId, @NotNull Continuation<? super CommonResponse<RoomStatusBean>> continuation) {
        // roomType becomes the leading part of the status path segment, for example "tutor" gives
        // "tutor-user-room-status/{roomId}".
        return getApiService().checkRoomStatus(roomType, roomId, continuation);
    }


    public final Object getConsultQuestionList(@NotNull Continuation<? super CommonResponse<List<ConsultQuestionBean>>> continuation) {
        return getApiService().getConsultQuestionList(continuation);
    }
    
    /**
     * The three values are bundled into one SaveAnswerRequest, which the service sends as the
     * request body.
     */
    public final Object saveConsultQuestionAnswer(int formId, int roomId, @NotNull String answerData, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return getApiService().saveConsultQuestionAnswer(new SaveAnswerRequest(formId, roomId, answerData), continuation);
    }

    /**
     * The parameter order differs from the service's: type moves from last to third place. So
     * saveUserSignature(u, url, "a1", null, "t", c) sends type t, apply_id a1 and, since Retrofit
     * skips null fields, no agreement_id.
     */
    public final Object saveUserSignature(@NotNull String userId, @NotNull String url, @NotNull String applyId, @Nullable String agreementId, @Nullable String type, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
       return getApiService().saveUserSignature(userId, url, type, applyId, agreementId, continuation);
    }
}
