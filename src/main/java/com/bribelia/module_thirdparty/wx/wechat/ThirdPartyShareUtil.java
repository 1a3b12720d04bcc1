/*
 * Wraps the WeChat OpenSDK so that callers can pay, sign in, open a web page or mini program, and
 * share text, images, web pages, video, music and mini-program cards with one call each. Setup and
 * capability checks (creating and registering the IWXAPI, detecting the app, checking
 * friends-circle support) are forwarded unchanged to the ThirdWxUtil singleton, while this class
 * builds the requests. Every request method first checks that the app is installed; if it is not,
 * it shows a toast and returns, and otherwise it obtains an IWXAPI through creatWXApi. Share
 * methods reject the circle scene when it is unsupported, fill a WXMediaMessage (most attach
 * thumbnail bytes made through CommonUtil), tag the request with a transaction from
 * appendTimestamp, set the scene from ShareWXType.value and call sendReq. The instance from
 * getInstance has no appId; only Builder-made instances carry one, and only shareWXMiniProgram
 * reads it.
 */
package com.bribelia.module_thirdparty.wx.wechat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import com.bribelia.module_resource.R;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The only instance state is appId. Every request method calls creatWXApi again instead of keeping
 * an IWXAPI field, so any SDK state stays behind ThirdWxUtil and is shared by all instances of
 * this class.
 */
public class ThirdPartyShareUtil {
    /**
     * Leaves appId null. This is the constructor the shared instance uses, so on that instance the
     * two shareWXMiniProgram overloads pass a null appId on to ThirdWxUtil.
     */
    public ThirdPartyShareUtil() {
    }

    /**
     * Returns the object held by InstanceHolder. Its static field is created when the JVM
     * initializes that nested class, which happens once and under the class-initialization lock,
     * so concurrent first calls all see the same object.
     */
    public static ThirdPartyShareUtil getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Public holder, so reading InstanceHolder.instance directly gives the same object as
     * getInstance(); it is built with the no-argument constructor and therefore has a null appId.
     */
    public static final class InstanceHolder {
        public static final ThirdPartyShareUtil instance = new ThirdPartyShareUtil();
        public static ThirdPartyShareUtil getInstance(){
            return instance;
        }
    }


    /**
     * Collects only a WeChat app id. Usage is new Builder().wxAppId(id).build(), and each build()
     * returns a new instance. If wxAppId is never called, the built instance has a null appId,
     * just like the shared one.
     */
    public static class Builder {
        public String appId;

        public Builder wxAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public ThirdPartyShareUtil build() {
            return new ThirdPartyShareUtil(this);
        }
    }

    /**
     * Read only by the shareWXMiniProgram overloads, through creatWXApi(context, appId); every
     * other method uses the one-argument creatWXApi and ignores this field. It is public and
     * non-final, so it can also be changed after construction.
     */
    public String appId;
    public ThirdPartyShareUtil(Builder builder) {
        this.appId = builder.appId;
    }

    /**
     * The methods from here to wxApiHandleIntent forward their arguments unchanged to
     * ThirdWxUtil.getInstance() and return its result. This class keeps no IWXAPI of its own, so
     * registering or detaching through any instance acts on what ThirdWxUtil holds.
     */
    public IWXAPI creatWXApi(Context context) {
        return ThirdWxUtil.getInstance().creatWXApi(context);
    }

    public IWXAPI creatWXApi(Context context, String appId) {
        return ThirdWxUtil.getInstance().creatWXApi(context, appId);
    }

    public void registerApp(IWXAPI api) {
        ThirdWxUtil.getInstance().registerApp(api);
    }

    public void registerApp(Context context) {
        ThirdWxUtil.getInstance().registerApp(context);
    }

    public void unRegisterApp() {
        ThirdWxUtil.getInstance().unRegisterApp();
    }

    public void detachWxApi() {
        ThirdWxUtil.getInstance().detach();
    }

