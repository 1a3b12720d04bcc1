/*
 * Declares the entry point the fragment component implements; Hilt_TodayFragment casts its
 * component to this type in inject() to fill TodayFragment's members.
 */
package com.bribelia.module_func_home.home_page_v4.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TodayFragment.class)
@GeneratedEntryPoint
public interface TodayFragment_GeneratedInjector {
    void injectTodayFragment(TodayFragment todayFragment);
}
