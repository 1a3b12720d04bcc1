/*
 * Provides the mall fragment by asking TheRouter for IMallService on each call. When none is
 * found, or the service returns null, a new EmptyFragment is returned so the @NotNull result
 * holds.
 */
package eltetec.user.android.com.router;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.bribelia.module_business_base.router_di.mall.IMallService;
import com.therouter.TheRouter;

import eltetec.user.android.com.fragment.EmptyFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MallApiRouter {

    public static final int $stable = 0;

    @NotNull
    public static final MallApiRouter INSTANCE = new MallApiRouter();

    @NotNull
    public final BaseFragment mallFragment() {
        // Not cached: each call repeats the lookup and may produce a new fragment.
        IMallService service = TheRouter.get(IMallService.class);
        if (service != null) {
            BaseFragment fragment = service.mallFragment();
            if (fragment != null) {
                return fragment;
            }
        }
        return EmptyFragment.Companion.newInstance();
    }
}
