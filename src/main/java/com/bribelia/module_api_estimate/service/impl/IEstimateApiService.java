/*
 * Declares a TheRouter singleton service whose two methods each return an estimate screen typed
 * only as BaseFragment.
 */
package com.bribelia.module_api_estimate.service.impl;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.therouter.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public interface IEstimateApiService {
   @NotNull
   BaseFragment getEstimateFragment();

   @NotNull
   BaseFragment getEstimateV4Fragment();
}
