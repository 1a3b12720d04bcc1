/*
 * Declares a TheRouter singleton service exposing the home and today screens, each typed only as
 * BaseFragment.
 */
package com.bribelia.module_api_home.service.impl;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.therouter.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public interface IHomeApiService {
   @NotNull
   BaseFragment getHomeFragmentV3();

   @NotNull
   BaseFragment getTodayFragment();
}
