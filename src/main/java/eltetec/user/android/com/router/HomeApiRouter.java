/*
 * Gets the today fragment and the V3 home fragment from IHomeApiService via TheRouter. The service
 * is resolved again on each call, and a new EmptyFragment is substituted whenever the service is
 * absent or returns null.
 */
package eltetec.user.android.com.router;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_api_home.service.impl.IHomeApiService;
import com.bribelia.module_business_base.fragment.BaseFragment;
import com.therouter.TheRouter;

import eltetec.user.android.com.fragment.EmptyFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class HomeApiRouter {

    public static final int $stable = 0;

    @NotNull
    public static final HomeApiRouter INSTANCE = new HomeApiRouter();

    @NotNull
    public final BaseFragment getTodayFragment() {
        // With this fallback, the @NotNull result holds even when no IHomeApiService is found.
        IHomeApiService service = TheRouter.get(IHomeApiService.class);
        if (service != null) {
            BaseFragment fragment = service.getTodayFragment();
            if (fragment != null) {
                return fragment;
            }
        }
        return EmptyFragment.Companion.newInstance();
    }

    @NotNull
    public final BaseFragment getHomeFragmentV3() {
        // Same pattern as getTodayFragment; only the service method differs.
        IHomeApiService service = TheRouter.get(IHomeApiService.class);
        if (service != null) {
            BaseFragment fragment = service.getHomeFragmentV3();
            if (fragment != null) {
                return fragment;
            }
        }
        return EmptyFragment.Companion.newInstance();
    }
}
