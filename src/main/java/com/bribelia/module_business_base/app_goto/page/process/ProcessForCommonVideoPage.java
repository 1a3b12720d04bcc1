/*
 * Opens the video player route for a media item given in a goto parameter object.
 * parseParamsElement reads the URL, title and cover strings and stops with a toast when the URL is
 * absent or empty. Otherwise it navigates with those values as extras and the audio animation flag
 * off. Unlike the audio handler, it sends no media id. Read errors are caught and reported in a
 * toast, and the route is the same whether or not a user is logged in.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 通用视频播放页面
 */
@StabilityInferred(parameters = 1)
final public class ProcessForCommonVideoPage implements ProcessGotoListener {

    final public  static String GOTO_PATH = "common_video_page";

    public static final ProcessForCommonVideoPage INSTANCE = new ProcessForCommonVideoPage();


    public static final class ParamsKey {
        final public static String KEY_MEDIA_URL = "media_url";
        final public static String KEY_MEDIA_COVER = "media_cover";
        final public static String KEY_MEDIA_IMAGE = "image";
        final public static String KEY_MEDIA_TITLE = "media_title";

        public static final ParamsKey INSTANCE = new ParamsKey();
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            if (paramsElement instanceof JsonObject) {
                String url = ((JsonObject) paramsElement).has(ParamsKey.KEY_MEDIA_URL) ?
                        ((JsonObject) paramsElement).get(ParamsKey.KEY_MEDIA_URL).getAsString() : "";
                String title = ((JsonObject) paramsElement).has(ParamsKey.KEY_MEDIA_TITLE) ?
                        ((JsonObject) paramsElement).get(ParamsKey.KEY_MEDIA_TITLE).getAsString() : "";
                // media_cover takes precedence whenever the key exists, even with an empty value;
                // image is read only when media_cover is absent.
                String cover = ((JsonObject) paramsElement).has(ParamsKey.KEY_MEDIA_COVER) ?
                        ((JsonObject) paramsElement).get(ParamsKey.KEY_MEDIA_COVER).getAsString() :
                        ((JsonObject) paramsElement).has(ParamsKey.KEY_MEDIA_IMAGE) ?
                                ((JsonObject) paramsElement).get(ParamsKey.KEY_MEDIA_IMAGE).getAsString() : "";
                // An empty or missing URL ends the call here, so the player is never opened
                // without a source.
                if (TextUtils.isEmpty(url)) {
                    Toaster.showShort("缺少多媒体资源url参数");
                    return;
                }
                (TheRouter.build(routerLocalPath()))
                        .withString("mediaUrl", url)
                        .withString("mMediaCoverUrl", cover)
                        .withBoolean("showAudioAnim", false)
                        .withString("mediaTitle", title).navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // Constant destination; login state is not consulted.
        return "/media/player_gsy_video";
    }
}
