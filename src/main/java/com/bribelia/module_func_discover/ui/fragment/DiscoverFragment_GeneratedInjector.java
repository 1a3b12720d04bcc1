package com.bribelia.module_func_discover.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component. DiscoverFragment's members are injected through
 * injectDiscoverFragment.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DiscoverFragment.class)
@GeneratedEntryPoint
public interface DiscoverFragment_GeneratedInjector {
    void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
