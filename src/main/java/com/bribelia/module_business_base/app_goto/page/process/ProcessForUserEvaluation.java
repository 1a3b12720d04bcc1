/*
 * Handles the user_comment goto by opening the evaluation list page with an optional type filter.
 * parseParamsElement reads the type field from a JSON object and forwards it as the "type" extra.
 * Unlike the other handlers, routerLocalPath does not check login, so the evaluation list is
 * always the target.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForUserEvaluation implements ProcessGotoListener {

    public static final String GOTO_PATH= "user_comment";
    public static final ProcessForUserEvaluation INSTANCE = new ProcessForUserEvaluation();

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final ParamsKey INSTANCE = new ParamsKey();

        @NotNull
        public static final String KEY_TYPE_ID= "type";

    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsJson) {
        try {
            if (paramsJson instanceof JsonObject) {
                // A missing type is not an error: it stays as the empty default and the page still
                // opens.
                String type = "";
                if (((JsonObject) paramsJson).has(ParamsKey.KEY_TYPE_ID)) {
                     // getAsString throws on a non-primitive value, which the catch reports as a
                     // toast.
                     type = ((JsonObject) paramsJson).get(ParamsKey.KEY_TYPE_ID).getAsString();
                }


                // Only runs for JSON objects; for null or non-object input, no navigation happens.
                TheRouter.build(routerLocalPath())
                        .withString("type",type).navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // Fixed path with no login fallback, unlike the sibling handlers.
        return  "/home/evaluation_list_path";
    }
}
