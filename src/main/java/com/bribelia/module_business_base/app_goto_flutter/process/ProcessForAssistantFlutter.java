/*
 * Opens the assistant page from Flutter with a work URL. parseParamsElement reads work_url from
 * the params map, refuses to navigate when it is empty, and otherwise passes it to TheRouter as
 * the "workUrl" extra. The destination comes from routerLocalPath, which sends logged-out users to
 * the login page.
 */
package com.bribelia.module_business_base.app_goto_flutter.process;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto_flutter.FlutterGotoListener;
import com.bribelia.module_business_base.app_goto_flutter.MapExtendKt;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForAssistantFlutter implements FlutterGotoListener {

    /**
     * Page name this handler is registered under on the Flutter side; not used inside the class.
     */
    public static final String GOTO_PATH= "assistant_page";
    public static final ProcessForAssistantFlutter INSTANCE = new ProcessForAssistantFlutter();

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final ParamsKey INSTANCE = new ParamsKey();

        @NotNull
        public static final String KEY_WORK_URL= "work_url";

    }


    @Override
    public void parseParamsElement(@Nullable Map<String, ? extends Object> paramsJson) {
        try {

                String workUrl = "";
                // The value is read through MapExtendKt.optString, and the result is checked for
                // emptiness below.
                workUrl = MapExtendKt.optString(paramsJson, ParamsKey.KEY_WORK_URL);

                // TextUtils.isEmpty is true for both null and "", so either outcome stops here
                // with a toast.
                if (TextUtils.isEmpty(workUrl)) {
                    Toaster.showShort("无法跳转，链接为空");
                    return;
                }

                // When the user is logged out, workUrl is still attached but is sent to the login
                // route.
                TheRouter.build(routerLocalPath())
                        .withString("workUrl", workUrl).navigation();

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions from reading or routing are printed and shown as a short toast with their
            // message.
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // The login state is checked each time the path is requested, not cached.
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/course/assistant_page";
        } else {
            return "/login/register_and_login";
        }
    }
}
