/*
 * Opens a local product detail route with goods, live and coupon identifiers, or the login route
 * when logged out. Only goods_id is required: an empty or missing one gives a toast instead of
 * navigation. live_id and coupon_code default to empty strings. Non-object parameters do nothing,
 * and read errors are printed and toasted.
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
public final class ProcessForInternalGoodsDetail implements ProcessGotoListener {


    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        @NotNull
        public static final String KEY_GOODS_ID = "goods_id";

        @NotNull
        public static final String KEY_COUPON_CODE = "coupon_code";

        @NotNull
        public static final String KEY_LIVE_ID = "live_id";
    }

    @NotNull
    public static final ProcessForInternalGoodsDetail INSTANCE = new ProcessForInternalGoodsDetail();

    @NotNull
    public static final String GOTO_PATH = "internal-goods";

    @Override
    public void parseParamsElement(@Nullable JsonElement parmsElement) {
        try{
            if (parmsElement instanceof JsonObject){
                // All three start empty, so missing optional keys are forwarded as "" rather than
                // null.
                String goodsId = "";
                String couponCode = "";
                String liveId = "";
                if(((JsonObject) parmsElement).has(ParamsKey.KEY_GOODS_ID)){
                    goodsId = ((JsonObject) parmsElement).get(ParamsKey.KEY_GOODS_ID).getAsString();
                }
                // live_id is optional, and its presence has no effect on whether navigation
                // happens.
                if(((JsonObject) parmsElement).has(ParamsKey.KEY_LIVE_ID)){
                    liveId = ((JsonObject) parmsElement).get(ParamsKey.KEY_LIVE_ID).getAsString();
                }

                if(((JsonObject) parmsElement).has(ParamsKey.KEY_COUPON_CODE)){
                    couponCode = ((JsonObject) parmsElement).get(ParamsKey.KEY_COUPON_CODE).getAsString();
                }
                // An explicit "" for goods_id is rejected the same way as an absent key.
                if(TextUtils.isEmpty(goodsId)){
                    Toaster.showShort((CharSequence)("goto缺少商品id参数"));
                }else{
                    // The extras reuse the input key names, so goods_id, live_id and coupon_code
                    // pass through unchanged. Example: {"goods_id":"9"} sends goods_id "9",
                    // live_id "" and coupon_code "".
                    TheRouter.build(routerLocalPath())
                            .withString("goods_id", goodsId)
                            .withString("live_id", liveId)
                            .withString("coupon_code", couponCode).navigation();
                }
            }
        }catch (Exception exception){
            exception.printStackTrace();
            // The message is the fixed prefix plus the exception message.
            Toaster.showShort((CharSequence)("goto参数类型错误:" + exception.getMessage()));
        }
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        if(AppKit.INSTANCE.getHasUserLogin()){
            return "/home/local_product_detail";
        }else{
            return "/login/register_and_login";
        }
    }
}
