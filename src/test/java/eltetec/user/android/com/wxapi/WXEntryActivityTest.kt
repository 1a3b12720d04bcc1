/*
 * Drives WXEntryActivity with requests and responses sent through the WeChat SDK's own
 * MMessageActV2 sender, so the entry gets intents built the way WeChat builds them. The started
 * activities are then read back from the application's shadow. A ShowMessageFromWX request's
 * messageExt is expected to land in WxLaunchManager as pending navigation, and the splash activity
 * is expected to start in a new task. A denied login and a message without messageExt still close
 * the entry.
 */
package eltetec.user.android.com.wxapi

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_thirdparty.wx.WxLaunchManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import eltetec.user.android.com.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opened from WeChat (a mini program's "open the app" button): the goto it carries waits for the home
 * page, and a cold app is started from its launcher.
 */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * WxLaunchManager.INSTANCE is one shared object, so a goto left pending by one test would
     * otherwise reach the next.
     */
    @After
    fun clear() = WxLaunchManager.INSTANCE.clear()

    @Test
    fun launchFromWeChatKeepsTheGotoAndStartsTheLauncher() {
        // Compared only as text: the test checks that the same string comes back, not what it
        // means.
        val goto = """{"path":"app_tab","params":{"tab_index":2}}"""
        // The WXAppExtendObject carries nothing here; the goto travels in the message's
        // messageExt.
        val req = ShowMessageFromWX.Req().apply { message = WXMediaMessage(WXAppExtendObject()).apply { messageExt = goto } }
        // WeChat's side of the channel: the SDK's own sender, and the token WeChat adds.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendreq?appid=wx"
            // toBundle writes the request's fields into the bundle that the SDK sends.
            bundle = Bundle().also(req::toBundle)
        })
        // The send ends in a start on the application, whose shadow keeps the intent; the token
        // extra is added by hand.
        val fromWeChat = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        assertEquals(WXEntryActivity::class.java.name, fromWeChat.component!!.className)

        // Only create is run, so the entry must decide and finish within onCreate.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat).create().get()
        assertTrue(entry.isFinishing)
        assertEquals(goto, WxLaunchManager.INSTANCE.consumePendingNavigation())
        // The intent taken at 753 is gone from the shadow, so this next one is the intent the
        // entry started.
        val launched = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, launched.component!!.className)
        // Masks one bit; other flags may be set as well.
        assertTrue(launched.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aMessageArrivingWhileTheScreenIsOpenIsTheOneHandled() {
        val goto = """{"path":"app_tab","params":{"tab_index":1}}"""
        val show = ShowMessageFromWX.Req().apply { message = WXMediaMessage(WXAppExtendObject()).apply { messageExt = goto } }
        // The first delivery holds a GetMessageFromWX request, after which the entry stays open,
        // unlike the show-message case.
        val controller = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(Bundle().also(GetMessageFromWX.Req()::toBundle))).create()
        assertFalse(controller.get().isFinishing)

        // newIntent hands the second intent to the same activity; the goto of this one is what
        // must be stored.
        controller.newIntent(fromWeChat(Bundle().also(show::toBundle)))
        assertTrue(controller.get().isFinishing)
        assertEquals(goto, WxLaunchManager.INSTANCE.consumePendingNavigation())
    }

    @Test
    fun aDeniedLoginClosesTheScreen() {
        // A response rather than a request reaches the entry here, with the user's refusal as its
        // error code.
        val denied = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(Bundle().also(denied::toBundle))).create().get()
        assertTrue(entry.isFinishing)
    }

    @Test
    fun launchFromWeChatWithoutAGotoStillStartsTheLauncher() {
        // No messageExt is set, so there is no goto to store, yet the launcher start is still
        // expected.
        val req = ShowMessageFromWX.Req().apply { message = WXMediaMessage(WXAppExtendObject()) }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(Bundle().also(req::toBundle))).create().get()
        assertTrue(entry.isFinishing)
        // With the null-checked chain, a missing start gives null and fails the assertion instead
        // of throwing.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /**
     * WeChat's side of the channel, as above: the SDK's own sender, and the token WeChat adds. Each
     * delivery is its own copy, as an intent that crosses processes is.
     */
    private fun fromWeChat(bundle: Bundle): Intent {
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendreq?appid=wx"
            this.bundle = bundle
        })
        // putExtra acts on the copy, not on the intent the shadow handed back.
        return Intent(shadowOf(app).nextStartedActivity).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }
}
