/*
 * Handles the Flutter request for the tutor list by navigating without parameters. The target path
 * comes from the native ProcessForTutorList handler, not from this class's own routerLocalPath.
 * Its own routerLocalPath, which sends logged-out users to login, is not used by
 * parseParamsElement.
 */
package com.bribelia.module_business_base.app_goto_flutter.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.page.process.ProcessForTutorList;
import com.bribelia.module_business_base.app_goto_flutter.FlutterGotoListener;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForTutorListFlutter implements FlutterGotoListener {

    public static final String GOTO_PATH = "tutor_list_page";
    public static final ProcessForTutorListFlutter INSTANCE = new ProcessForTutorListFlutter();

    @Override
    public void parseParamsElement(@Nullable Map<String, ? extends Object> paramsJson) {

        // paramsJson is ignored, and the path is taken from
        // ProcessForTutorList.INSTANCE.routerLocalPath().
        TheRouter.build(ProcessForTutorList.INSTANCE.routerLocalPath()).navigation();
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // Chooses between the counselor list and login based on the current login state; only
        // callers outside parseParamsElement use this value.
        if (AppKit.INSTANCE.getHasUserLogin()) {
        return  "/service/counselor_list_page";
        } else {
            return "/login/register_and_login";
        }
    }

}
