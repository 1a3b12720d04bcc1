// Stand-in for the auth page settings of the Umeng U-Verify SDK (carrier one-tap sign-in): no auth
// page is shown here, so the builders take the settings and keep none.
package com.umeng.umverify.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

abstract class UMAbstractPnsViewDelegate {
    abstract fun onViewCreated(view: View)
}

class UMAuthRegisterViewConfig private constructor() {

    fun interface CustomInterface {
        fun onClick(context: Context)
    }

    class Builder {
        fun setView(view: View) = this
        fun setRootViewId(rootViewId: Int) = this
        fun setCustomInterface(customInterface: CustomInterface) = this
        fun build() = UMAuthRegisterViewConfig()
    }
}

class UMAuthRegisterXmlConfig private constructor() {

    class Builder {
        /**
         * The layout id and the delegate are dropped and onViewCreated is never called, unlike the
         * U-Verify SDK, which inflates the layout on its auth page and hands the view to the
         * delegate.
         */
        fun setLayout(layoutId: Int, delegate: UMAbstractPnsViewDelegate) = this
        fun build() = UMAuthRegisterXmlConfig()
    }
}

class UMAuthUIConfig private constructor() {

    class Builder {
        fun setStatusBarHidden(hidden: Boolean) = this
        fun setLightColor(light: Boolean) = this
        fun setStatusBarUIFlag(flag: Int) = this
        fun setStatusBarColor(color: Int) = this
        fun setNavHidden(hidden: Boolean) = this
        fun setNavReturnImgPath(path: String) = this
        fun setNavReturnImgWidth(width: Int) = this
        fun setNavReturnImgHeight(height: Int) = this
        fun setNavColor(color: Int) = this
        fun setNavText(text: String) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setLogoImgPath(path: String) = this
        fun setLogoWidth(width: Int) = this
        fun setLogoHeight(height: Int) = this
        fun setLogoOffsetY(offsetY: Int) = this
        fun setNumberColor(color: Int) = this
        fun setNumberSizeDp(size: Int) = this
        fun setNumFieldOffsetY(offsetY: Int) = this
        fun setLogBtnBackgroundPath(path: String) = this
        fun setLogBtnHeight(height: Int) = this
        fun setLogBtnText(text: String) = this
        fun setLogBtnMarginLeftAndRight(margin: Int) = this
        fun setLogBtnTextColor(color: Int) = this
        fun setLogBtnTextSizeDp(size: Int) = this
        fun setLogBtnOffsetY(offsetY: Int) = this
        fun setLogBtnToastHidden(hidden: Boolean) = this
        fun setAppPrivacyOne(name: String, url: String) = this
        fun setAppPrivacyColor(baseColor: Int, color: Int) = this
        fun setSwitchAccHidden(hidden: Boolean) = this
        fun setWebNavTextSizeDp(size: Int) = this
        fun setWebViewStatusBarColor(color: Int) = this
        fun setWebNavColor(color: Int) = this
        fun setWebNavTextColor(color: Int) = this
        fun setBottomNavColor(color: Int) = this
        fun setAuthPageActIn(enterAnim: String, exitAnim: String) = this
        fun setAuthPageActOut(enterAnim: String, exitAnim: String) = this
        fun setProtocolShakePath(path: String) = this
        fun setVendorPrivacyPrefix(prefix: String) = this
        fun setVendorPrivacySuffix(suffix: String) = this
        fun setSloganText(text: String) = this
        fun setSloganTextSize(size: Int) = this
        fun setSloganTextColor(color: Int) = this
        fun setSloganOffsetY_B(offsetY: Int) = this
        fun setSloganHidden(hidden: Boolean) = this
        fun setScreenOrientation(orientation: Int) = this
        fun setPrivacyAlertIsNeedShow(show: Boolean) = this
        fun setPrivacyAlertIsNeedAutoLogin(autoLogin: Boolean) = this
        fun setPrivacyAlertAlignment(gravity: Int) = this
        fun setPrivacyAlertBackgroundColor(color: Int) = this
        fun setPrivacyAlertMaskAlpha(alpha: Float) = this
        fun setPrivacyAlertWidth(width: Int) = this
        fun setPrivacyAlertHeight(height: Int) = this
        fun setPrivacyAlertCornerRadiusArray(radii: IntArray) = this
        fun setPrivacyAlertTitleTextSize(size: Int) = this
        fun setPrivacyAlertTitleColor(color: Int) = this
        fun setPrivacyAlertContentTextSize(size: Int) = this
        fun setPrivacyAlertContentColor(color: Int) = this
        fun setPrivacyAlertContentBaseColor(color: Int) = this
        fun setPrivacyAlertContentHorizontalMargin(margin: Int) = this
        fun setPrivacyAlertContentVerticalMargin(margin: Int) = this
        fun setPrivacyAlertBtnTextColor(color: Int) = this
        fun setPrivacyAlertBtnTextColorPath(path: String) = this
        fun setPrivacyOffsetY(offsetY: Int) = this
        fun setCheckedImgDrawable(drawable: Drawable?) = this
        fun setUncheckedImgDrawable(drawable: Drawable?) = this
        fun setCheckBoxWidth(width: Int) = this
        fun setCheckBoxHeight(height: Int) = this
        /**
         * Gives a config that holds none of the values set above, unlike the U-Verify SDK, whose
         * config carries them to the auth page.
         */
        fun create() = UMAuthUIConfig()
    }
}
