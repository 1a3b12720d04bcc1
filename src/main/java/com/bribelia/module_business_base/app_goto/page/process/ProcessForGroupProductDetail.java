/*
 * Opens a product detail route for a group lesson series. It reads the id and from keys (declared
 * in ParamsKey at the end of the class) and always sends goodType "card". An empty or missing id
 * gives a toast instead of navigation. When logged out, the login route receives the same extras.
 * Non-object parameters are ignored, and read errors are printed and toasted.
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
public final class ProcessForGroupProductDetail implements ProcessGotoListener{
    @NotNull
    public static final ProcessForGroupProductDetail INSTANCE = new ProcessForGroupProductDetail();

    @NotNull
    public static final String GOTO_PATH = "group_lesson_series";
    @Override
    public void parseParamsElement(@Nullable JsonElement parmsElement) {
        try{
            if (parmsElement instanceof JsonObject){
                // Both start as null. If from is absent it stays null and is forwarded as a null
                // extra.
                String goodId = null;
                String from = null;
                if(((JsonObject) parmsElement).has(ParamsKey.KEY_GOOD_ID)){
                    goodId = ((JsonObject) parmsElement).get(ParamsKey.KEY_GOOD_ID).getAsString();
                }
                if(((JsonObject) parmsElement).has(ParamsKey.KEY_FROM)){
                    from =  ((JsonObject) parmsElement).get(ParamsKey.KEY_FROM).getAsString();
                }
                // Covers both a missing key (still null) and an empty string value.
                if(TextUtils.isEmpty(goodId)){
                    Toaster.showShort((CharSequence)("goto缺少商品id参数"));
                }else{
                    // goodType is fixed to "card" for every goto handled here, and goodId is
                    // forwarded as read.
                    TheRouter.build(routerLocalPath())
                            .withString("goodType", "card")
                            .withString("goodId", goodId)
                            .withString("from", from).navigation();
                }
            }
        }catch (Exception exception){
            exception.printStackTrace();
            Toaster.showShort((CharSequence)("goto参数类型错误:" + exception.getMessage()));
        }
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        if(AppKit.INSTANCE.getHasUserLogin()){
            return "/home/product_detail_v2_path";
        }else{
            return "/login/register_and_login";
        }
    }


    /**
     * Input key names for this handler. The goods id arrives under the generic key "id".
     */
    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        @NotNull
        public static final String KEY_GOOD_ID = "id";

        @NotNull
        public static final String KEY_FROM = "from";
    }
}
