/*
 * Supplies the shared parts of a one-tap login auth-page setup built on UMVerifyHelper. It removes
 * the helper's listeners and registered custom views, and it works out the screen width and height
 * in dp for the orientation the page will use. It also builds two views that subclasses register:
 * a centred image and a full-width text button, each placed by a top margin in dp. Subclasses call
 * updateScreenSize before reading mScreenWidthDp or mScreenHeightDp.
 */
package com.bribelia.module_func_login.quick_auth_login.config

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_func_login.R
import com.bribelia.module_func_login.quick_auth_login.utils.UmAppUtils
import com.umeng.umverify.UMVerifyHelper

abstract class BaseUIConfig(
    protected val activity: Activity,
    protected val authHelper: UMVerifyHelper
) : AuthPageConfig {
    /**
     * Only updateScreenSize writes these two fields. They stay 0 until it has run, and they keep
     * their last values when the rotation matches neither branch.
     */
    var mScreenWidthDp = 0
    var mScreenHeightDp = 0

    /**
     * Counterpart to a subclass's configAuthPage: it clears the pre-login, auth and UI click
     * listeners and removes the registered view and XML configs.
     */
    override fun release() {
        authHelper.releasePreLoginResultListener() // 释放预登陆结果回调
        authHelper.setAuthListener(null) // 释放授权页回调
        authHelper.setUIClickListener(null) // 释放UI控件点击回调
        authHelper.removeAuthRegisterViewConfig()
        authHelper.removeAuthRegisterXmlConfig()
    }

    override fun onResume() {}

    /**
     * 根据授权页的屏幕方向更新当前屏幕宽高(dp)
     * @param requestedOrientation 授权页设置的屏幕方向，ActivityInfo.SCREEN_ORIENTATION_BEHIND 时取当前Activity的方向
     */
    fun updateScreenSize(requestedOrientation: Int) {
        var screenOrientation = requestedOrientation
        var rotation = with(activity) {
            windowManager.defaultDisplay.rotation
        }
        // BEHIND takes the host activity's requested orientation. Any orientation not listed
        // below, such as unspecified, keeps the display's real rotation.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            screenOrientation = activity.requestedOrientation
        }
        // 根据当前设置的授权页面支持的方向来决定当前屏幕方向属于横屏还是竖屏
        when (screenOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> rotation = Surface.ROTATION_90
            // Portrait becomes ROTATION_180, which lands in the same unswapped branch as
            // ROTATION_0.
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> rotation = Surface.ROTATION_180
        }
        // 根据屏幕方向来重置当前屏幕宽高
        when (rotation) {
            // In landscape the pixel values swap. For example, if getPhoneHeightPixels returns
            // 2340 and getPhoneWidthPixels returns 1080, the width becomes px2dp(2340) and the
            // height px2dp(1080).
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                mScreenWidthDp = UmAppUtils.px2dp(
                    activity.applicationContext,
                    UmAppUtils.getPhoneHeightPixels(activity.applicationContext)
                )
                mScreenHeightDp = UmAppUtils.px2dp(
                    activity.applicationContext,
                    UmAppUtils.getPhoneWidthPixels(activity.applicationContext)
                )
            }
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                mScreenWidthDp = UmAppUtils.px2dp(
                    activity.applicationContext,
                    UmAppUtils.getPhoneWidthPixels(activity.applicationContext)
                )
                mScreenHeightDp = UmAppUtils.px2dp(
                    activity.applicationContext,
                    UmAppUtils.getPhoneHeightPixels(activity.applicationContext)
                )
            }
            else -> {}
        }
    }

    /**
     * Returns a wrap-content um_login_guid image, centred horizontally and marginTopDp below the
     * top. Its RelativeLayout params only take effect inside a RelativeLayout parent.
     */
    fun initGuidView(marginTopDp: Int): View {
        val imageView = AppCompatImageView(activity)
        val imageParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageParams.setMargins(0, marginTopDp.dpToPx(), 0, 0)
        imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.drawable.um_login_guid)
        imageView.layoutParams = imageParams
        return imageView
    }

    /**
     * Returns a 44 dp high text button that spans the parent minus 20 dp per side. It shows white
     * 16 sp centred text and has no click listener, so callers attach behaviour themselves, as
     * CustomMovConfig does with setCustomInterface.
     */
    fun initSwitchView(marginTopDp: Int): View {
        val textView = AppCompatTextView(activity)
        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                44.dpToPx()
            )
        layoutParams.setMargins(20.dpToPx(), marginTopDp.dpToPx(), 20.dpToPx(), 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        textView.text = "其它手机号/账号登录"
        textView.setTextColor(AppKit.getColor(com.bribelia.module_resource.R.color.mr_white))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView.setBackgroundDrawable(AppKit.getDrawable(R.drawable.login_other_btn_bg))
        textView.typeface = Typeface.DEFAULT
        textView.gravity = Gravity.CENTER
        textView.layoutParams = layoutParams
        return textView
    }


}
