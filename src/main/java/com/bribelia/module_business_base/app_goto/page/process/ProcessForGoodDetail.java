/*
 * Opens a goods page from a goto whose parameters carry goods_id, forwarding it as the goodsId
 * extra to the goods route, or to the login route when logged out. A missing id produces a toast
 * instead of navigation. Parameters that are not a JsonObject, including null, are ignored without
 * feedback. A value that cannot be read as a string is caught, printed and reported in a toast.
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
public final class ProcessForGoodDetail implements ProcessGotoListener{

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        /**
         * The input key is "goods_id", but the extra sent to the target is named "goodsId".
         */
        @NotNull
        public static final String KEY_FOR_GOOD_ID = "goods_id";

        @NotNull
        public static final String KEY_FOR_GOOD_NAME = "goods_name";
    }

    @NotNull
    public static final ProcessForGoodDetail INSTANCE = new ProcessForGoodDetail();




    @NotNull
    public static final String GOTO_PATH = "goods";

    @Override
    public void parseParamsElement(@Nullable JsonElement parmsElement) {
        if(TextUtils.isEmpty(routerLocalPath())){
            Toaster.showShort((CharSequence)"即将上线，敬请期待");
        }else{
            try{
                // A null or non-object element skips every branch, so the user sees no toast at
                // all.
                if(parmsElement instanceof JsonObject){
                    // Only the key's presence is checked. An explicit JSON null value makes
                    // getAsString throw, which leads to the catch toast.
                    if(((JsonObject) parmsElement).has(ParamsKey.KEY_FOR_GOOD_ID)){
                        // A numeric id such as 1001 is read as the string "1001".
                        String id = ((JsonObject) parmsElement).get(ParamsKey.KEY_FOR_GOOD_ID).getAsString();
                        TheRouter.build(routerLocalPath())
                                .withString("goodsId", id).navigation();
                    } else{
                        Toaster.showShort((CharSequence)"商品详情页的goto缺少商品id");
                    }
                }
            }catch (Exception exception) {
                exception.printStackTrace();
                // The message is the fixed prefix plus the exception message.
                Toaster.showShort((CharSequence)("goto参数类型错误:" + exception.getMessage()));
            }
        }
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        if(AppKit.INSTANCE.getHasUserLogin()){
            return "/home/simple_goods";
        }else{
            return "/login/register_and_login";
        }
    }

}