    /**
     * 是否安装微信
     */
    public boolean installWeiXinApp(Context context) {
        // This install check gates every request method below. When it returns false, they toast
        // and return without building a request.
        return ThirdWxUtil.getInstance().installWeiXinApp(context);
    }

    public boolean supportShareCircleOfFriends(Context context) {
        return ThirdWxUtil.getInstance().supportShareCircleOfFriends(context);
    }

    public boolean weixinUsable(Context context) {
        return ThirdWxUtil.getInstance().weixinUsable(context);
    }

    public void openWX(Context context) {
        ThirdWxUtil.getInstance().openWX(context);
    }

    /**
     * Forwards to ThirdWxUtil.openWx, a different method from the openWX used by openWX(Context)
     * above, and hands back its boolean.
     */
    public boolean openWxWithResult(Context context) {
        return ThirdWxUtil.getInstance().openWx(context);
    }

    /**
     * Passes the intent and handler through untouched and returns ThirdWxUtil's boolean result.
     */
    public boolean wxApiHandleIntent(Context context, Intent intent, IWXAPIEventHandler handler) {
        return ThirdWxUtil.getInstance().wxApiHandleIntent(context, intent, handler);
    }

    /**
     * 微信支付
     *
     * @param context
     * @param partnerId
     * @param prepayId
     * @param nonceStr
     * @param timeStamp
     * @param packageValue
     * @param sign
     * @param extData      自定义数据
     */
    public void sendWxPayRequest(Context context, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign, String extData) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            // Toast and early return: nothing is built or sent, and the caller gets neither a
            // return value nor an exception to detect it. Every request method in this class opens
            // with this same guard, differing only in the toast text.
            Toast.makeText(context, "未安装微信，不能进行支付!", Toast.LENGTH_SHORT).show();
            return;
        }

        PayReq request = new PayReq();
        // The app id is taken from ThirdWxUtil's static getter, not from this instance's appId
        // field, so an id set through Builder has no effect on payment.
        request.appId = ThirdWxUtil.getWxAppId();
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.packageValue = packageValue;
        request.sign = sign;
        request.extData = extData;

        // The order here is create the api, register the app through the Context overload, then
        // send. Payment is the only flow in this class that calls registerApp before sendReq.
        IWXAPI wxApi = creatWXApi(context);
        registerApp(context);
        wxApi.sendReq(request);
    }

    /**
     * 微信支付
     *
     * @param context
     * @param partnerId
     * @param prepayId
     * @param nonceStr
     * @param timeStamp
     * @param packageValue
     * @param sign
     */
    public void sendWxPayRequest(Context context, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        // Same as the eight-argument overload, with extData passed as the empty string rather than
        // null.
        sendWxPayRequest(context, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign, "");
    }

    /**
     * 微信授权
     */
    public void sendWxAuth(Context context, String scope, String state, String transaction) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行认证!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unlike payment, no registerApp call is made before sendReq. Scope, state and transaction
        // are assigned as given, nulls included.
        final IWXAPI api = creatWXApi(context);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = state;
        req.transaction = transaction;
        api.sendReq(req);
    }

    /**
     * 在微信中打开网页
     */
    public void openWeixinWebviewByUrl(Context context, String url) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能打开!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any exception thrown while creating the api or sending is printed and swallowed. The
        // caller therefore cannot tell a failed open from a successful one.
        try {
            final IWXAPI api = creatWXApi(context);
            OpenWebview.Req req = new OpenWebview.Req();
            req.url = url;
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*****
     * 分享自定义Transaction
     * @param context
     * @param webpageUrl
     * @param title
     * @param description
     * @param imgResId
     */
    public void shareCustomTranscactionWeb2WX(final Context context, ShareWXType shareWXType, final String webpageUrl,
                                              String title, String description, String transaction,
                                              int imgResId) {

        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The api is obtained before the scene check, so even a rejected circle share calls
        // creatWXApi before it returns.
        final IWXAPI api = creatWXApi(context);

        // Only the circle scene is checked; session and favorite pass through unchanged. A null
        // shareWXType makes the enum switch throw NullPointerException, after the install check
        // has already run.
        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // 分享图片Bitmap
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), imgResId);
        if (bmp != null) {
            // The thumbnail width is fixed at 160 px, and the height comes from
            // CommonUtil.getHeightByScal(160, bmp). The scaled copy, not the original, is what
            // gets encoded into bytes.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, CommonUtil.getInstance().getHeightByScal(160, bmp), true);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, true);  // 设置缩略图
            bmp.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A null or empty transaction falls back to a generated one: with currentTimeMillis at
        // 12345 this gives "webpage12345". Any non-empty caller value is sent exactly as given.
        req.transaction = TextUtils.isEmpty(transaction) ? appendTimestamp("webpage") : transaction;
        req.message = msg;
        // The scene number is whatever ShareWXType.value holds for the chosen constant, unchanged
        // by the switch above.
        req.scene = shareWXType.value;

        api.sendReq(req);
    }

    /*****
     * 分享自定义Transaction
     * @param context
     * @param webpageUrl
     * @param title
     * @param description
     * @param bmp
     */
    public void shareCustomTranscactionWeb2WX(final Context context, ShareWXType shareWXType, final String webpageUrl,
                                              String title, String description, String transaction,
                                              Bitmap bmp) {

        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same flow as the resource-id overload, but the thumbnail comes from a caller-supplied
        // Bitmap instead of a decoded resource.
        final IWXAPI api = creatWXApi(context);

        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The caller's bitmap is recycled once the thumbnail scaled from it is turned into bytes.
        // The caller must not draw or reuse bmp after this call, and should pass a copy if it still
        // needs the image.
        if (bmp != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, CommonUtil.getInstance().getHeightByScal(160, bmp), true);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, true);  // 设置缩略图
            bmp.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Same transaction rule as the resource overload: null or empty becomes "webpage" plus the
        // current millis, and any other value is kept.
        req.transaction = TextUtils.isEmpty(transaction) ? appendTimestamp("webpage") : transaction;
        req.message = msg;
        req.scene = shareWXType.value;

        api.sendReq(req);
    }

    /**
     * 微信分享网页
     *
     * @param context
     * @param fsSCENE
     * @param webpageUrl
     * @param title
     * @param description
     * @param bmp
     */
    public void shareWeb2WX(final Context context, ShareWXType fsSCENE, final String webpageUrl,
                            String title, String description, Bitmap bmp, Boolean clearBm) {

        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The clearBm argument does not affect any step shown in this method.
        final IWXAPI api = creatWXApi(context);

        switch (fsSCENE) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // 分享图片Bitmap
        if (bmp != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, CommonUtil.getInstance().getHeightByScal(160, bmp), true);
            // The thumbnail is encoded with false, and bmp itself is not recycled here, so the
            // caller keeps ownership of its bitmap after the share.
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, false);  // 设置缩略图
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is always generated; this overload takes no custom one.
        req.transaction = appendTimestamp("webpage");
        req.message = msg;
        req.scene = fsSCENE.value;

        api.sendReq(req);
    }

    /**
     * 分享文本
     **/
    public void shareText2WX(final Context context, final String content, ShareWXType shareWXType) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Text shares go through the same install and scene checks but attach no thumbnail.
        final IWXAPI api = creatWXApi(context);

        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = content;
