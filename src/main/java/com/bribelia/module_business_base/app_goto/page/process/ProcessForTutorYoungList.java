/*
 * Handles the goto for the young-child teacher list page. It takes no parameters and navigates
 * straight to the path chosen by routerLocalPath. That path depends on whether a user is logged
 * in.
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
public final class ProcessForTutorYoungList implements ProcessGotoListener {

    public static final String GOTO_PATH= "tutor_young_list_page";
    public static final ProcessForTutorYoungList INSTANCE = new ProcessForTutorYoungList();

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsJson) {


                // paramsJson is ignored, so any payload, including null, leads to the same
                // navigation.
                TheRouter.build(routerLocalPath()).navigation();

    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // The login state is read at navigation time; logged-out users go to the login page
        // instead of the list.
        if (AppKit.INSTANCE.getHasUserLogin()){
        return  "/home/young_child_teacher_list_path";} else {
          return  "/login/register_and_login";
        }
    }
}
