/*
 * Opens the recommendation route with a recommendation id and a page title taken from goto
 * parameters, or the login route when logged out. type_id defaults to 2 and title defaults to
 * empty, so an empty JsonObject still navigates. Non-object parameters do nothing. A type_id that
 * cannot be read as an int is caught, printed and shown in a toast.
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

/**
 * 首页推荐卡片，参数: type_id（推荐内容标识，默认2）、title（标题）
 */
@StabilityInferred(parameters = 1)
public final class ProcessForHomeRecommendPage implements ProcessGotoListener {
    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        //推荐卡片的内容标识参数
        @NotNull
        public static final String KEY_TAB_ID = "type_id";

        //推荐卡片的title
        @NotNull
        public static final String KEY_TAB_TITLE = "title";

    }

    @NotNull
    public static final ProcessForHomeRecommendPage INSTANCE = new ProcessForHomeRecommendPage();

    @NotNull
    public static final String GOTO_PATH = "home_recomment";

    @Override
    public void parseParamsElement(@Nullable JsonElement parmsElement) {
        try{
            if(parmsElement instanceof JsonObject){
                // Used when type_id is absent. For example, {"title":"A"} gives recommendId "2".
                int tabId = 2;
                if(((JsonObject) parmsElement).has(ParamsKey.KEY_TAB_ID)){
                    // Gson also accepts a numeric string, so "12" gives 12, while "abc" throws
                    // NumberFormatException and ends in the catch toast.
                    tabId = ((JsonObject) parmsElement).get(ParamsKey.KEY_TAB_ID).getAsInt();
                }
                String title = "";
                if(((JsonObject) parmsElement).has(ParamsKey.KEY_TAB_TITLE)){
                    title = ((JsonObject) parmsElement).get(ParamsKey.KEY_TAB_TITLE).getAsString();
                }
                // The int is converted back to text, so the target receives "12" whatever the
                // original JSON type was.
                TheRouter.build(routerLocalPath())
                        .withString("pageTitle", title).withString("recommendId", String.valueOf(tabId)).navigation();
            }
        } catch (Exception exception){
            exception.printStackTrace();
            Toaster.showShort((CharSequence)("goto参数类型错误:" + exception.getMessage()));
        }
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        if(AppKit.INSTANCE.getHasUserLogin()){
            return "/home/mindfulness_path";
        } else{
            return "/login/register_and_login";
        }
    }

}
