package eltetec.user.android.module_flutter

import android.content.Intent
import androidx.appcompat.R as AppCompatR
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import eltetec.user.android.module_flutter.event.FlutterPayEvent
import eltetec.user.android.module_flutter.manager.FlutterRouteStackManager
import eltetec.user.android.module_flutter_api.FlutterCallbackManager
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A Flutter page in its container. The channel stand-in runs no Dart: what the app sends comes back
 * to the app's own handlers, so a recording handler stands for the Flutter side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class FlutterContainerActivityTest {
    private val toFlutter = mutableListOf<String>()
    private val flutterSide = object : FlutterToNativeCallback {
        override fun onMethodCall(method: String, args: Map<String, Any?>?): Any? {
            toFlutter += "$method $args"
            return null
        }
    }
    private val payEvents = mutableListOf<String?>()

    @Subscribe
    fun onPay(event: FlutterPayEvent) {
        payEvents += event.payInfo?.let { "${it.goodsId} ${it.goodsName} ${it.goodsPrice}" }
    }

    @After
    fun stop() {
        FlutterCallbackManager.unregisterCallback(flutterSide)
        EventBus.getDefault().unregister(this)
    }

    private fun call(method: String, args: Map<String, Any?>?): Any? {
        var answer: Any? = "none"
        FlutterHostSingleton.sendMsgToFlutter(method, args) { answer = it }
        return answer
    }

    @Test
    fun pageOpensItsRouteAndTheChannelReachesTheHandlers() {
        // The app's start-up step (FlutterTask) makes the engine and its channel.
        FlutterHostSingleton.initFlutterEngine(ApplicationProvider.getApplicationContext())
        FlutterCallbackManager.registerCallback(flutterSide)
        EventBus.getDefault().register(this)
        HeaderHelper.userToken = "tk-9"

        val intent = Intent(ApplicationProvider.getApplicationContext(), FlutterContainerActivity::class.java)
            .putExtra("route", "/course/list").putExtra("params", """{"courseId":8}""")
        val controller = Robolectric.buildActivity(FlutterContainerActivity::class.java, intent)
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        // The route goes out once, with the logged-in user's token added to its params.
        assertEquals(1, toFlutter.size)
        assertTrue(toFlutter.single(), toFlutter.single().startsWith("openPageFromNative {path=/course/list, params={courseId=8, token=tk-9, "))

        // Flutter asks the app.
        assertEquals("tk-9", call("getToken", null))
        assertEquals("success", call("flutterRouteStackChanged", mapOf("depth" to 3)))
        assertEquals(3, FlutterRouteStackManager.INSTANCE.pageDepth)
        assertNull(call("noSuchMethod", null))
        assertEquals(true, call("isNativeHybrid", null))

        // A purchase from Flutter, and its result back to Flutter.
        assertEquals("success", call("openPayPurchase", mapOf("payInfo" to mapOf("id" to 5, "title" to "情绪课", "price" to "9.9"))))
        assertEquals(listOf("5 情绪课 9.9"), payEvents)
        toFlutter.clear()
        EventBus.getDefault().post(PayStateEvent("wx", success = true))
        assertEquals(listOf("payPurchaseSuccess {payStatus=true}"), toFlutter)
    }
}
