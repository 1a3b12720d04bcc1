/*
 * Retrofit interface for psychological assessment data: the tab list, paged results per tab, paged
 * AI conversation reports, and deletion of a user paper. Each method takes a Continuation and so
 * is called from Kotlin as a suspend function.
 */
package com.bribelia.module_func_profile.scale.data.api;

import com.bribelia.module_func_profile.scale.data.bean.ScaleAlTalkDataBean;
import com.bribelia.module_func_profile.scale.data.bean.ScaleDataBean;
import com.bribelia.module_func_profile.scale.data.bean.ScaleTabBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ScaleApiService {
    @DELETE("user-paper/{user_paper_id}")
    Object deleteUserPaper(@Path("user_paper_id") @NotNull String userPaperId, @NotNull Continuation<? super CommonResponse<CommonResponse<Object>>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL; the same holds for /user-paper.
     */
    @GET("/bff/ai/conversation_report/list")
    Object loadScaleAiTalkTabData(@Query("page") int page, @Query("page_size") int pageSize, @NotNull Continuation<? super CommonResponse<ScaleAlTalkDataBean>> continuation);

    @GET("/user-paper")
    Object loadScaleTabData(@Query("psychological_assessment_team_id") int teamId, @Query("page") int page, @Query("page_size") int pageSize, @NotNull Continuation<? super CommonResponse<ScaleDataBean>> continuation);

    /**
     * This overloads the /user-paper loadScaleTabData by parameter list; this form is picked by a
     * String scene and returns a List of ScaleTabBean.
     */
    @GET("v1/psychological-assessment-tabs")
    Object loadScaleTabData(@Query("scene") @NotNull String scene, @NotNull Continuation<? super CommonResponse<List<ScaleTabBean>>> continuation);
}
