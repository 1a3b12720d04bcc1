/*
 * Retrofit endpoints for matching with a tutor: fetch the tag choices for a page, then post an
 * order id with the chosen tags. The post exists in two forms against the same path, a
 * form-encoded one and one taking a prebuilt request body.
 */
package com.bribelia.module_func_home.match_condition.mvvm;

import com.bribelia.module_func_home.match_condition.mvvm.response.FilterMatchTutorResponse;
import com.bribelia.module_func_home.match_condition.mvvm.response.MatchTagInfo;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MatchConditionApiService {

    @GET("user/choose/matchtags/type/{pageId}")
    Object matchTags(@Path("pageId") @NotNull String pageId, @NotNull Continuation<? super CommonResponse<List<MatchTagInfo>>> continuation);

    /**
     * Retrofit repeats the match_tags field for each list element, so tags [3, 7] are sent as
     * match_tags=3&match_tags=7.
     */
    @FormUrlEncoded
    @POST("user/match/tutor")
    Object startMatchTutor(
            @Field("order_id") @NotNull String orderId,
            @Field("match_tags") @NotNull List<Integer> matchTags,
            @NotNull Continuation<? super CommonResponse<FilterMatchTutorResponse>> continuation);

    @POST("user/match/tutor")
    Object startMatchTutorBody(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<FilterMatchTutorResponse>> continuation);
}
