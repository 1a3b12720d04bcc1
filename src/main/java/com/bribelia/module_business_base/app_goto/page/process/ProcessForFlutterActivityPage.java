/*
 * Launches a page inside the Flutter container route, selected by a key in a goto parameter
 * object, or opens login when no user is logged in. parseParamsElement reads the key, wraps it in
 * a one-entry map under "pageKey" and serialises that map with format2JsonStr. It then navigates
 * with a fixed inner route plus that JSON string. An empty key stops the call with a toast, and
 * read errors are caught and shown in a toast.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_base.util.StrUtilKt;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
final public class ProcessForFlutterActivityPage  implements ProcessGotoListener {

    final public static String GOTO_PATH = "activity_page";

    public static final ProcessForFlutterActivityPage INSTANCE = new ProcessForFlutterActivityPage();
    
    public static final class ParamsKey {
        final public static String PATH_KEY = "key";
        public static final ParamsKey INSTANCE = new ParamsKey();
    }
    

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            if (paramsElement instanceof JsonObject) {
                // An absent key defaults to "/" rather than "", so the emptiness check below fires
                // only when the key is present with an empty value.
                String keyPath = ((JsonObject) paramsElement).has(ParamsKey.PATH_KEY) ? ((JsonObject) paramsElement).get(ParamsKey.PATH_KEY).getAsString() : "/";
                if (TextUtils.isEmpty(keyPath)) {
                    Toaster.showShort("参数有错，无法跳转");
                    return;
                }
                // The map holds a single entry; for a key of "spring" the map is pageKey to
                // "spring" before it is serialised.
                String paramsJson = StrUtilKt.format2JsonStr(MapsKt.mapOf(TuplesKt.to("pageKey", keyPath)));
                (TheRouter.build(routerLocalPath())).withString("route", "/activity").withString("params", paramsJson).navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // Logged-out users are sent to login with the same route and params extras.
        return AppKit.INSTANCE.getHasUserLogin() ? "/flutter_container_path" : "/login/register_and_login";
    }
}
