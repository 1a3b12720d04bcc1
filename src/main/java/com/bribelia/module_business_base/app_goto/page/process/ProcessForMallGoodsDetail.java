/*
 * Turns a goto JSON object into a jump to the goods detail route, or to the login route when no
 * user is logged in. parseParamsElement reads three optional keys from ParamsKey and fills in a
 * default for any that is missing. It will not navigate without a goods id, and it passes the
 * values to routerLocalPath's destination as router extras. Input that is not an object does
 * nothing, and any read error is caught and shown as a toast.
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

@StabilityInferred(parameters = 1)
public final class ProcessForMallGoodsDetail implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForMallGoodsDetail INSTANCE = new ProcessForMallGoodsDetail();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "mall_group_lesson";

    /**
     * These are the key names looked up in the goto JSON. The router extras use other names, for
     * example id becomes goodId and business_type becomes businessType.
     */
    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {

        public static final int $stable = 0;

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        /**
         * goto来源
         */
        @NotNull
        public static final String KEY_FROM = "from";

        /**
         * 商品id
         */
        @NotNull
        public static final String KEY_GOOD_ID = "id";

        /**
         * 业务类型
         */
        @NotNull
        public static final String KEY_BUSINESS_TYPE = "business_type";
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        try {
            // A null, array or primitive element skips all work and shows no toast.
            if (gotoParamsElement instanceof JsonObject) {
                String good_id = "";
                if (((JsonObject) gotoParamsElement).has(ParamsKey.KEY_GOOD_ID)) {
                    // A JSON null or object value makes getAsString throw, and the catch below
                    // reports that as a toast.
                    good_id = ((JsonObject) gotoParamsElement).get(ParamsKey.KEY_GOOD_ID).
                            getAsString();
                }
                // The value defaults to 1 when the key is absent. A non-numeric string such as
                // "abc" makes getAsInt throw and ends in the error toast.
                int business_type = 1;
                if (((JsonObject) gotoParamsElement).has(ParamsKey.KEY_BUSINESS_TYPE)) {
                    business_type = ((JsonObject) gotoParamsElement).
                            get(ParamsKey.KEY_BUSINESS_TYPE).getAsInt();
                }
                String from = "goto跳转未知来源";
                if (((JsonObject) gotoParamsElement).has(ParamsKey.KEY_FROM)) {
                    from = ((JsonObject) gotoParamsElement).get(ParamsKey.KEY_FROM).getAsString();
                }
                // Only the id is required. Both an absent key and an empty string value stop here
                // with a toast, before any router call.
                if (TextUtils.isEmpty(good_id)) {
                    Toaster.showShort("goto缺少商品id参数");
                    return;
                }
                // goodType is fixed to "mall". from keeps its default text when the key is absent.
                TheRouter.build(routerLocalPath()).
                                withString("goodType", "mall").
                                withString("goodId", good_id).
                                withInt("businessType", business_type).
                                withString("from", from).navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/home/product_detail_v2_path";
        } else {
            return "/login/register_and_login";
        }
    }
}
