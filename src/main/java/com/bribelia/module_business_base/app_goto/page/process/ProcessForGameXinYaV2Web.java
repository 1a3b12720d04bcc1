/*
 * Turns goto parameters into a web view launch for an H5 page. The h5_path value is appended to
 * the environment's H5 base path, followed by a userID query from AppKit and source=android.
 * routerLocalPath picks the web view route when logged in and the login route otherwise, so a
 * logged-out user reaches login carrying the same extras. Navigation happens only when the
 * parameters are a JsonObject. Any exception while reading values is printed and shown as a short
 * toast.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.bribelia.module_net.AppEnvHelper;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 心呀游戏页面，参数: h5_path（h5路径）、from（参数来源）
 */
@StabilityInferred(parameters = 1)
public final class ProcessForGameXinYaV2Web implements ProcessGotoListener {

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        //参数来源
        @NotNull
        public static final String KEY_FROM = "from";

        @NotNull
        public static final String KEY_H5_PATH = "h5_path";
    }

    @NotNull
    public static final ProcessForGameXinYaV2Web INSTANCE = new ProcessForGameXinYaV2Web();

    @NotNull
    public static final String GOTO_PATH = "xinya";

    @Override
    public void parseParamsElement(@Nullable JsonElement parmsElement) {
        try{
            if(parmsElement instanceof JsonObject){
                // Defaults to empty, so a missing h5_path yields the bare base path followed by
                // the query string.
                String h5Path = "";
                if(((JsonObject) parmsElement).has(ParamsKey.KEY_H5_PATH)){
                    h5Path = ((JsonObject) parmsElement).get(ParamsKey.KEY_H5_PATH).getAsString();
                }
                if(((JsonObject) parmsElement).has(ParamsKey.KEY_FROM)){
                    ((JsonObject) parmsElement).get(ParamsKey.KEY_FROM).getAsString();
                }
                // No separator is inserted between the base and the path: with base B, h5_path
                // "game/index" and user id 42, the URL is B +
                // "game/index?userID=42&source=android".
                String webUrl = AppEnvHelper.H5.INSTANCE.getH5Path() + h5Path +"?userID=" + AppKit.INSTANCE.getUserId()+"&source=android";
                // The route is resolved at this point, so a logged-out user is sent to login with
                // webUrl, the empty pageTitle and useWebTitle=false attached.
                TheRouter.build(routerLocalPath())
                        .withString("webUrl", webUrl)
                        .withString("pageTitle", "")
                        .withBoolean("useWebTitle", false).navigation();
            }
        }catch (Exception exception) {
            exception.printStackTrace();
            // The toast is the fixed prefix plus the exception message, which string concatenation
            // renders as "null" when the exception carries none.
            Toaster.showShort((CharSequence)("goto参数类型错误:" + exception.getMessage()));
        }
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        if(AppKit.INSTANCE.getHasUserLogin()){
            return "/app/web_view_share";
        }else{
            return "/login/register_and_login";
        }
    }


}
