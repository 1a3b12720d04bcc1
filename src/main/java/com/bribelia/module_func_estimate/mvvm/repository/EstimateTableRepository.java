/*
 * Gives callers one entry point for the assessment feature's network data. Every method except
 * aiEvaluationEntries forwards its arguments and Continuation to a Retrofit service built on first
 * use; aiEvaluationEntries goes through a separately, lazily created BbcRepository. Nothing is
 * cached beyond those two lazily built objects, so each call issues a fresh request and returns
 * whatever the callee returns, either a suspension marker or the CommonResponse.
 */
package com.bribelia.module_func_estimate.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.mvvm.repository.BbcRepository;
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries;
import com.bribelia.module_func_estimate.mvvm.api.EstimateApiService;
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
public final class EstimateTableRepository extends BaseRepository {

    @NotNull
    public final Lazy apiService = LazyKt.lazy(EstimateTableRepository::createApiService);

    @NotNull
    public final Lazy bbcRepository = LazyKt.lazy(EstimateTableRepository::createBbcRepository);

    public static final int $stable = 8;

    public static final EstimateApiService createApiService() {
        // Asks the shared RetrofitFactory for an implementation of the service interface; called
        // only by the lazy holder.
        return RetrofitFactory.INSTANCE.getApiService(EstimateApiService.class);
    }

    public static final BbcRepository createBbcRepository() {
        return new BbcRepository();
    }

    public final EstimateApiService getApiService() {
        // The Lazy field is not typed, so the value is cast back to the service type on each
        // access.
        return (EstimateApiService) this.apiService.getValue();
    }

    public final BbcRepository getBbcRepository() {
        return (BbcRepository) this.bbcRepository.getValue();
    }

    public final Object loadEstimateBannerData(@NotNull Continuation<? super CommonResponse<List<EstimateV3BannerData>>> continuation) {
        return getApiService().loadEstimateBannerData(continuation);
    }

    public final Object loadEstimateTabData(@NotNull String scene, @NotNull Continuation<? super CommonResponse<List<EstimateV3TabData>>> continuation) {
        return getApiService().loadEstimateTabData(scene, continuation);
    }

    /**
     * The service maps perPage to the size query and id to team_id, so loadEstimateByTabId(7, 1,
     * 20, 3) requests paper 7 with page=1, size=20 and team_id=3.
     */
    public final Object loadEstimateByTabId(int paperId, int page, int perPage, int id, @NotNull Continuation<? super CommonResponse<EstimateV3DetailData>> continuation) {
        return getApiService().loadEstimateByTabId(paperId, page, perPage, id, continuation);
    }

    public final Object estimatePageV2(@NotNull Continuation<? super CommonResponse<EstimateV2Data>> continuation) {
        return getApiService().estimatePageV2(continuation);
    }

    public final Object estimatePageData(@NotNull Continuation<? super CommonResponse<EstimateDataBean>> continuation) {
        return getApiService().estimatePageData(continuation);
    }

    public final Object estimateNewPageData(@NotNull Continuation<? super CommonResponse<EstimateNewDataBean>> continuation) {
        return getApiService().estimateNewPageData(continuation);
    }

    public final Object estimateDetail(@NotNull String paperId, @NotNull Continuation<? super CommonResponse<EstimateDetailBean>> continuation) {
        return getApiService().estimateDetail(paperId, continuation);
    }

    public final Object aiEvaluationEntries(@NotNull Continuation<? super CommonResponse<BbcAiEvaluationEntries>> continuation) {
        // The one call routed to BbcRepository rather than to the Retrofit service.
        return this.getBbcRepository().aiEvaluationEntries(continuation);
    }

    public final Object psychologicalAssessmentPaper(int id, @NotNull Continuation<? super CommonResponse<PsychologicalAssessmentPaperResponse>> continuation) {
        // Mask 6 makes the helper ignore the 0 placeholders, so psychologicalAssessmentPaper(5)
        // requests id=5, page=1 and per_page=10; the null marker avoids the super-call exception.
        return EstimateApiService.psychologicalAssessmentPaperWithDefaults(getApiService(), id, 0, 0, continuation, 6, null);
    }

    public final Object psychologicalAssessmentTrend(@NotNull Continuation<? super CommonResponse<PsychologicalAssessmentTrendResponse>> continuation) {
        // Posts with no request body and hands back the trend response untouched.
        return getApiService().psychologicalAssessmentTrend(continuation);
    }

    public final Object psychologicalAssessmentTabsList(@NotNull Continuation<? super CommonResponse<PsychologicalAssessmentTabsListResponse>> continuation) {
        return getApiService().psychologicalAssessmentTabsList(continuation);
    }

    public final Object interventionRecommend(@NotNull Continuation<? super CommonResponse<InterventionRecommendResponse>> continuation) {
        return getApiService().interventionRecommend(continuation);
    }
}
