/*
 * Fetches and submits user feedback through ProfileFeedbackApiService and supplies a fixed list of
 * feedback categories. The service is created from RetrofitFactory on first use and cached in a
 * lazy field. Both request methods only hand their arguments and continuation to the service, so
 * their result is the service call's own return value.
 */
package com.bribelia.module_func_profile.feedback.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_profile.feedback.mvvm.ProfileFeedbackApiService;
import com.bribelia.module_func_profile.feedback.mvvm.response.FeedbackRecordBean;
import com.bribelia.module_func_profile.feedback.submit.adapter.FeedbackTypeInfo;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;
import com.bribelia.module_resource.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * request repository
 */
@StabilityInferred(parameters = 0)
public final class ProfileFeedbackRepository extends BaseRepository {
    public static final int $stable = 8;

    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(() -> createApiService());

    public static final ProfileFeedbackApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(ProfileFeedbackApiService.class);
    }

    public final ProfileFeedbackApiService getApiService() {
        // The cast is needed because the Lazy field is raw; its value only ever comes from
        // createApiService.
        return (ProfileFeedbackApiService) this.apiServiceLazy.getValue();
    }

    public final Object feedbackRecord(@NotNull Continuation<? super CommonResponse<List<FeedbackRecordBean>>> continuation) {
        return getApiService().userFeedbackList(continuation);
    }

    /**
     * Builds a new list of five entries on each call. Type codes run 1 to 4, with 0 for the last
     * entry. Only the first entry passes true as its third argument, and every entry uses the same
     * checked and normal radio drawables.
     */
    @NotNull
    public final List<FeedbackTypeInfo> localFeedbackType() {
        // Create a list of FeedbackTypeInfo
        List<FeedbackTypeInfo> types = CollectionsKt.listOf(
                new FeedbackTypeInfo("APP使用体验", 1, true, R.drawable.mr_radio_round_checked, R.drawable.mr_radio_round_normal),
                new FeedbackTypeInfo("商品、订单、支付相关", 2, false, R.drawable.mr_radio_round_checked, R.drawable.mr_radio_round_normal),
                new FeedbackTypeInfo("课程、咨询、问诊服务相关", 3, false, R.drawable.mr_radio_round_checked, R.drawable.mr_radio_round_normal),
                new FeedbackTypeInfo("门店环境与接待", 4, false, R.drawable.mr_radio_round_checked, R.drawable.mr_radio_round_normal),
                new FeedbackTypeInfo("其他", 0, false, R.drawable.mr_radio_round_checked, R.drawable.mr_radio_round_normal)
        );
        return types;
    }

    /**
     * The request body goes to the POST unchanged, so any content or encoding must already be set
     * by the caller.
     */
    public final Object userFeedback(@NotNull RequestBody params, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return getApiService().userFeedback(params, continuation);
    }
}
