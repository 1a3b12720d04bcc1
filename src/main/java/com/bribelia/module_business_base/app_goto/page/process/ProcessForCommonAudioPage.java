/*
 * Opens the audio player route for a media item described by a goto parameter object.
 * parseParamsElement pulls the URL, title, cover and id strings out of the object and refuses to
 * navigate when the URL is missing or empty. Otherwise it passes them to TheRouter as extras, with
 * the audio animation flag turned on. Missing optional fields become empty strings, and a field
 * that cannot be read as a string throws; the exception is caught and reported in a toast. The
 * destination is fixed and does not depend on login state.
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
 * 通用音频播放页面
 */
@StabilityInferred(parameters = 1)
final public class ProcessForCommonAudioPage implements ProcessGotoListener {

    final public static String GOTO_PATH = "common_audio_page";

    public static final ProcessForCommonAudioPage INSTANCE = new ProcessForCommonAudioPage();


    public static final class ParamsKey {
        final public static String KEY_MEDIA_URL = "media_url";
        final public static String KEY_MEDIA_COVER = "media_cover";
        final public static String KEY_MEDIA_IMAGE = "image";
        final public static String KEY_MEDIA_TITLE = "media_title";
        final public static String KEY_MEDIA_ID = "media_id";

        public static final ParamsKey INSTANCE = new ParamsKey();
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            if (paramsElement instanceof JsonObject) {
                // Only the URL is required; title, cover and id fall back to "" and are still sent
                // as extras.
                String url = ((JsonObject) paramsElement).has(ParamsKey.KEY_MEDIA_URL) ?
                        ((JsonObject) paramsElement).get(ParamsKey.KEY_MEDIA_URL).getAsString() : "";
                String title = ((JsonObject) paramsElement).has(ParamsKey.KEY_MEDIA_TITLE) ?
                        ((JsonObject) paramsElement).get(ParamsKey.KEY_MEDIA_TITLE).getAsString() : "";
                // The cover comes from media_cover when that key exists, else from image. A
                // present but empty media_cover still wins, so image is then ignored.
                String cover = ((JsonObject) paramsElement).has(ParamsKey.KEY_MEDIA_COVER) ?
                        ((JsonObject) paramsElement).get(ParamsKey.KEY_MEDIA_COVER).getAsString() :
                        ((JsonObject) paramsElement).has(ParamsKey.KEY_MEDIA_IMAGE) ?
                        ((JsonObject) paramsElement).get(ParamsKey.KEY_MEDIA_IMAGE).getAsString() : "";
                String mediaId = ((JsonObject) paramsElement).has(ParamsKey.KEY_MEDIA_ID) ?
                        ((JsonObject) paramsElement).get(ParamsKey.KEY_MEDIA_ID).getAsString() : "";

                // TextUtils.isEmpty catches both an absent key, which was defaulted to "", and an
                // explicit empty string. Either way the user sees a toast and no page opens.
                if (TextUtils.isEmpty(url)) {
                    Toaster.showShort("缺少多媒体资源url参数");
                    return;
                }
                (TheRouter.build(routerLocalPath()))
                        .withString("mediaUrl", url)
                        .withString("mMediaCoverUrl", cover)
                        .withString("mediaId", mediaId)
                        .withBoolean("showAudioAnim", true)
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
        // Fixed route with no login check, unlike most handlers here.
        return "/media/player_gsy_audio";
    }
}
