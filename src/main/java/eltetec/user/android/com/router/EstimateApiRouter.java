/*
 * Supplies the two estimate fragments by looking up IEstimateApiService through TheRouter on each
 * call. A missing service or a null fragment gives a new EmptyFragment instead.
 */
package eltetec.user.android.com.router;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_api_estimate.service.impl.IEstimateApiService;
import com.bribelia.module_business_base.fragment.BaseFragment;
import com.therouter.TheRouter;

import eltetec.user.android.com.fragment.EmptyFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EstimateApiRouter {

    public static final int $stable = 0;

    @NotNull
    public static final EstimateApiRouter INSTANCE = new EstimateApiRouter();

    @NotNull
    public final BaseFragment getEstimateFragment() {
        // Nothing is kept here: each call returns whatever the service creates, so two calls may
        // give two distinct fragments.
        IEstimateApiService service = TheRouter.get(IEstimateApiService.class);
        if (service != null) {
            BaseFragment fragment = service.getEstimateFragment();
            if (fragment != null) {
                return fragment;
            }
        }
        return EmptyFragment.Companion.newInstance();
    }

    @NotNull
    public final BaseFragment getEstimateV4Fragment() {
        // Uses the same lookup and fallback as getEstimateFragment; only the service method called
        // differs.
        IEstimateApiService service = TheRouter.get(IEstimateApiService.class);
        if (service != null) {
            BaseFragment fragment = service.getEstimateV4Fragment();
            if (fragment != null) {
                return fragment;
            }
        }
        return EmptyFragment.Companion.newInstance();
    }
}
