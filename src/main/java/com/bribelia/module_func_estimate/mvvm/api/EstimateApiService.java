/*
 * Declares the Retrofit endpoints for the assessment feature as suspend functions: each takes a
 * Continuation and returns Object, the result being a CommonResponse around the typed payload.
 * Path placeholders and query parameters come straight from the arguments. A static helper and its
 * DefaultImpls twin fill in default paging for the paper endpoint when a caller passes a bit mask
 * instead of values.
 */
package com.bribelia.module_func_estimate.mvvm.api;

import com.bribelia.module_func_estimate.mvvm.response.EstimateDataBean;
import com.bribelia.module_func_estimate.mvvm.response.EstimateDetailBean;
import com.bribelia.module_func_estimate.mvvm.response.EstimateNewDataBean;
import com.bribelia.module_func_estimate.mvvm.response.EstimateV2Data;
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3BannerData;
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3DetailData;
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3TabData;
import com.bribelia.module_func_estimate.mvvm.response.InterventionRecommendResponse;
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentPaperResponse;
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentTabsListResponse;
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentTrendResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EstimateApiService {
    // Applies the default page (1) and page size (10) for every bit set in mask
    static Object psychologicalAssessmentPaperWithDefaults(EstimateApiService service, int paperId, int page, int perPage, Continuation continuation, int mask, Object superMarker) {
        // A non-null marker means a super call with default arguments, which the helper cannot
        // serve, so it fails before any request is made.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: psychologicalAssessmentPaper");
        }
        // Bit 2 replaces page and bit 4 replaces perPage; for example mask 6 with page 0 and
        // perPage 0 sends page=1 and per_page=10, while mask 2 with perPage 20 sends page=1 and
        // per_page=20.
        return service.psychologicalAssessmentPaper(paperId, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 10 : perPage, continuation);
    }

    @GET("assessment-banner")
    Object loadEstimateBannerData(@NotNull Continuation<? super CommonResponse<List<EstimateV3BannerData>>> continuation);

    @GET("v1/psychological-assessment-tabs")
    Object loadEstimateTabData(@Query("scene") @NotNull String scene, @NotNull Continuation<? super CommonResponse<List<EstimateV3TabData>>> continuation);

    @GET("psychological-assessment/{paper_id}/paper")
    Object loadEstimateByTabId(@Path("paper_id") int paperId, @Query("page") int page, @Query("size") int size, @Query("team_id") int teamId, @NotNull Continuation<? super CommonResponse<EstimateV3DetailData>> continuation);

    @GET("psychological-assessment")
    Object estimatePageV2(@NotNull Continuation<? super CommonResponse<EstimateV2Data>> continuation);

    @GET("paper")
    Object estimatePageData(@NotNull Continuation<? super CommonResponse<EstimateDataBean>> continuation);

    @GET("goweb/psychological/config")
    Object estimateNewPageData(@NotNull Continuation<? super CommonResponse<EstimateNewDataBean>> continuation);

    @GET("psychological-assessment/{paper_id}")
    Object estimateDetail(@Path("paper_id") @NotNull String paperId, @NotNull Continuation<? super CommonResponse<EstimateDetailBean>> continuation);

    @GET("bff/psychological-assessment/paper")
    Object psychologicalAssessmentPaper(@Query("id") int paperId, @Query("page") int page, @Query("per_page") int perPage, @NotNull Continuation<? super CommonResponse<PsychologicalAssessmentPaperResponse>> continuation);

    @GET("bff/psychological-assessment-tabs/list")
    Object psychologicalAssessmentTabsList(@NotNull Continuation<? super CommonResponse<PsychologicalAssessmentTabsListResponse>> continuation);

    @POST("bff/psychological-assessment/trend")
    Object psychologicalAssessmentTrend(@NotNull Continuation<? super CommonResponse<PsychologicalAssessmentTrendResponse>> continuation);

    @POST("bff/intervention/recommend")
    Object interventionRecommend(@NotNull Continuation<? super CommonResponse<InterventionRecommendResponse>> continuation);

    final class DefaultImpls {
        /**
         * Forwards unchanged to the interface's static helper, giving the same defaults and the
         * same super-call check.
         */
        public static Object psychologicalAssessmentPaperWithDefaults(EstimateApiService service, int paperId, int page, int perPage, Continuation continuation, int mask, Object superMarker) {
            return EstimateApiService.psychologicalAssessmentPaperWithDefaults(service, paperId, page, perPage, continuation, mask, superMarker);
        }
    }
}
