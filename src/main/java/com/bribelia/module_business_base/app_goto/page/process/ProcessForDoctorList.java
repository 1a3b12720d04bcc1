/*
 * Opens the doctor list, or the login page when no user is logged in. It ignores any parameters it
 * is given.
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
final public class ProcessForDoctorList implements ProcessGotoListener{

    final public static String GOTO_PATH = "home_doctor_list";

    public static final ProcessForDoctorList INSTANCE = new ProcessForDoctorList();


    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        // No extras are attached, and paramsElement is not inspected, so null or malformed input
        // has no effect.
        TheRouter.build(routerLocalPath()).navigation();
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // Decided on each call from AppKit's login flag.
        return AppKit.INSTANCE.getHasUserLogin() ? "/service/doctors_list" : "/login/register_and_login";
    }
}
