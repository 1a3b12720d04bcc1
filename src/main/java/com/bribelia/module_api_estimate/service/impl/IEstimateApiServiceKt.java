/*
 * Supplies IEstimateApiService to TheRouter through a provider method that returns an anonymous
 * implementation. Each of its methods delegates to a fragment companion factory, one for the V3
 * screen and one for the V4 screen.
 */
package com.bribelia.module_api_estimate.service.impl;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.bribelia.module_func_estimate.fragment.EstimateV3Fragment;
import com.bribelia.module_func_estimate.fragment.EstimateV4Fragment;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class IEstimateApiServiceKt {
   @ServiceProvider
   @NotNull
   public static final IEstimateApiService getEstimateFragment() {
      return new IEstimateApiService() {
         @Override
         @NotNull
         public EstimateV3Fragment getEstimateFragment() {
            // Bit 1 of the mask marks the first parameter as not given, so the companion's
            // declared default applies to it.
            return EstimateV3Fragment.Companion.newInstance$default(EstimateV3Fragment.Companion, false, 1, (Object)null);
         }

         @Override
         @NotNull
         public BaseFragment getEstimateV4Fragment() {
            return EstimateV4Fragment.Companion.newInstance();
         }
      };
   }
}
