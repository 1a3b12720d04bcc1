package com.bribelia.module_api_home.service.impl;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.bribelia.module_func_home.home_page_v3.fragment.HomePageV3Fragment;
import com.bribelia.module_func_home.home_page_v4.fragments.TodayFragment;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class IHomeApiServiceImplKt {
   /**
    * Registered service provider; each call returns a new anonymous implementation.
    */
   @ServiceProvider
   @NotNull
   public static final IHomeApiService getHomeFragment() {
      return new IHomeApiService() {
         @Override
         @NotNull
         public BaseFragment getTodayFragment() {
            // Builds a new fragment per call, so callers never get the same instance twice.
            return TodayFragment.Companion.newInstance();
         }

         @Override
         @NotNull
         public BaseFragment getHomeFragmentV3() {
            return HomePageV3Fragment.Companion.newInstance();
         }
      };
   }
}
