/*
 * Sets up Robolectric's package manager with a signed com.tencent.mm package that has a launcher
 * activity. It then calls ThirdPartyShareUtil.shareCustomTranscactionWeb2WX with an immutable 160
 * by 90 bitmap. The test passes when the call returns without throwing, and native graphics mode
 * backs the bitmap with real pixel data.
 */
package com.bribelia.module_thirdparty.wx.wechat

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Sharing to WeChat: a web page with the caller's picture as its thumbnail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThirdPartyShareUtilTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aPictureAlreadyThumbnailWideIsShared() {
        // WeChat installed: a signed package with its launcher activity.
        val weChat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        // The package info carries applicationInfo and a signature. The launcher filter lets a
        // MAIN and LAUNCHER intent resolve to the activity.
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = weChat.packageName
                applicationInfo = ApplicationInfo().apply { packageName = weChat.packageName }
                signatures = arrayOf(Signature("00"))
            })
            addActivityIfNotPresent(weChat)
            addIntentFilterForActivity(weChat, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        // A decoded picture: immutable, 160 wide, as wide as the thumbnail.
        val picture = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false)

        // SHARE_2_SESSION selects the session target, and the caller's picture is the last
        // argument.
        ThirdPartyShareUtil.getInstance().shareCustomTranscactionWeb2WX(
            app, ShareWXType.SHARE_2_SESSION, "https://example.com/p", "标题", "描述", null, picture
        )
    }
}
