/*
 * Registers an IDiscoverService through TheRouter's @ServiceProvider whose one method returns the
 * discover screen as a BaseFragment, so callers obtain it through the interface rather than the
 * fragment class.
 */
package com.bribelia.module_func_discover.iml;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.bribelia.module_business_base.router_di.discover.IDiscoverService;
import com.bribelia.module_func_discover.ui.fragment.DiscoverFragment;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class DiscoverServiceKt {
    @NotNull
    @ServiceProvider
    public static final IDiscoverService discoverService() {
        return new IDiscoverService() {
            @Override
            public BaseFragment discoverFragment() {
                // Each call builds a new fragment; nothing is cached.
                return DiscoverFragment.Companion.newInstance();
            }
        };
    }
}
