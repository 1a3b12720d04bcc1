/*
 * Goto handler that opens the book store list route, or the login route when no user is logged in,
 * ignoring params entirely. Navigation here is not wrapped in a try/catch, so an exception from it
 * reaches the caller.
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
public final class ProcessForBookStorePage implements ProcessGotoListener {

    public static final int $stable = 0;

    @NotNull
    public static final String GOTO_PATH = "store_apply_page";

    @NotNull
    public static final ProcessForBookStorePage INSTANCE = new ProcessForBookStorePage();

    private ProcessForBookStorePage() {
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        TheRouter.build(routerLocalPath()).navigation();
    }

    @Override
    public @NotNull String routerLocalPath() {
        // Login state decides the route each time parseParamsElement runs.
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/home/book_store_v2_store_list";
        }
        return "/login/register_and_login";
    }
}
