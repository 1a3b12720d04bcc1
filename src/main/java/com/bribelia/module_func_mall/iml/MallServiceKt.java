/*
 * Registers an IMallService with TheRouter through @ServiceProvider. Its mallFragment() gives
 * other modules the mall screen without referring to MallFragment directly.
 */
package com.bribelia.module_func_mall.iml;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.bribelia.module_business_base.router_di.mall.IMallService;
import com.bribelia.module_func_mall.ui.fragments.MallFragment;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class MallServiceKt {
    @ServiceProvider
    @NotNull
    public static final IMallService mallService() {
        return new IMallService() {
            @Override
            public BaseFragment mallFragment() {
                // Each call creates a new fragment through MallFragment's companion; nothing is
                // reused between calls.
                return MallFragment.Companion.newInstance();
            }
        };
    }
}
