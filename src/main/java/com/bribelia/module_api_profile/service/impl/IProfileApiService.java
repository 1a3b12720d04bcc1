/*
 * Declares a singleton service that hands out two non-null BaseFragment instances for the profile
 * screens.
 */
package com.bribelia.module_api_profile.service.impl;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.therouter.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public interface IProfileApiService {
    @NotNull
    BaseFragment getProfileFragment();

    @NotNull
    BaseFragment getProfileV4Fragment();
}
