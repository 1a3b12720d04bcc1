/*
 * Fetches and submits free-clinic data by forwarding each call to a Retrofit service built on
 * first use, so callers never touch the network interface directly. Every public method is a
 * suspend function seen from Java: it takes the caller's Continuation and returns either the
 * CommonResponse or the coroutine suspension marker, so it must be called from a coroutine. All
 * calls share the one service held in apiServiceLazy and add no logic of their own.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.free_clinical.mvvm.FreeClinicalApiService;
import com.bribelia.module_func_home.free_clinical.mvvm.response.CanApplyTimeResponse;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeApplyFullResponse;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeClinicalHomeResponse;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeClinicalOrderDateInfo;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorBodyBean;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorDetailPageResponse;
import com.bribelia.module_func_home.free_clinical.mvvm.response.OrderFreeSuccessInfo;
import com.bribelia.module_func_home.free_clinical.mvvm.response.UserAssistantInfo;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FreeClinicalRepository extends BaseRepository {

    /**
     * Kotlin's lazy in its default synchronized mode runs createApiService at most once, on the
     * first getApiService call, even if coroutines on several threads reach it at the same time.
     */
    @NotNull
    public final Lazy apiServiceLazy;

    public static final int $stable = 8;

    public FreeClinicalRepository() {
        this.apiServiceLazy = LazyKt.lazy(() -> createApiService());
    }

    /**
     * Every repository method goes through here, so the first network call also pays for building
     * the service.
     */
    public final FreeClinicalApiService getApiService() {
        return (FreeClinicalApiService) this.apiServiceLazy.getValue();
    }

    /**
     * Asks RetrofitFactory for the service each time it is called; only the lazy field makes the
     * repository reuse one instance.
     */
    public static final FreeClinicalApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(FreeClinicalApiService.class);
    }

    public final Object fullApplyInfo(@NotNull Continuation<? super CommonResponse<FreeApplyFullResponse>> continuation) {
        return getApiService().fullApplyInfo(continuation);
    }

    public final Object freeDoctorList(@NotNull Continuation<? super CommonResponse<FreeDoctorDetailPageResponse>> continuation) {
        return getApiService().freeDoctorList(continuation);
    }

    /**
     * The day string is passed through unchanged, so its format is whatever the service expects.
     */
    public final Object freeDayCanApplyTime(@NotNull String day, @NotNull Continuation<? super CommonResponse<CanApplyTimeResponse>> continuation) {
        return getApiService().freeDayCanApplyTime(day, continuation);
    }

    public final Object freeUserAssistant(@NotNull Continuation<? super CommonResponse<UserAssistantInfo>> continuation) {
        return getApiService().freeUserAssistant(continuation);
    }

    public final Object doctorAppointment(@NotNull FreeDoctorBodyBean freeDoctorBodyBean, @NotNull Continuation<? super CommonResponse<OrderFreeSuccessInfo>> continuation) {
        return getApiService().doctorAppointment(freeDoctorBodyBean, continuation);
    }

    public final Object freeClinicalHomeInfo(@NotNull Continuation<? super CommonResponse<FreeClinicalHomeResponse>> continuation) {
        return getApiService().freeClinicalHomeInfo(continuation);
    }

    public final Object freeClinicalDate(@NotNull Continuation<? super CommonResponse<FreeClinicalOrderDateInfo>> continuation) {
        return getApiService().freeClinicalDate(continuation);
    }

    /**
     * The map's entries are handed over as they are for the service to encode; no keys are added
     * or checked here.
     */
    public final Object submitFreeForm(@NotNull Map<String, String> map, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return getApiService().submitFreeForm(map, continuation);
    }

    /**
     * As with submitFreeForm, the body type is Object, so callers get no typed payload back.
     */
    public final Object freeUserSafety(@NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return getApiService().freeUserSafety(continuation);
    }
}
