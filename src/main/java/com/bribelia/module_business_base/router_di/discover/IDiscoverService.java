/*
 * Declares a singleton-scoped service contract that supplies the discover screen's fragment, never
 * null.
 */
package com.bribelia.module_business_base.router_di.discover;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.therouter.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public interface IDiscoverService {

    @NotNull
    BaseFragment discoverFragment();

}
