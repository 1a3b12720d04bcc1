/*
 * Wraps the WeChat OpenSDK IWXAPI for creation, registration, intent handling, app launch and
 * capability checks, plus checks for whether an app is installed. The app ID is the instance appId
 * set by Builder when it is non-empty, otherwise the static defaultAppId. That default starts as
 * ThirdPartyShareConstants.APP_ID and is replaced by initialize. Most methods create a new IWXAPI
 * through creatWXApi, which overwrites wxApi, so unRegisterApp and detach act on the most recently
 * created one. getInstance shares one holder-created instance, while Builder makes separate ones.
 */
package com.bribelia.module_thirdparty.wx.wechat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * 微信工具类, 每次使用必须先设置 appId, 如果通过Application 的onCreate()方法设置 appId, 那么每次使用直接调用getInstance()即可
 * 使用Builder方法每次使用中使用appId有初始化直接调用Builder即可
 */
public class ThirdWxUtil {

    public static final String TAG = "VchatWxUtil";

    /**
     * Copied once from APP_ID when this class initializes; only initialize changes it afterwards.
     */
    public static String defaultAppId = ThirdPartyShareConstants.APP_ID;

    public String appId;

    public IWXAPI wxApi;

    public static final class ThirdWxUtilHolder {
        public static final ThirdWxUtil INSTANCE = new ThirdWxUtil();

        public static ThirdWxUtil get() {
            return INSTANCE;
        }
    }

    public static ThirdWxUtil getInstance() {
        return ThirdWxUtilHolder.get();
    }

    /**
     * 获取微信AppId
     * @return String
     */
    public static String getWxAppId() {
        return defaultAppId;
    }

    /**
     * 项目启动时为微信AppId赋值
     * @param appId 微信AppId
     */
    public static void initialize(String appId) {
        defaultAppId = appId;
    }

    public IWXAPI getCurrentWxApi() {
        return wxApi;
    }

    public ThirdWxUtil(Builder builder) {
        this.appId = builder.wxAppId;
    }

    public ThirdWxUtil() {

    }

    public static class Builder{

        public String wxAppId;

        public Builder wxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public ThirdWxUtil build() {
            return new ThirdWxUtil(this);
        }

    }

    /**
     * Uses the given appId as-is and skips the appId and defaultAppId fallback.
     */
    public IWXAPI creatWXApi(Context context, String appId) {
        wxApi = WXAPIFactory.createWXAPI(context, appId);
        return wxApi;
    }

    public IWXAPI creatWXApi(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, TextUtils.isEmpty(appId) ? defaultAppId : appId);
        return wxApi;
    }

    public void registerApp(Context context) {
        // Resolves the ID the same way as creatWXApi(Context), so registration matches the ID the
        // API was created with.
        String wxID = TextUtils.isEmpty(appId) ? defaultAppId : appId;
        IWXAPI wxApi = creatWXApi(context);
        wxApi.registerApp(wxID);
    }
    public void registerApp(IWXAPI wxApi) {
        String wxID = TextUtils.isEmpty(appId) ? defaultAppId : appId;
        wxApi.registerApp(wxID);
    }

    /**
     * Each call builds and stores a fresh IWXAPI before handling the intent.
     */
    public boolean wxApiHandleIntent(Context context, Intent intent, IWXAPIEventHandler eventHandler) {
        IWXAPI wxApi = creatWXApi(context);
        return wxApi.handleIntent(intent, eventHandler);
    }

    public boolean supportShareCircleOfFriends(Context context) {
        // Timeline sharing counts as supported when the installed app's API level reaches
        // TIMELINE_SUPPORTED_VERSION.
        int wxSdkVersion = creatWXApi(context).getWXAppSupportAPI();
        return wxSdkVersion >= ThirdPartyShareConstants.TIMELINE_SUPPORTED_VERSION;
    }

    public boolean installWeiXinApp(Context context){
        boolean hasInstall = false;
        try {
            // Any exception in the lookup leaves hasInstall false, so failures read as "not
            // installed".
            Intent mIntent=context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            List<ResolveInfo> resolves = context.getPackageManager().queryIntentActivities(
                    mIntent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            // 设置了安装标识
            hasInstall = resolves != null && resolves.size() > 0;
        } catch (Exception e) {

        }
        return hasInstall;
    }

    public boolean installAliPayApp(Context context) {
        boolean hasInstall = false;
        try {
            // Same installed check as installWeiXinApp, for the package named here.
            Intent mIntent=context.getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
            List<ResolveInfo> resolves = context.getPackageManager().queryIntentActivities(
                    mIntent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            // 设置了安装标识
            hasInstall = resolves != null && resolves.size() > 0;
        } catch (Exception e) {

        }
        return hasInstall;
    }

    public boolean weixinUsable(Context context) {
        IWXAPI api = creatWXApi(context);
        // Registers before querying the support level, then compares that level with a fixed
        // threshold.
        registerApp(api);
        int wxSdkVersion = api.getWXAppSupportAPI();
        return wxSdkVersion >= 570425345;
    }

    public void unRegisterApp() {
        // Only acts when some creatWXApi call has stored an API.
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
    }

    // 微信接口解除绑定后调用，目前无操作
    public final void onDetached() {
    }

    public void detach(){
        if (wxApi != null) {
            // onDetached runs only when an API existed to detach.
            wxApi.detach();
            onDetached();
        }
    }

    public void openWX(Context context) {
        creatWXApi(context).openWXApp();
    }

    /**
     * Same as openWX, but returns the SDK's result of the launch.
     */
    public boolean openWx(Context context) {
        return creatWXApi(context).openWXApp();
    }
}
