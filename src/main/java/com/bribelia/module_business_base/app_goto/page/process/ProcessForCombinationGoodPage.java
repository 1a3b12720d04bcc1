/*
 * Turns a goto parameter object into a navigation to the goods detail page, or to the login page
 * when no user is logged in. parseParamsElement reads three string fields from the JSON object and
 * turns each missing one into an empty string. It then asks routerLocalPath for the destination
 * and hands the values to TheRouter as string extras. A failed read, such as a field holding a
 * nested object or JSON null, is caught, printed and shown to the user in a short toast.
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
final public class ProcessForCombinationGoodPage implements ProcessGotoListener {

    final public static String GOTO_PATH = "combination_good_page";

    /**
     * Shared instance; the class has no instance fields, so every caller can reuse it.
     */
    public static final ProcessForCombinationGoodPage INSTANCE = new ProcessForCombinationGoodPage();


    public static final class ParamsKey {
        final public static String KEY_TAB_GOOD_ID = "goods_id";
        final public static String KEY_SERVICE_TYPE = "service_type";
        final public static String KEY_SEND_ID = "send_id";

        public static final ProcessForCombinationGoodPage.ParamsKey INSTANCE = new ProcessForCombinationGoodPage.ParamsKey();
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            // Input that is null or not a JSON object, such as an array or a bare string, falls
            // through with no navigation and no toast.
            if (paramsElement instanceof JsonObject) {
                // A numeric value is still accepted, because getAsString turns 12 into "12".
                String goodId = ((JsonObject) paramsElement).has(ParamsKey.KEY_TAB_GOOD_ID) ? ((JsonObject) paramsElement).get(ParamsKey.KEY_TAB_GOOD_ID).getAsString() : "";
                String type = ((JsonObject) paramsElement).has(ParamsKey.KEY_SERVICE_TYPE) ? ((JsonObject) paramsElement).get(ParamsKey.KEY_SERVICE_TYPE).getAsString() : "";
                String sendId = ((JsonObject) paramsElement).has(ParamsKey.KEY_SEND_ID) ? ((JsonObject) paramsElement).get(ParamsKey.KEY_SEND_ID).getAsString() : "";


                (TheRouter.build(routerLocalPath()).withString("goodsId", goodId)).withString("serviceType", type).withString("sendId", sendId).navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        return AppKit.INSTANCE.getHasUserLogin() ? "/home_bundle_goods_detail" : "/login/register_and_login";
    }
}
