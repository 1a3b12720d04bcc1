/*
 * Opens the invite list route for a logged-in user, and otherwise the login/register route.
 * Parameters are ignored, and the route is taken from routerLocalPath at the moment of navigation.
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
public final class ProcessForInviteShare implements ProcessGotoListener{
    @NotNull
    public static final ProcessForInviteShare INSTANCE = new ProcessForInviteShare();

    @NotNull
    public static final String GOTO_PATH = "invite_share";

    @Override
    public void parseParamsElement(@Nullable JsonElement parmsElement) {

        // No extras are attached, so the goto parameters never reach the target.
        TheRouter.build(routerLocalPath()).navigation();
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // Login state is read on every call, so the destination follows the current session.
        if(AppKit.INSTANCE.getHasUserLogin()){
            return "/home/invite_list";
        }else{
            return "/login/register_and_login";
        }
    }
}
