/*
 * Handles the listen_doctor_page goto by opening a fixed route through TheRouter and ignores
 * whatever goto parameters arrive. parseParamsElement asks routerLocalPath for the destination,
 * and routerLocalPath sends a logged-out user to the login route instead of the detail page.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForListenDetail implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForListenDetail INSTANCE = new ProcessForListenDetail();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "listen_doctor_page";

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        TheRouter.build(routerLocalPath()).navigation();
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // Login state is read on every call, so the same goto lands on different pages before and
        // after login.
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/listen/detail";
        } else {
            return "/login/register_and_login";
        }
    }
}
