/*
 * Handles the app_order_list_page goto by opening the order record route and ignores the goto
 * parameters. routerLocalPath swaps in the login route when no user is logged in, so the
 * destination depends on login state at the moment of the call.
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
public final class ProcessForOrderList implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForOrderList INSTANCE = new ProcessForOrderList();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "app_order_list_page";

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        TheRouter.build(routerLocalPath()).navigation();
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // The check runs on every call, so the result changes as soon as login state changes.
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/profile/order_buy_record";
        } else {
            return "/login/register_and_login";
        }
    }
}
