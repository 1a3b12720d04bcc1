/*
 * Sets up a video-background version of the one-tap auth page on top of BaseUIConfig.
 * configAuthPage first removes earlier registrations and computes the screen size for sensor
 * portrait. It then registers two custom views by ID, a UI click listener, an XML layout whose
 * container gets a background from NativeBackgroundAdapter, and last the UMAuthUIConfig. Every
 * registered object is a lazy property, so each is built on the first configAuthPage call and
 * reused on later calls. Both the default back button and the custom switch view quit the login
 * page and finish the host activity.
 */
package com.bribelia.module_func_login.quick_auth_login.config

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_login.quick_auth_login.utils.CacheManage
import com.bribelia.module_func_login.quick_auth_login.utils.NativeBackgroundAdapter
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * @Description : 自定义授权页（视频背景）
 */
@SuppressLint("ObsoleteSdkInt")
class CustomMovConfig(private val mActivity: Activity, private val mAuthHelper: UMVerifyHelper) : BaseUIConfig(mActivity, mAuthHelper) {

    /**
     * These are the keys the two custom views are registered under in configAuthPage.
     */
    companion object {
        // 自定义按钮ID一，switch切换其他登录方式
        const val CUSTOM_SWITCH_CHANGE = "custom_switch_change"

        // 自定义按钮ID二，底部导航
        const val CUSTOM_BOTTOM_GUID = "custom_bottom_guid"
    }

