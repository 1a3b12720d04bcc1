/*
 * Resolves the discover-tab fragment through TheRouter's service lookup. It falls back to a new
 * EmptyFragment when no IDiscoverService is found or the service supplies null, so callers always
 * get a fragment.
 */
package eltetec.user.android.com.router;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.bribelia.module_business_base.router_di.discover.IDiscoverService;
import com.therouter.TheRouter;

import eltetec.user.android.com.fragment.EmptyFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DiscoverApiRouter {

    public static final int $stable = 0;

    @NotNull
    public static final DiscoverApiRouter INSTANCE = new DiscoverApiRouter();

    @NotNull
    public final BaseFragment discoverFragment() {
        // The service is looked up on every call rather than cached, so a service registered later
        // is picked up.
        IDiscoverService service = TheRouter.get(IDiscoverService.class);
        if (service != null) {
            BaseFragment fragment = service.discoverFragment();
            if (fragment != null) {
                return fragment;
            }
        }
        return EmptyFragment.Companion.newInstance();
    }
}
