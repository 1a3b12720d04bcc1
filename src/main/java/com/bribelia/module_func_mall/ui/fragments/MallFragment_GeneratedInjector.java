/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectMallFragment, which fills MallFragment's injected fields.
 */
package com.bribelia.module_func_mall.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MallFragment_GeneratedInjector {
  void injectMallFragment(MallFragment mallFragment);
}
