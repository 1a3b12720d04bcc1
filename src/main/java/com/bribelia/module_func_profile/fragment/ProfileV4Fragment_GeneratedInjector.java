/*
 * Entry point through which the fragment component injects a ProfileV4Fragment.
 * Hilt_ProfileV4Fragment.inject casts its component to this interface before calling it.
 */
package com.bribelia.module_func_profile.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileV4Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileV4Fragment_GeneratedInjector {
  void injectProfileV4Fragment(ProfileV4Fragment profileV4Fragment);
}
