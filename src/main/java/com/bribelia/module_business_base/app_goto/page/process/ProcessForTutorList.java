/*
 * Handles the home_tutor_list goto by opening the counselor list route and ignores the goto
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
public final class ProcessForTutorList implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForTutorList INSTANCE = new ProcessForTutorList();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "home_tutor_list";


    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        TheRouter.build(routerLocalPath()).navigation();
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // The check is not cached, so a user who logs in gets the list page on the next goto.
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/service/counselor_list_page";
        } else {
            return "/login/register_and_login";
        }
    }
}
