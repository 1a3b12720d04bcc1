/*
 * Routes navigation requests coming from Flutter to native handlers. handleGoto takes the message
 * map, pulls out the "pageName" string and the "params" map, and looks up a preload entry for that
 * page name in FlutterPageConstraint. The handler in that entry receives the params map. Unknown
 * page names produce an upgrade toast instead of navigation.
 */
package com.bribelia.module_business_base.app_goto_flutter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.Gson;
import com.bribelia.module_business_base.app_goto_flutter.page.FlutterPageConstraint;
import com.hjq.toast.Toaster;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

@StabilityInferred(parameters = 1)
public final class FlutterGotoHelper {

    public static final FlutterGotoHelper INSTANCE = new FlutterGotoHelper();

    /**
     * Returns the "params" entry only when it is a Map, and null otherwise (null input, missing
     * key or other type). The cast does not check that the keys are Strings.
     */
    public final Map<String,Object> getParams(Map<String, ? extends Object> map) {

        try{
            if (map!=null){
                Object params = map.get("params");
                if (params instanceof Map) {
                    return (Map<String, Object>) params;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Returns the "pageName" entry only when it is a String; null input, a missing key or another
     * type give null.
     */
    public final String getPageName(Map<String, ? extends Object> map) {

        try{
            if (map!=null){
                Object pageName = map.get("pageName");
                if (pageName instanceof String) {
                    return (String) pageName;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Flutter跳转Android页面
     */
    public final void handleGoto(@Nullable Map<String, ? extends Object> params) {
        // Logs the whole incoming map as JSON before any parsing, so rejected requests are still
        // visible in the log.
        Timber.tag("FlutterGotoHelper").d(new Gson().toJson(params));

        String pageName = getPageName(params);
        Map<String, Object> mapParams = getParams(params);

        // pageName may be null here when the map lacked a usable name; the lookup result decides
        // what happens next.
        FlutterPageConstraint.FlutterGotoPreload gotoListener =
                FlutterPageConstraint.INSTANCE.searchPreload(pageName);

        // A missing preload entry is treated as a page this build does not know, and the user is
        // asked to upgrade.
        if (gotoListener==null){
            Toaster.showShort("当前版本不支持，请升级到最新版。");
            return;
        }

        // mapParams can be null, so every Flutter handler must accept a null map.
        gotoListener.getGotoProcess().parseParamsElement(mapParams);
    }
}
