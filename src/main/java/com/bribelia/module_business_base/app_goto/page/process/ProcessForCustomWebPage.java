/*
 * Opens an in-app web page for a URL taken from a goto parameter object. parseParamsElement reads
 * the url field and shows a toast without navigating when that field is missing or empty.
 * Otherwise it routes to the shareable web view, or to login when no user is logged in, with the
 * address as the only extra.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import android.text.TextUtils;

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

/**
 * 自定义WEB页面跳转
 */
@StabilityInferred(parameters = 1)
final public class ProcessForCustomWebPage implements ProcessGotoListener {

    final public static String GOTO_PATH="custom_webview";

    public static final ProcessForCustomWebPage INSTANCE = new ProcessForCustomWebPage();


    public static final class ParamsKey {
        final public static String KEY_WEB_URL = "url";

        public static final ParamsKey INSTANCE = new ParamsKey();
    }


    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            if (paramsElement instanceof JsonObject) {
                // A url value that is JSON null or an object makes getAsString throw, which the
                // catch below turns into a toast.
                String url = ((JsonObject) paramsElement).has(ParamsKey.KEY_WEB_URL) ? ((JsonObject) paramsElement).get(ParamsKey.KEY_WEB_URL).getAsString() : "";
                // Both a missing key and an explicit "" reach this check, because the missing case
                // was defaulted to "".
                if (TextUtils.isEmpty(url)) {
                    Toaster.showShort("缺少url参数");
                    return;
                }

                (TheRouter.build(routerLocalPath())).withString("webUrl", url).navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }

    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // A logged-out user still gets the webUrl extra, but on the login route.
        return AppKit.INSTANCE.getHasUserLogin() ? "/app/web_view_share" : "/login/register_and_login";
    }
}
