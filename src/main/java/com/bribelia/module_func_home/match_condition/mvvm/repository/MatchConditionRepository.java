/*
 * Repository over MatchConditionApiService that exposes the tag lookup and both forms of the
 * tutor-match post as suspend calls. The service is created on the first call to
 * getMatchConditionService and reused for later calls on the same instance; each method forwards
 * its arguments and the caller's Continuation without changing them.
 */
package com.bribelia.module_func_home.match_condition.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.match_condition.mvvm.MatchConditionApiService;
import com.bribelia.module_func_home.match_condition.mvvm.response.FilterMatchTutorResponse;
import com.bribelia.module_func_home.match_condition.mvvm.response.MatchTagInfo;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MatchConditionRepository extends BaseRepository {

    public static final MatchConditionApiService createMatchConditionService() {
        return RetrofitFactory.INSTANCE.getApiService(MatchConditionApiService.class);
    }

    /**
     * A synchronized lazy, so the Retrofit service is built at most once per repository.
     */
    @NotNull
    public final Lazy matchConditionService = LazyKt.lazy(() -> createMatchConditionService());

    public final MatchConditionApiService getMatchConditionService() {
        return (MatchConditionApiService) matchConditionService.getValue();
    }


    public final Object matchTags(@NotNull String pageId, @NotNull Continuation<? super CommonResponse<List<MatchTagInfo>>> continuation) {
        return getMatchConditionService().matchTags(pageId, continuation);
    }

    /**
     * Sends orderId and matchTags as form fields; an empty matchTags list adds no match_tags field
     * at all.
     */
    public final Object startMatchTutor(@NotNull String orderId, @NotNull List<Integer> matchTags, @NotNull Continuation<? super CommonResponse<FilterMatchTutorResponse>> continuation) {
        return getMatchConditionService().startMatchTutor(orderId, matchTags, continuation);
    }
    /**
     * A caller that builds its own RequestBody chooses its content type and encoding, since this
     * path skips form encoding.
     */
    public final Object startMatchTutorBody(@NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<FilterMatchTutorResponse>> continuation) {
        return getMatchConditionService().startMatchTutorBody(requestBody, continuation);
    }
}