    /**
     * Nothing here is created until onViewCreated first touches nativeBackgroundAdapter, which
     * pulls in this cache and the pool below.
     */
    private val cacheManage by lazy { CacheManage(mActivity.applicationContext) }
    /**
     * The core and maximum size both equal the processor count, with a queue of 10. Once every
     * thread is busy and the queue is full, CallerRunsPolicy runs the task on the submitting
     * thread instead of rejecting it. For example, on 8 cores, 8 tasks run, 10 wait, and the 19th
     * runs on the caller.
     */
    private val threadPool by lazy {
        ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors(), 0L,
            TimeUnit.SECONDS, ArrayBlockingQueue(10), ThreadPoolExecutor.CallerRunsPolicy()
        )
    }
    /**
     * Shares the cache manager and thread pool above. It receives the activity and the two fixed
     * strings "videoPath" and "login_video.mp4".
     */
    private val nativeBackgroundAdapter by lazy { NativeBackgroundAdapter(cacheManage, threadPool, mActivity, "videoPath", "login_video.mp4") }

    /**
     * The same value goes to updateScreenSize and to setScreenOrientation, so the size calculation
     * and the page agree. SENSOR_PORTRAIT maps to ROTATION_180, which leaves width and height
     * unswapped.
     */
    private val screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

    /**
     * 隐私协议弹窗宽高
     */
    private val privacyAlertHeight = (AppKit.getScreenHeight() * 0.5f).toInt()
    /**
     * Both sizes are fixed once at construction from AppKit's screen size. For example, 1080 wide
     * by 2340 high gives a width of 810 and, from the line above, a height of 1170. Both feed
     * setPrivacyAlertWidth and setPrivacyAlertHeight.
     */
    private val privacyAlertWidth = (AppKit.getScreenWidth() * 0.75f).toInt()

    /**
     *  获取距离顶部可用的高度，减去50dp的最小边界值
     */
    private val usableHeightDp = mScreenHeightDp - 50
    private val spacingDp = usableHeightDp / 10

    /**
     * The switch view sits 480 dp from the top, just below the 44 dp login button that spans 416
     * to 460. Its custom interface takes the same exit as code 700000: it quits the login page and
     * finishes the activity.
     */
    private val switchViewConfig by lazy {
        UMAuthRegisterViewConfig.Builder().apply {
            // 设置视图
            setView(initSwitchView(480))
            setRootViewId(0)
            setCustomInterface {
                // 返回自定义处理动作
                mAuthHelper.quitLoginPage()
                mActivity.finish()
            }
        }.build()
    }

    /**
     * The guide image goes 672 dp from the top, below the privacy row at 566, which makes it the
     * lowest element on the page.
     */
    private val guidViewConfig by lazy {
        UMAuthRegisterViewConfig.Builder().apply {
            // 设置视图
            setView(initGuidView(672))
            setRootViewId(0)
        }.build()
    }

    /**
     * Each event arrives as a string code plus an optional JSON string. A null or malformed JSON
     * string becomes an empty JSONObject, so optBoolean("isChecked") gives false and optString
     * gives "". A null code is dropped, and unknown codes fall through the when with no action.
     */
    private val uiClickListener by lazy {
        UMAuthUIControlClickListener { code, context, jsonObj ->
            // jsonObj会随着不同的code值回传不同的数据或者为空
            val jsonObject: JSONObject = if (jsonObj != null) {
                try {
                    JSONObject(jsonObj)
                } catch (e: JSONException) {
                    JSONObject()
                }
            } else {
                JSONObject()
            }
            if (code == null)
                return@UMAuthUIControlClickListener

            // Only 700000 leaves the page, by quitting and finishing the activity. 700002 shows a
            // toast when "isChecked" is false, and every other code is only logged.
            when (code) {
                "700000" -> {
                    // 点击授权页默认返回按钮
                    Timber.d("点击了授权页默认返回按钮")
                    // 清除缓存等销毁动作
                    mAuthHelper.quitLoginPage()
                    mActivity.finish()
                }
                "700001" -> {
                    Timber.d("点击了授权页默认切换其他登录方式")
                }
                "700002" -> {
                    if (!jsonObject.optBoolean("isChecked"))
                        Toaster.showShort("同意服务条款才可以登录")
                }
                "700003" -> {
                    Timber.d("checkbox状态变为" + jsonObject.optBoolean("isChecked"))
                }
                "700004" -> {
                    Timber.d(
                        "点击协议，name: " + jsonObject.optString(
                            "name"
                        ) + ", url: " + jsonObject.optString("url")
                    )
                }
                "700006" -> {
                    Timber.d("点击授权页一键登录按钮拉起了授权页协议二次弹窗")
                }
                "700007" -> {
                    Timber.d("授权页协议二次弹窗已关闭")
                }
                "700008" -> {
                    Timber.d("授权页协议二次弹窗点击同意并继续")
                }
                "700009" -> {
                    Timber.d("点击授权页协议二次弹窗协议")
                }
            }
        }
    }

    /**
     * Inflates authsdk_widget_custom_layout into the auth page. When the view is created, its
     * fly_container FrameLayout goes to the background adapter with the ARGB colour #80000000,
     * which is roughly half-transparent black.
     */
    private val mUmXmlRegisterConfig by lazy {
        UMAuthRegisterXmlConfig.Builder()
            .setLayout(
                com.bribelia.module_func_login.R.layout.authsdk_widget_custom_layout,
                object : UMAbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        val layout = view.findViewById<FrameLayout>(com.bribelia.module_func_login.R.id.fly_container)
                        // 在容器中设置背景视图
                        nativeBackgroundAdapter.solveView(layout, "#80000000")
                    }
                }
            ).build()
    }

    /**
     * The vertical layout in dp from the top is: logo at 60 (134 high, so it ends at 194), number
     * at 348, login button at 416, switch view at 480, privacy row at 566 and guide image at 672.
     * The login button's 44 dp height and 20 dp side margins match initSwitchView, so the two
     * buttons line up.
     */
    private val authUiConfig by lazy {
        // The status bar and navigation bar colours are fully transparent (#00000000). The only
        // custom clause is the user agreement, whose title comes from the app name: an app named X
        // gives 《X用户注册协议》.
        UMAuthUIConfig.Builder()
            // 默认激活状态栏，并且窗口布局是从屏幕顶端开始摆的
            .setStatusBarHidden(false)
            // 状态栏字体亮色，即为黑色
            .setLightColor(false)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_FULLSCREEN)
            // 状态栏透明
            .setStatusBarColor(Color.parseColor("#00000000"))
            // 导航栏不隐藏
            .setNavHidden(false)
            // 设置导航返回按钮图片资源名字
            .setNavReturnImgPath("um_back_white")
            // 导航返回按钮图片width
            .setNavReturnImgWidth(20)
            // 导航返回按钮图片height
            .setNavReturnImgHeight(20)
            // 导航栏背景色
            .setNavColor(Color.parseColor("#00000000"))
            // 导航栏标题文字为空
            .setNavText("")

            ///////////////////////////////////////////////////////////////////////////////////////
            // 授权页logo
            ///////////////////////////////////////////////////////////////////////////////////////
            // 设置logo是否隐藏
            .setLogoHidden(false)
            // 授权页 logo 的资源名字
            .setLogoImgPath("mytel_app_launcher")
            // 设置logo宽度
            .setLogoWidth(134)
            // 设置logo高度
            .setLogoHeight(134)
            // 设置logo顶部Y
            .setLogoOffsetY(60)

            ///////////////////////////////////////////////////////////////////////////////////////
            // 手机号码
            ///////////////////////////////////////////////////////////////////////////////////////
            // 设置登录手机号码字体颜色
            .setNumberColor(AppKit.getColor(R.color.mr_white))
            // 设置手机号码大小
            .setNumberSizeDp(26)
            // 设置手机号码顶部Y偏移
            .setNumFieldOffsetY(348)


            ///////////////////////////////////////////////////////////////////////////////////////
            // 登录按钮
            ///////////////////////////////////////////////////////////////////////////////////////
            // 授权页登录按钮背景
            .setLogBtnBackgroundPath("login_btn_bg")
            // 授权页登录按钮高度
            .setLogBtnHeight(44)
            // 设置登录按钮文字
            .setLogBtnText("本机号码一键登录")
            // 登录按钮左右边距
            .setLogBtnMarginLeftAndRight(20)
            // 设置登录按钮文字颜色
            .setLogBtnTextColor(Color.WHITE)
            // 设置登录按钮文字大小
            .setLogBtnTextSizeDp(18)
            // 设置登录按钮顶部Y偏移
            .setLogBtnOffsetY(416)


            ///////////////////////////////////////////////////////////////////////////////////////
            // 授权页隐私协议
            ///////////////////////////////////////////////////////////////////////////////////////
            // 自定义协议一：用户注册协议
            .setAppPrivacyOne(
                "《${AppKit.getAppName()}用户注册协议》",
                H5PagePath.URL_FOR_H5_USER_AGREEMENT
            )
            // 授权页隐私基准字体颜色和自定义条款字体颜色
            .setAppPrivacyColor(Color.parseColor("#99FFFFFF"), AppKit.getColor(R.color.gx_text_primary_green_color))
            // 隐藏切换账号按钮
            .setSwitchAccHidden(true)
            // 隐藏登录按钮点击时的toast
            .setLogBtnToastHidden(true)

            ///////////////////////////////////////////////////////////////////////////////////////
            // 协议页面导航栏
            ///////////////////////////////////////////////////////////////////////////////////////
            .setWebNavTextSizeDp(18)
            .setWebViewStatusBarColor(AppKit.getColor(R.color.mr_white))
            .setWebNavColor(AppKit.getColor(R.color.mr_white))
            .setWebNavTextColor(Color.parseColor("#333333"))
            .setBottomNavColor(Color.TRANSPARENT)

            ///////////////////////////////////////////////////////////////////////////////////////
            // 授权页面入场和出场的动画
            ///////////////////////////////////////////////////////////////////////////////////////
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")

            ///////////////////////////////////////////////////////////////////////////////////////
            // 协议未勾选时的抖动动画
            ///////////////////////////////////////////////////////////////////////////////////////
            .setProtocolShakePath("protocol_shake")

            ///////////////////////////////////////////////////////////////////////////////////////
            // 运营商协议名称前后包裹的字符
            ///////////////////////////////////////////////////////////////////////////////////////
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")


            ///////////////////////////////////////////////////////////////////////////////////////
            // 认证服务slogan标语设置
            ///////////////////////////////////////////////////////////////////////////////////////
            .setSloganText("本机号码一键登录")
            .setSloganTextSize(14)
            .setSloganTextColor(Color.parseColor("#333333"))
            .setSloganOffsetY_B(224)
            .setSloganHidden(true)

            ///////////////////////////////////////////////////////////////////////////////////////
            // 设置授权页支持的屏幕方向
            ///////////////////////////////////////////////////////////////////////////////////////
            .setScreenOrientation(screenOrientation)

            // 设置是否需要弹窗
            .setPrivacyAlertIsNeedShow(false)
            // 设置弹窗同意后是否自动登录
            .setPrivacyAlertIsNeedAutoLogin(true)
            // 弹窗显示位置 居中显示
            .setPrivacyAlertAlignment(Gravity.CENTER)
            // 设置隐私自定义弹窗背景色
            .setPrivacyAlertBackgroundColor(Color.WHITE)
            // 设置弹窗蒙层透明度0 - 1
            .setPrivacyAlertMaskAlpha(0.1f)
            // 设置弹窗宽高
            .setPrivacyAlertWidth(privacyAlertWidth)
            .setPrivacyAlertHeight(privacyAlertHeight)
            // 设置弹窗圆角，数组顺序：
            // 0、左上角，1、右上角，2、右下角，3、左下角
            .setPrivacyAlertCornerRadiusArray(intArrayOf(10, 10, 10, 10))
            // 设置弹窗隐私标题大小
            .setPrivacyAlertTitleTextSize(15)
            // 设置弹窗隐私标题颜色
            .setPrivacyAlertTitleColor(Color.BLACK)
            // 设置弹窗隐私内容大小
            .setPrivacyAlertContentTextSize(12)
            // 设置弹窗隐私内容颜色
            .setPrivacyAlertContentColor(Color.BLUE)
            // 设置内容基准色
            .setPrivacyAlertContentBaseColor(Color.RED)
            // 设置弹窗隐私内容左右边距
            .setPrivacyAlertContentHorizontalMargin(40)
            // 设置弹窗隐私内容上下边距
            .setPrivacyAlertContentVerticalMargin(30)
            // 设置弹窗隐私按钮字体颜色
            .setPrivacyAlertBtnTextColor(Color.WHITE)
            // 设置弹窗隐私具体按钮字体颜色选择器
            .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
            // 设置隐私协议栏顶部Y偏移
            .setPrivacyOffsetY(566)


            ///////////////////////////////////////////////////////////////////////////////////////
            // 设置自定义选中图标
            ///////////////////////////////////////////////////////////////////////////////////////
            .setCheckedImgDrawable(AppKit.getDrawable(R.drawable.mr_radio_round_checked))
            .setUncheckedImgDrawable(AppKit.getDrawable(R.drawable.mr_radio_round_normal))
            .setCheckBoxWidth(16)
            .setCheckBoxHeight(16)
            .create()
    }

    /**
     * Removes the XML, view and privacy-mode registrations first, so a repeated call starts from
     * an empty set. It then updates the screen size, registers the views, listener and layout, and
     * applies the UI config last.
     */
    @SuppressLint("ObsoleteSdkInt")
    override fun configAuthPage() {
        // 清理动态注册的自定义控件和view
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
        // 删除弹框模式下的自定义view
        mAuthHelper.removePrivacyAuthRegisterViewConfig()
        // 删除弹框模式下的自定义xml
        mAuthHelper.removePrivacyRegisterXmlConfig()

        // Fills mScreenWidthDp and mScreenHeightDp with unswapped portrait values. The views
        // registered below do not read them.
        updateScreenSize(screenOrientation)

        // The first call runs the lazy builders, so initSwitchView and initGuidView each create
        // their view once. Later calls register the same View instances again under the companion
        // IDs.
        mAuthHelper.addAuthRegistViewConfig(CUSTOM_SWITCH_CHANGE, switchViewConfig)
        mAuthHelper.addAuthRegistViewConfig(CUSTOM_BOTTOM_GUID, guidViewConfig)

        // 设置授权页点击事件回调, 设置授权页复选框、协议、其他元素的事件监听器
        mAuthHelper.setUIClickListener(uiClickListener)
        // 设置自定义控件
        mAuthHelper.addAuthRegisterXmlConfig(mUmXmlRegisterConfig)

        // 设置授权页参数
        mAuthHelper.setAuthUIConfig(authUiConfig)
    }


}
