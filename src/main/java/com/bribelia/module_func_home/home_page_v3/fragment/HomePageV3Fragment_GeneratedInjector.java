/*
 * Entry point installed in FragmentComponent. inject() casts generatedComponent() to this type and
 * calls injectHomePageV3Fragment with the fragment.
 */
package com.bribelia.module_func_home.home_page_v3.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomePageV3Fragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomePageV3Fragment_GeneratedInjector {
    void injectHomePageV3Fragment(HomePageV3Fragment homePageV3Fragment);
}
