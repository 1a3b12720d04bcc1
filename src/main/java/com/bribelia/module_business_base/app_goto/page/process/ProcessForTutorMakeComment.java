/*
 * Handles a server-sent goto that opens the end-of-consultation evaluation page for one
 * application. parseParamsElement reads apply_id from a JSON object, requires it, and passes it to
 * TheRouter along with a fixed fromPage marker. routerLocalPath picks the target at call time from
 * the login state, so logged-out users are sent to the login page instead.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForTutorMakeComment implements ProcessGotoListener {

    /**
     * Goto name this handler answers to; it is separate from the router path returned by
     * routerLocalPath.
     */
    public static final String GOTO_PATH= "tutor_make_comment";
    /**
     * Single shared instance; the class keeps no state, so one instance serves every call.
     */
    public static final ProcessForTutorMakeComment INSTANCE = new ProcessForTutorMakeComment();

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final ParamsKey INSTANCE = new ParamsKey();

        @NotNull
        public static final String KEY_APPLY_ID= "apply_id";



    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsJson) {
        try {
            // Only a JSON object is handled; null, arrays or primitives fall through and do
            // nothing, with no toast.
            if (paramsJson instanceof JsonObject) {
                String applyId = "";
                if (((JsonObject) paramsJson).has(ParamsKey.KEY_APPLY_ID)) {
                    // getAsString throws for non-primitive values such as a nested object, and the
                    // catch below turns that into a toast.
                    applyId = ((JsonObject) paramsJson).get(ParamsKey.KEY_APPLY_ID).getAsString();
                }else {
                    // A goto without apply_id is rejected with a short toast and no navigation.
                    Toaster.showShort("goto中缺少apply_id 参数");
                    return;
                }

                // The same extras are attached whichever path routerLocalPath returns, including
                // the login page.
                TheRouter.build(routerLocalPath())
                        .withString("applyId", applyId)
                        .withString("fromPage", "来自服务端下发的goto").navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parsing or routing exception is printed and shown to the user with its message.
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        if (AppKit.INSTANCE.getHasUserLogin()){
        return "/home/consult_end_evaluation_path";} else {
            return "/login/register_and_login";
        }
    }
}
