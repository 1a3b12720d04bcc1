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

    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(() -> createHomeApiService());

    public final HomeApiService getHomeApiService() {
        return (HomeApiService) this.apiServiceLazy.getValue();
    }

    public static final HomeApiService createHomeApiService() {
        return RetrofitFactory.INSTANCE.getApiService(HomeApiService.class);
    }

    public final Object checkDevVersion(@NotNull String packageName, @NotNull WeakHashMap<String, Object> headerParams, @NotNull Continuation<? super CommonResponse<DevAppVersionBean>> $completion) {
        return this.getHomeApiService().checkTestAppVersion(packageName, headerParams, $completion);
    }

    public final Object checkReleaseVersion( @NotNull Continuation<? super CommonResponse<ReleaseAppVersionBean>> $completion) {
        // The version name is read on every call, so the check always uses the installed build.
        // The second argument is fixed at 1 for every release check.
        return this.getHomeApiService().checkReleaseAppVersion(AppKit.INSTANCE.getVersionName(), 1, $completion);
    }

    public final Object checkPromotionChannel(
            @NotNull AppChannelRequest param,
            @NotNull Continuation<? super CommonResponse<PromotionChannelResponse>> $completion
    ){
        return this.getHomeApiService().checkPromotionChannel(param, $completion);
    }

    public final Object mallEntryPopupStatus(
            @NotNull Continuation<? super CommonResponse<MallEntryMarkPopupReadResponse>> $completion
    ) {
        return this.getHomeApiService().mallEntryPopupStatus($completion);
    }

    public final Object mallEntryMarkPopupRead(@NotNull Continuation<? super CommonResponse<Object>> $completion) {
        return this.getHomeApiService().mallEntryMarkPopupRead($completion);
    }

    public final Object createFreeOrder(@NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<Object>> $completion) {
        return this.getHomeApiService().createFreeOrder(body, $completion);
    }

    public final Object privilegeClaim(@NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<PrivilegeClaimResponse>> $completion) {
        return this.getHomeApiService().privilegeClaim(body, $completion);
    }

    public final Object aiAirportAdPrivilegeClaim(@NotNull String key, @NotNull Continuation<? super CommonResponse<Object>> $completion) {
        return this.getHomeApiService().aiAirportAdPrivilegeClaim(key, $completion);
    }


    public final Object aiWhitelistAdd(@NotNull Continuation<? super CommonResponse<AiWhiteListAddResponse>> $completion) {
        return this.getHomeApiService().aiWhitelistAdd($completion);
    }

}
