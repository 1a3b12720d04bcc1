/*
 * Entry point in the fragment component to which Hilt_ServiceV4Fragment casts its component.
 * Calling injectServiceV4Fragment fills in the fragment's injected members.
 */
package com.bribelia.module_func_service.gather_style;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceV4Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServiceV4Fragment_GeneratedInjector {
  void injectServiceV4Fragment(ServiceV4Fragment serviceV4Fragment);
}
