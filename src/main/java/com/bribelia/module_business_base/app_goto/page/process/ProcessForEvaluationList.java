/*
 * Opens the evaluation list page without reading any goto parameters and without checking login.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
final public class ProcessForEvaluationList implements ProcessGotoListener{

    final public static String GOTO_PATH = "home_evaluation_list";

    public static final ProcessForEvaluationList INSTANCE = new ProcessForEvaluationList();


    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        // paramsElement is ignored, so every call produces the same navigation.
        TheRouter.build(routerLocalPath()).navigation();
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // Unlike most handlers, this route is not swapped for login when the user is logged out.
        return "/estimate/estimate_activity";
    }
}
