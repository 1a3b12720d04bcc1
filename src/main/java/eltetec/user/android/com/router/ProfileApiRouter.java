/*
 * Returns the profile fragment and its V4 variant from IProfileApiService, looked up through
 * TheRouter. Each getter repeats the lookup and falls back to a new EmptyFragment when the service
 * or its fragment is null.
 */
package eltetec.user.android.com.router;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_api_profile.service.impl.IProfileApiService;
import com.bribelia.module_business_base.fragment.BaseFragment;
import com.therouter.TheRouter;

import eltetec.user.android.com.fragment.EmptyFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ProfileApiRouter {

    public static final int $stable = 0;

    @NotNull
    public static final ProfileApiRouter INSTANCE = new ProfileApiRouter();

    @NotNull
    public final BaseFragment getProfileFragment() {
        // Fragment creation is left to the service; this router only guards the two null cases.
        IProfileApiService service = TheRouter.get(IProfileApiService.class);
        if (service != null) {
            BaseFragment fragment = service.getProfileFragment();
            if (fragment != null) {
                return fragment;
            }
        }
        return EmptyFragment.Companion.newInstance();
    }


    @NotNull
    public final BaseFragment getProfileV4Fragment() {
        // Identical to getProfileFragment apart from calling getProfileV4Fragment on the service.
        IProfileApiService service = TheRouter.get(IProfileApiService.class);
        if (service != null) {
            BaseFragment fragment = service.getProfileV4Fragment();
            if (fragment != null) {
                return fragment;
            }
        }
        return EmptyFragment.Companion.newInstance();
    }

}
