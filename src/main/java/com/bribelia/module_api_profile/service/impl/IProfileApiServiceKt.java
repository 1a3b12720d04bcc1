/*
 * Registers, through TheRouter's ServiceProvider, a factory for IProfileApiService. Its anonymous
 * implementation calls the companion newInstance of ProfileFragment or ProfileV4Fragment for each
 * fragment request.
 */
package com.bribelia.module_api_profile.service.impl;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.bribelia.module_func_profile.fragment.ProfileFragment;
import com.bribelia.module_func_profile.fragment.ProfileV4Fragment;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class IProfileApiServiceKt {
    @NotNull
    @ServiceProvider
    public static final IProfileApiService getProfileFragment() {
        return new IProfileApiService() {
            @Override
            @NotNull
            public ProfileFragment getProfileFragment() {
                // The override narrows the return type to ProfileFragment, which Java accepts only
                // because ProfileFragment is a BaseFragment.
                return ProfileFragment.Companion.newInstance();
            }

            @Override
            @NotNull
            public BaseFragment getProfileV4Fragment() {
                return ProfileV4Fragment.Companion.newInstance();
            }
        };
    }
}
