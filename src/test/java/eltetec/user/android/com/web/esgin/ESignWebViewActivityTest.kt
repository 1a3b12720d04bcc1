/*
 * Checks under Robolectric that the e-sign activity, reached by routing a signing url and starting
 * the intent that the routing leaves, loads that url in its WebView. It also checks that the
 * page's chrome client grants a media request only its camera and microphone entries, and denies a
 * request that holds neither. The Request subclass records what the client grants or denies, so
 * the assertions can read the answer afterwards.
 */
package eltetec.user.android.com.web.esgin

import android.Manifest
import android.app.Application
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_func_home.nextStarted
import com.bribelia.module_func_home.startRouter
import com.hjq.toast.Toaster
import eltetec.user.android.com.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The e-sign page: it loads the signing url it is routed with, and its face check gets the camera and microphone it asks for, and nothing else. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ESignWebViewActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A page's request for media, as the WebView hands it to the chrome client. */
    private class Request(private val from: String, private vararg val asked: String) : PermissionRequest() {
        // Stays null until grant is called, so null after the client runs means nothing was
        // granted.
        var granted: Array<String>? = null
        // Set only by deny; the last check expects it true.
        var denied = false
        override fun getOrigin(): Uri = Uri.parse(from)
        // The spread builds a new array on each call, so the client can't change what was asked.
        override fun getResources(): Array<String> = arrayOf(*asked)
        override fun grant(resources: Array<String>) { granted = resources }
        override fun deny() { denied = true }
    }

    /**
     * Runs before each test; nextStarted reads the intent that routing leaves once the router is
     * started here.
     */
    @Before
    fun setUp() {
        Toaster.init(app)
        startRouter(app)
    }

    @Test
    fun theFaceCheckGetsOnlyTheCameraAndMicrophoneItAskedFor() {
        // Only CAMERA is granted to the app, not RECORD_AUDIO, yet the grant below still expects
        // the audio entry.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        WebRouterHelper.routeESignWebView("https://sign.example/guide?flowId=9")
        val page = Robolectric.buildActivity(ESignWebViewActivity::class.java, nextStarted(app)).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        // The shadow keeps the last url given to loadUrl, so this shows the routed url reached the
        // WebView unchanged.
        assertEquals("https://sign.example/guide?flowId=9", web.lastLoadedUrl)

        // Three resources are asked for; the protected media id is the one expected to be left
        // out.
        val face = Request("https://sign.example/", PermissionRequest.RESOURCE_VIDEO_CAPTURE,
            PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)
        web.webChromeClient.onPermissionRequest(face)
        // assertArrayEquals checks order too: video, then audio, as asked, with the third entry
        // dropped.
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE), face.granted)

        // A request for neither the camera nor the microphone.
        val other = Request("https://sign.example/", PermissionRequest.RESOURCE_MIDI_SYSEX)
        web.webChromeClient.onPermissionRequest(other)
        assertNull(other.granted)
        assertTrue(other.denied)
        page.finish()
    }
}
