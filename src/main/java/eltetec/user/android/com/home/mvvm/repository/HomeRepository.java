/*
 * Data layer for the home screen's network calls: each public method forwards its arguments to one
 * endpoint of a Retrofit-built HomeApiService and returns that call's result, with no caching or
 * mapping of its own. The service is built lazily on the first call to any method and then reused
 * by every later call on the same repository. Every method takes a Kotlin Continuation and returns
 * Object, the shape a suspend function has when called from Java, so callers must invoke them from
 * within a coroutine.
 */
package eltetec.user.android.com.home.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_base.AppKit;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import eltetec.user.android.com.home.mvvm.api.HomeApiService;
import eltetec.user.android.com.home.mvvm.response.AiWhiteListAddResponse;
import eltetec.user.android.com.home.mvvm.response.AppChannelRequest;
import eltetec.user.android.com.home.mvvm.response.DevAppVersionBean;
import eltetec.user.android.com.home.mvvm.response.MallEntryMarkPopupReadResponse;
import eltetec.user.android.com.home.mvvm.response.PrivilegeClaimResponse;
import eltetec.user.android.com.home.mvvm.response.PromotionChannelResponse;
import eltetec.user.android.com.home.mvvm.response.ReleaseAppVersionBean;

import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeRepository extends BaseRepository {

    public static final int $stable = 8;

    /**
     * kotlin.lazy defaults to synchronized mode, so concurrent first calls still build the service
     * only once per repository instance.
     */
    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(() -> createHomeApiService());

    public final HomeApiService getHomeApiService() {
        return (HomeApiService) this.apiServiceLazy.getValue();
    }

    /**
     * Static factory used by the lazy initializer; calling it directly asks RetrofitFactory again
     * and bypasses the cached service.
     */
    public static final HomeApiService createHomeApiService() {
        return RetrofitFactory.INSTANCE.getApiService(HomeApiService.class);
    }

    /**
     * The header map is passed through as given; the repository adds no headers of its own.
     */
    public final Object checkDevVersion(@NotNull String packageName, @NotNull WeakHashMap<String, Object> headerParams, @NotNull Continuation<? super CommonResponse<DevAppVersionBean>> continuation) {
        return this.getHomeApiService().checkTestAppVersion(packageName, headerParams, continuation);
    }

    public final Object checkReleaseVersion( @NotNull Continuation<? super CommonResponse<ReleaseAppVersionBean>> continuation) {
        // Takes no input: the version name is read from AppKit at call time, and the second
        // argument is always the constant 1.
        return this.getHomeApiService().checkReleaseAppVersion(AppKit.INSTANCE.getVersionName(), 1, continuation);
    }

    public final Object checkPromotionChannel(
            @NotNull AppChannelRequest param,
            @NotNull Continuation<? super CommonResponse<PromotionChannelResponse>> continuation
    ){
        return this.getHomeApiService().checkPromotionChannel(param, continuation);
    }

    public final Object mallEntryPopupStatus(
            @NotNull Continuation<? super CommonResponse<MallEntryMarkPopupReadResponse>> continuation
    ) {
        return this.getHomeApiService().mallEntryPopupStatus(continuation);
    }

    public final Object mallEntryMarkPopupRead(@NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return this.getHomeApiService().mallEntryMarkPopupRead(continuation);
    }

    /**
     * The caller must build the RequestBody; it is forwarded unchanged.
     */
    public final Object createFreeOrder(@NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return this.getHomeApiService().createFreeOrder(body, continuation);
    }

    public final Object privilegeClaim(@NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<PrivilegeClaimResponse>> continuation) {
        return this.getHomeApiService().privilegeClaim(body, continuation);
    }

    public final Object aiAirportAdPrivilegeClaim(@NotNull String key, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return this.getHomeApiService().aiAirportAdPrivilegeClaim(key, continuation);
    }


    public final Object aiWhitelistAdd(@NotNull Continuation<? super CommonResponse<AiWhiteListAddResponse>> continuation) {
        return this.getHomeApiService().aiWhitelistAdd(continuation);
    }

}
