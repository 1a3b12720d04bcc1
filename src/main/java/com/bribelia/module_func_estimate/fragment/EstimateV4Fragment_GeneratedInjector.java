/*
 * Hilt entry point installed in the fragment component; Hilt_EstimateV4Fragment casts its
 * generated component to this interface to inject EstimateV4Fragment's fields.
 */
package com.bribelia.module_func_estimate.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstimateV4Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstimateV4Fragment_GeneratedInjector {
  void injectEstimateV4Fragment(EstimateV4Fragment estimateV4Fragment);
}
