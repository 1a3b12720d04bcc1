/*
 * Follows a prescription from a consultation-room message to its order page, with the order served
 * by LocalApi under prescription-list/R-7. order() sets that answer with an expiry relative to
 * now, so the page's countdown or expired state depends only on its argument. Started activities
 * are read back through Routes and built with Robolectric, and each test takes its screens down
 * through pause, stop and destroy. After each test the local API closes and the AppKit room and
 * login flags are set back to false.
 */
package com.bribelia.module_func_payment.order.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_login.Routes
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgConstraint
import com.bribelia.module_func_msg_transmit.factory.message.GxMessage
import com.bribelia.module_func_msg_transmit.factory.ui_controller.MessageStationActivity
import com.bribelia.module_func_payment.R
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.bribelia.module_func_msg_transmit.R as MsgR

/** A prescription sent in a consultation room: its card opens the order, which can be paid until it expires. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class PrescriptionOrderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val api = LocalApi()

    /**
     * Resets the global flags the tests turn on, so a later test does not start inside a room or
     * signed in.
     */
    @After
    fun stop() {
        api.close()
        AppKit.isInRoomUI = false
        AppKit.hasUserLogin = false
    }

    /**
     * Stores the order answer with expire_time set to now plus the argument in milliseconds.
     * 100_000 leaves 1 min 40 s, so the countdown reads 剩余 00:01: as long as less than 40 s pass.
     * A negative value gives an order already past its expiry.
     */
    private fun order(expiresInMillis: Long) {
        api.data["prescription-list/R-7"] = """{"order_status":1,"total_fee":"30.00","prescription_order_id":"PO-1",
            "prescription":{"prescription_id":"R-7","expire_time":${System.currentTimeMillis() + expiresInMillis}}}"""
    }

    /**
     * The id is set on the activity before setup runs its create, so the page asks for R-7 without
     * an intent extra.
     */
    private fun openOrder() = Robolectric.buildActivity(PayOrderWaitActivity::class.java).apply {
        get().prescription_id = "R-7"
    }.setup()

    @Test
    fun prescriptionCardOpensItsOrderWithTheTimeLeftToPay() {
        Toaster.init(app)
        // Lets the test read each started intent back with Routes.started.
        Routes.start(app)
        order(expiresInMillis = 100_000)
        // The prescription message is handled as arriving while the room screen is up.
        AppKit.isInRoomUI = true
        // The processor for TimPushPrescription parses a GxMessage from doctor-9 carrying the
        // prescription's fee and id. The next started intent is expected to open the message
        // station.
        TimCustomMsgConstraint.searchMsgPreload("TimPushPrescription")!!.msgProcess.parseGxMessage(
            GxMessage(timMsgFrom = "doctor-9", gxMsgContentDataJsonString = """{"desc":"处方单","fee":"30.00","prescription_id":"R-7"}""")
        )
        val toStation = Routes.started(app)
        val station = Robolectric.buildActivity(MessageStationActivity::class.java, toStation).setup()
        // The station shows the prescription card in a dialog. Tapping its buy button finishes the
        // station and starts the order page.
        checkNotNull(ShadowDialog.getLatestDialog()).findViewById<View>(MsgR.id.msg_tv_buy).performClick()
        assertTrue(station.get().isFinishing)
        station.pause().stop().destroy()

        val toOrder = Routes.started(app)
        assertEquals(PayOrderWaitActivity::class.java.name, toOrder.component!!.className)
        val screen = Robolectric.buildActivity(PayOrderWaitActivity::class.java, toOrder).setup()
        val page = screen.get()
        val left = page.findViewById<TextView>(R.id.pay_order_tv_express)
        // Waits until the countdown replaces whatever the text held before the order answer
        // arrived.
        api.await { left.text.startsWith("剩余 ") }
        assertTrue(left.text.toString(), left.text.startsWith("剩余 00:01:"))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.payment_bottom_container).visibility)
        // The order page asked the local API for this prescription.
        assertTrue(api.requests.any { "/prescription-list/R-7?" in it })
        screen.pause().stop().destroy()
    }

    @Test
    fun thePrescriptionGotoOpensOneOrderPageWithItsPrescription() {
        Routes.start(app)
        AppKit.hasUserLogin = true
        // A goto with path prescription_page_detail and a prescription id, handled while the user
        // is marked as signed in.
        AppGotoHelper.handleGoto("""{"path":"prescription_page_detail","params":{"prescription_id":"R-7"}}""")
        val toOrder = Routes.started(app)
        assertEquals(PayOrderWaitActivity::class.java.name, toOrder.component!!.className)
        assertEquals("R-7", toOrder.getStringExtra("prescription_id"))
        // After the main looper idles, no second activity has been started, so the goto opened
        // exactly one page.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anExpiredPrescriptionCannotBePaid() {
        Toaster.init(app)
        // Expired one second ago.
        order(expiresInMillis = -1_000)
        val screen = openOrder()
        val page = screen.get()
        val left = page.findViewById<TextView>(R.id.pay_order_tv_express)
        // The countdown shows 已超时 instead of the time left.
        api.await { left.text.toString() == "已超时" }
        assertEquals(View.GONE, page.findViewById<View>(R.id.payment_bottom_container).visibility)
        assertFalse(page.findViewById<View>(R.id.payment_tv_buy_btn).isShown)
        // The expired page also leaves a dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        screen.pause().stop().destroy()
    }
}
