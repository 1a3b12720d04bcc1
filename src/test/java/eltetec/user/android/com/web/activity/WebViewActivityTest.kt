/*
 * Opens an H5 page through WebRouterHelper and the router started in setUp, then builds
 * WebViewActivity from the started intent. Its WebView is read through Robolectric's shadow, which
 * records the last URL loaded. The page's bridge object is fetched under the name "gxApp" and
 * called as the page's script would call it. The gallery request surfaces as a
 * TransferStationActivity start, and the picked images come back as an H5OpenGalleryEvent on
 * EventBus. The page then replies by loading a javascript: URL that calls the handler the request
 * named.
 */
package eltetec.user.android.com.web.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_home.nextStarted
import com.bribelia.module_func_home.startRouter
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import eltetec.user.android.com.R
import eltetec.user.android.com.local_intent.TransferStationActivity
import eltetec.user.android.com.web.jsbridge.event.H5OpenGalleryEvent
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An H5 page opened in the app: the page loads, and its JS bridge opens the gallery and hands the picked images back to the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class WebViewActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        Toaster.init(app)
        startRouter(app)
    }


    @Test
    fun theBridgeOpensTheGalleryAndAnswersThePage() {
        WebRouterHelper.openWebPage("https://web-app.mainapp.example/#/feedback", "活动")
        // nextStarted takes the next started intent, which here is the one the router made for
        // openWebPage.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, nextStarted(app)).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.app_web_view))
        assertEquals("https://web-app.mainapp.example/#/feedback", web.lastLoadedUrl)

        val gxApp = web.getJavascriptInterface("gxApp") as WebJsInterface
        // count becomes the openGalleryCount extra; registerHandler names the script function that
        // later receives the images.
        gxApp.bridgeJs("ui_operate", "openGallery", """{"count":2,"registerHandler":"onPicked"}""")
        val gallery = nextStarted(app)
        assertEquals(TransferStationActivity::class.java.name, gallery.component!!.className)
        assertEquals(2, gallery.getIntExtra("openGalleryCount", 0))

        // What the transfer station posts once the picked images are uploaded.
        EventBus.getDefault().post(H5OpenGalleryEvent(listOf("https://cos.example/a.png")))
        // Runs what the event's delivery left on the main looper, which is where the page loads
        // its reply.
        shadowOf(Looper.getMainLooper()).idle()
        // The handler named in the request is called with a quoted argument that carries the
        // uploaded image URLs; the URL is also the failure message.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("javascript:onPicked('"))
        assertTrue(web.lastLoadedUrl, "a.png" in web.lastLoadedUrl)
        page.finish()
    }
}