//用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        // The same content string becomes both the text object's text and the message description.
        msg.mediaObject = textObj;
        msg.description = content;
//构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Example: with currentTimeMillis at 12345 this is "text12345".
        req.transaction = appendTimestamp("text");
        req.message = msg;
        req.scene = shareWXType.value;
//发送请求
        api.sendReq(req);
    }

    /**
     * 分享图片
     */
    public void shareImage2WX(Context context, ShareWXType shareWXType, String title, String description, String imagePath) {
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The image itself is referenced by file path. The file is decoded a second time below
        // only to build the thumbnail.
        final IWXAPI api = creatWXApi(context);

        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXImageObject imageObject = new WXImageObject();

//设置图片的本地路径
        imageObject.imagePath = imagePath;
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        msg.title = title;
        msg.description = description;
        // decodeFile returns null for a missing or undecodable file. The message is then still
        // sent with the path but without thumbData.
        Bitmap bmp = BitmapFactory.decodeFile(imagePath);
        if (null != bmp) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, CommonUtil.getInstance().getHeightByScal(160, bmp), true);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, true);
            bmp.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every image share, whatever its source, uses the "img" prefix.
        req.transaction = appendTimestamp("img");
        req.message = msg;
        req.scene = shareWXType.value;

        api.sendReq(req);
    }

    /**
     * 分享资源图片
     */
    public void shareImage2WX(Context context, ShareWXType shareWXType, String title, String description, int imgResId) {
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        final IWXAPI api = creatWXApi(context);

        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        // bmp is null when the id does not decode. It is passed to WXImageObject either way, and
        // only the thumbnail step is skipped.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), imgResId);
        // The image object is built from the full decoded bitmap first; the thumbnail is a
        // separate scaled copy made afterwards in the null check.
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = title;
        msg.description = description;
        if (bmp != null) {
            // 设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, CommonUtil.getInstance().getHeightByScal(160, bmp), true);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, true);
            bmp.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("img");
        req.message = msg;
        req.scene = shareWXType.value;
        api.sendReq(req);
    }

    /**
     * 分享图片Bitmap，分享后回收
     */
    public void shareImage2WX(Context context, ShareWXType shareWXType, String title, String description, Bitmap bmp) {
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        final IWXAPI api = creatWXApi(context);

        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        // The image object takes the caller's bitmap as passed, null included. For a null bitmap
        // only the thumbnail step below is skipped.
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = title;
        msg.description = description;
        // As the doc says (分享后回收), bmp is recycled here once the thumbnail has been scaled from
        // it and turned into bytes, so the caller gives up the bitmap. Both must come before the
        // recycle, because createScaledBitmap reads bmp and may return bmp itself.
        if (bmp != null) {
            // 设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, CommonUtil.getInstance().getHeightByScal(160, bmp), true);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, true);
            bmp.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("img");
        req.message = msg;
        req.scene = shareWXType.value;
        api.sendReq(req);
    }

    /*****
     * 分享图片No recycle Bitmap
     * @param context
     * @param shareWXType
     * @param title
     * @param description
     * @param bmp
     */
    public void shareImage2WXNoRecycle(final Context context, ShareWXType shareWXType, final String title, String description, Bitmap bmp) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same as shareImage2WX(Bitmap), except that the caller's bitmap is never recycled here.
        final IWXAPI api = creatWXApi(context);

        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = title;
        msg.description = description;
        // Without bmp.recycle() in this branch, the caller still owns bmp and may keep drawing or
        // reusing it after the call.
        if (bmp != null) {
            // 设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, CommonUtil.getInstance().getHeightByScal(160, bmp), true);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("img");
        req.message = msg;
        req.scene = shareWXType.value;
        api.sendReq(req);
    }

    /*****
     * 拼接字符串
     * @return
     */
    public final String appendTimestamp(String prefix) {
       // Concatenates prefix and System.currentTimeMillis(). A null prefix yields the digits
       // alone, such as "12345" instead of "null12345". Two calls with the same prefix in the same
       // millisecond return equal strings, for example "img12345" twice.
       return prefix == null ?  String.valueOf(System.currentTimeMillis()) : (prefix + System.currentTimeMillis());
    }

    /**
     * 分享视频
     *
     * @param context
     * @param videoUrl
     * @param title
     * @param description
     * @param resId
     */
    public void shareVideo2WX(final Context context, ShareWXType shareWXType, String videoUrl, String title, String description, int resId) {
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The video is referenced only by URL; no video data is attached to the message.
        final IWXAPI api = creatWXApi(context);

        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXVideoObject videoObject = new WXVideoObject();
        videoObject.videoUrl = videoUrl;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(videoObject);
        wxMediaMessage.title = title;
        wxMediaMessage.description = description;
        // The resource bitmap is decoded here and recycled once the thumbnail scaled from it is
        // turned into bytes.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (null != bitmap) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 160, CommonUtil.getInstance().getHeightByScal(160, bitmap), true);
            wxMediaMessage.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, true);
            bitmap.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Example: with currentTimeMillis at 12345 this is "video12345".
        req.transaction = appendTimestamp("video");
        req.message = wxMediaMessage;
        req.scene = shareWXType.value;
        api.sendReq(req);
    }

    /**
     * 分享音乐
     *
     * @param context
     * @param shareWXType
     * @param musicUrl
     * @param title
     * @param description
     * @param reID
     */
    public void shareVoice2WX(final Context context, ShareWXType shareWXType, String musicUrl, String title, String description, int reID) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same install and scene checks as the other shares; the music object below carries only
        // musicUrl.
        final IWXAPI api = creatWXApi(context);

        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXMusicObject music = new WXMusicObject();
        music.musicUrl = musicUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        msg.title = title;
        msg.description = description;
        // The thumbnail comes from a resource id. A failed decode leaves thumbData unset, and the
        // share is still sent.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), reID);

        if (null != thumb) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 160, CommonUtil.getInstance().getHeightByScal(160, thumb), true);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, true);
            // The decoded source is recycled only after its scaled copy has been turned into
            // bytes, because createScaledBitmap reads it.
            thumb.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Example: with currentTimeMillis at 12345 this is "music12345".
        req.transaction = appendTimestamp("music");
        req.message = msg;
        req.scene = shareWXType.value;
        api.sendReq(req);
    }

    /**
     * 分享网页
     */
    public void shareWeb2WX(final Context context, ShareWXType shareWXType, final String webpageUrl,
                            String title, String description, int imgResId) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same web-page flow as the resource overload of shareCustomTranscactionWeb2WX, but with
        // no transaction parameter.
        final IWXAPI api = creatWXApi(context);

        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // 分享图片Bitmap
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), imgResId);
        if (bmp != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, CommonUtil.getInstance().getHeightByScal(160, bmp), true);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, true);  // 设置缩略图
            bmp.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Always generated, with no caller override: "webpage" plus the millis.
        req.transaction = appendTimestamp("webpage");
        req.message = msg;
        req.scene = shareWXType.value;
        api.sendReq(req);
    }

    /**
     * 打开小程序
     * @param context
     * @param openId
     * @param path
     * @param openMiniProgramType
     */
    public void appOpenMimiprogram(Context context, String openId, String path, OpenMiniProgramType openMiniProgramType) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // No scene check here, because launching a mini program sends a WXLaunchMiniProgram
        // request rather than a SendMessageToWX one.
        final IWXAPI api = creatWXApi(context);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // openId goes into userName. The path is passed as given, and a null openMiniProgramType
        // falls back to the release type's value.
        req.userName = openId; // 填小程序原始id
        req.path = path;                  // 拉起小程序页面的可带参路径
        req.miniprogramType = openMiniProgramType == null ? OpenMiniProgramType.MINI_APP_TYPE_RELEASE.value : openMiniProgramType.value;// 为空时默认正式版
        api.sendReq(req);
    }

    /*******
     * 微信分享小程序
     *
     * @param context
     * @param shareWXType
     * @param webpageUrl
     * @param openId
     * @param path
     * @param title
     * @param description
     * @param bitmap
     */
    public void shareWXMiniProgram(final Context context, ShareWXType shareWXType, final String webpageUrl, String openId,
                                   String path, String title, String description, Bitmap bitmap) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the shareWXMiniProgram overloads pass this instance's appId to the two-argument
        // factory. On the getInstance instance that appId is null.
        final IWXAPI api = creatWXApi(context, appId);

        // Every branch except the first rewrites the scene to SESSION, so this method only ever
        // sends to the chat scene. Example: CIRCLE on a version that supports it passes the check
        // and then becomes SESSION; on a version that does not, it toasts and returns without
        // sending.
        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                shareWXType = ShareWXType.SHARE_2_SESSION;
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                shareWXType = ShareWXType.SHARE_2_SESSION;
                break;
            // Catches any other ShareWXType constant and also maps it to SESSION.
            default:
                shareWXType = ShareWXType.SHARE_2_SESSION;
                break;
        }  // switch
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl=webpageUrl; // 网页链接
        miniProgramObj.userName = openId;     // 小程序的原始id
        miniProgramObj.path = path;            // 小程序页面路径
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;         // 小程序消息desc
        if (bitmap != null) {
            // The cover goes straight to bmpToByteArrayCustomSize with 120 and true, instead of
            // the 160-px createScaledBitmap step used by the other shares. A null bitmap leaves
            // thumbData unset.
            msg.thumbData = CommonUtil.getInstance().bmpToByteArrayCustomSize(bitmap, 120, true);  // 小程序消息封面图片
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Example: with currentTimeMillis at 12345 this is "miniProgram12345".
        req.transaction = appendTimestamp("miniProgram");
        req.message = msg;
        req.scene = shareWXType.value;
        api.sendReq(req);
    }

    /*******
     * 微信分享小程序，封面为资源图片
     */
    public void shareWXMiniProgram(final Context context, ShareWXType shareWXType, final String webpageUrl, String openId,
                                   String path, String title, String description, int imgResId) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        final IWXAPI api = creatWXApi(context, appId);

        // Same scene rewriting as the Bitmap overload, so only SESSION is ever sent.
        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                shareWXType = ShareWXType.SHARE_2_SESSION;
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                shareWXType = ShareWXType.SHARE_2_SESSION;
                break;
            default:
                shareWXType = ShareWXType.SHARE_2_SESSION;
                break;
        }  // switch
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl; // 网页链接
        miniProgramObj.userName = openId;     // 小程序的原始id
        miniProgramObj.path = path;            // 小程序页面路径
        // The program type is fixed at 0 here, whereas shareAppBrand2WX takes it from
        // OpenMiniProgramType.
        miniProgramObj.miniprogramType = 0;
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;         // 小程序消息desc
        // A failed decode leaves thumbData unset. A decoded bitmap is encoded with
        // bmpToByteArrayCustomSize(bmp, 120, true) without scaling first.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), imgResId);
        if (bmp != null) {
            msg.thumbData = CommonUtil.getInstance().bmpToByteArrayCustomSize(bmp, 120, true);  // 小程序消息封面图片
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("miniProgram");
        req.message = msg;
        req.scene = shareWXType.value;
        api.sendReq(req);
    }

    /*****
     * 分享网页，no recycle Bitmap
     * @param context
     * @param fsSCENE
     * @param webpageUrl
     * @param title
     * @param description
     * @param bmp
     */
    public void shareWeb2WXNoRecycleBitmap(final Context context, ShareWXType fsSCENE, final String webpageUrl,
                            String title, String description, Bitmap bmp) {

        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Identical to shareWeb2WX(Bitmap), except that it has no clearBm parameter.
        final IWXAPI api = creatWXApi(context);

        switch (fsSCENE) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // 分享图片Bitmap
        if (bmp != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, CommonUtil.getInstance().getHeightByScal(160, bmp), true);
            // false is passed and bmp is not recycled, so the caller's bitmap stays usable after
            // the call.
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, false);  // 设置缩略图
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("webpage");
        req.message = msg;
        req.scene = fsSCENE.value;

        api.sendReq(req);
    }

    /*****
     * 分享小程序App Brand，封面为资源图片
     */
    public void shareAppBrand2WX(final Context context, ShareWXType shareWXType, final String webpageUrl, String openId,
                                   String path, String title, String description, int imgResId, OpenMiniProgramType openMiniProgramType) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the one-argument creatWXApi, so this instance's appId plays no part here.
        final IWXAPI api = creatWXApi(context);

        // Unlike shareWXMiniProgram, scenes are not rewritten: FAVORITE and a supported CIRCLE
        // keep their own values.
        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl; // 网页链接
        miniProgramObj.userName = openId;     // 小程序的原始id
        miniProgramObj.path = path;            // 小程序页面路径
        // With a null openMiniProgramType, miniprogramType keeps whatever value
        // WXMiniProgramObject starts with.
        if (openMiniProgramType != null) {
            miniProgramObj.miniprogramType = openMiniProgramType.value;
        }
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;         // 小程序消息desc
        // If the resource decodes, a 160-px-wide thumbnail is encoded and both the source and the
        // scaled copy are recycled. Otherwise the mr_placeholder drawable is decoded and passed
        // straight to bmpToByteArray without createScaledBitmap.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), imgResId);
        if (bmp != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, CommonUtil.getInstance().getHeightByScal(160, bmp), true);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(thumbBmp, true);  // 小程序消息封面图片
            bmp.recycle();
            thumbBmp.recycle();
        } else {
            // 使用占位图作为封面
            Bitmap placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.mr_placeholder);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArray(placeholder, true);
            placeholder.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The prefix is "webpage" even though the message carries a mini-program object.
        req.transaction = appendTimestamp("webpage");
        req.message = msg;
        req.scene = shareWXType.value;
        api.sendReq(req);
    }

    /*****
     * 分享小程序App Brand
     * @param context
     * @param shareWXType
     * @param webpageUrl
     * @param openId
     * @param path
     * @param title
     * @param description
     * @param bmp
     * @param openMiniProgramType
     */
    public void shareAppBrand2WX(final Context context, ShareWXType shareWXType, final String webpageUrl, String openId,
                                   String path, String title, String description, Bitmap bmp, OpenMiniProgramType openMiniProgramType) {
        // 判断是否安装微信
        if (!installWeiXinApp(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same flow as the resource overload, except that the cover comes from the caller and the
        // encoding goes through bmpToByteArrayCustomSize.
        final IWXAPI api = creatWXApi(context);

        switch (shareWXType) {
            case SHARE_2_SESSION:
                break;
            case SHARE_2_FAVORITE:
                break;
            case SHARE_2_CIRCLE_OF_FRIENDS:
                if (!supportShareCircleOfFriends(context)) {
                    Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }  // switch

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl; // 网页链接
        miniProgramObj.userName = openId;     // 小程序的原始id
        miniProgramObj.path = path;            // 小程序页面路径
        if (openMiniProgramType != null) {
            miniProgramObj.miniprogramType = openMiniProgramType.value;
        }
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;         // 小程序消息desc
        // The caller's bmp goes to bmpToByteArrayCustomSize with 125 and false and is not recycled
        // here, so the caller keeps it.
        if (bmp != null) {
            msg.thumbData = CommonUtil.getInstance().bmpToByteArrayCustomSize(bmp, 125, false);  // 小程序消息封面图片
        } else {
            // For a null bmp, the placeholder is loaded as a Drawable through AppCompatResources
            // and converted with CommonUtil.drawableToBitmap, rather than decoded with
            // BitmapFactory as in the resource overload.
            Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.mr_placeholder);
            msg.thumbData = CommonUtil.getInstance().bmpToByteArrayCustomSize(CommonUtil.drawableToBitmap(drawable), 125, false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("webpage");
        req.message = msg;
        // The scene passes through unchanged, as in the resource overload: FAVORITE and a
        // supported CIRCLE keep their own values.
        req.scene = shareWXType.value;
        api.sendReq(req);
    }

}
