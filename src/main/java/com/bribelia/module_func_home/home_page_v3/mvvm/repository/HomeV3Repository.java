/*
 * Wraps HomeV3ApiService in one injectable singleton that view models use to reach the home
 * endpoints. Every public call goes through getApi(), which reads apiLazy. The first read asks
 * RetrofitFactory for the service, and later reads reuse that instance, so the service is created
 * on the first request rather than at injection. Each method forwards its arguments and
 * Continuation unchanged and returns whatever the service returns, with no caching, mapping or
 * error handling added.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.bean.LiveShareInfo;
import com.bribelia.module_func_home.home_page_v3.mvvm.HomeV3ApiService;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeBottomReminderInfo;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveCardInfo;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveDoctorInfo;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeOrderChannelCheckBean;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeOrderResult;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomepageCheckCardStatusResponse;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.ImCheckInfo;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.ImFirstInfo;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
@StabilityInferred(parameters = 0)
public final class HomeV3Repository extends BaseRepository {

    public static final int $stable = 8;
    /**
     * LazyKt.lazy with one argument uses synchronized mode, so concurrent first calls still create
     * the service only once.
     */
    @NotNull
    public final Lazy apiLazy = LazyKt.lazy(() -> createApiService());

    @Inject
    public HomeV3Repository() {
    }

    /**
     * Each call asks RetrofitFactory again; only apiLazy keeps the result, so repository methods
     * should go through getApi().
     */
    public static final HomeV3ApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(HomeV3ApiService.class);
    }

    public final Object homePageV3(@NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<HomePageV3Response>> continuation) {
        // Returns either the decoded response or the coroutine suspension marker, as any suspend
        // call forwarded from Java does.
        return getApi().homePageV3(continuation);
    }

    public final HomeV3ApiService getApi() {
        // The cast is needed because apiLazy is the raw Lazy type. The first call here runs
        // createApiService.
        return (HomeV3ApiService) this.apiLazy.getValue();
    }

    public final Object homepageCheckCardStatus(@Nullable String cardId, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<HomepageCheckCardStatusResponse>> continuation) {
        return getApi().homepageCheckCardStatus(cardId, continuation);
    }

    public final Object reminderBottomPopup(@NotNull String channel, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<HomeBottomReminderInfo>> continuation) {
        return getApi().reminderBottomPopup(channel, continuation);
    }

    public final Object channelOrderStatus(
            @NotNull RequestBody body,
            @NotNull Continuation<? super CommonResponse<HomeOrderChannelCheckBean>> continuation
    ) {
        return getApi().channelOrderStatus(body, continuation);
    }

    public final Object checkImSession(
            @NotNull Continuation<? super CommonResponse<ImCheckInfo>> continuation
    ) {
        return getApi().checkImSession(continuation);
    }

    public final Object consultImFirst(@NotNull Continuation<? super CommonResponse<ImFirstInfo>> continuation) {
        return getApi().consultImFirst(continuation);
    }

    public final Object doctorEntranceStyle(@NotNull Continuation<? super CommonResponse<HomeLiveDoctorInfo>> continuation) {
        return getApi().doctorEntranceStyle(continuation);
    }

    /**
     * case1 is sent as the form field named case.
     */
    public final Object liveApply(@NotNull String taskId, @NotNull String case1, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<HomeOrderResult>> continuation) {
        return getApi().liveApply(taskId, case1, continuation);
    }

    public final Object liveShare(@Nullable String taskId, @NotNull Continuation<? super CommonResponse<LiveShareInfo>> continuation) {
        return getApi().liveShare(taskId, continuation);
    }

    /**
     * A null taskId is passed through, and the service then omits the field.
     */
    public final Object liveTaskShare(@Nullable String taskId, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return getApi().liveTaskShare(taskId, continuation);
    }

    public final Object homePageMoreProduct(@NotNull String type, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<List<HomePageV3Response.GoodsRecommend.GoodData.Good>>> continuation) {
        return getApi().homePageMoreProduct(type, continuation);
    }

    public final Object homeLiveCard( @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<HomeLiveCardInfo>> continuation) {
        return getApi().homeLiveCard( continuation);
    }


}
