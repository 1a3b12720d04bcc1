package com.bribelia.module_func_payment.order.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_msg_transmit.factory.helper.TimCustomMsgConstraint
import com.bribelia.module_func_msg_transmit.factory.message.GxMessage
import com.bribelia.module_func_msg_transmit.factory.ui_controller.MessageStationActivity
import com.bribelia.module_func_payment.R
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.therouter.setContext
import org.junit.After
import org.junit.Assert.assertEquals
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

    @After
    fun stop() {
        api.close()
        AppKit.isInRoomUI = false
    }

    private fun order(expiresInMillis: Long) {
        api.data["prescription-list/R-7"] = """{"order_status":1,"total_fee":"30.00","prescription_order_id":"PO-1",
            "prescription":{"prescription_id":"R-7","expire_time":${System.currentTimeMillis() + expiresInMillis}}}"""
    }

    private fun openOrder() = Robolectric.buildActivity(PayOrderWaitActivity::class.java).apply {
        get().prescription_id = "R-7"
    }.setup().get()

    @Test
    fun prescriptionCardOpensItsOrderWithTheTimeLeftToPay() {
        Toaster.init(app)
        // What the router's start-up provider does.
        setContext(app)
        TheRouter.init(app)
        order(expiresInMillis = 100_000)
        AppKit.isInRoomUI = true
        TimCustomMsgConstraint.searchMsgPreload("TimPushPrescription")!!.msgProcess.parseGxMessage(
            GxMessage(timMsgFrom = "doctor-9", gxMsgContentDataJsonString = """{"desc":"处方单","fee":"30.00","prescription_id":"R-7"}""")
        )
        val toStation = started()
        val station = Robolectric.buildActivity(MessageStationActivity::class.java, toStation).setup().get()
        checkNotNull(ShadowDialog.getLatestDialog()).findViewById<View>(MsgR.id.msg_tv_buy).performClick()
        assertTrue(station.isFinishing)

        val toOrder = started()
        assertEquals(PayOrderWaitActivity::class.java.name, toOrder.component!!.className)
        val page = Robolectric.buildActivity(PayOrderWaitActivity::class.java, toOrder).setup().get()
        val left = page.findViewById<TextView>(R.id.pay_order_tv_express)
        api.await { left.text.startsWith("剩余 ") }
        assertTrue(left.text.toString(), left.text.startsWith("剩余 00:01:"))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.payment_bottom_container).visibility)
        assertTrue(api.requests.any { "/prescription-list/R-7?" in it })
        page.finish()
    }

    @Test
    fun anExpiredPrescriptionCannotBePaid() {
        Toaster.init(app)
        order(expiresInMillis = -1_000)
        val page = openOrder()
        val left = page.findViewById<TextView>(R.id.pay_order_tv_express)
        api.await { left.text.toString() == "已超时" }
        assertEquals(View.GONE, page.findViewById<View>(R.id.payment_bottom_container).visibility)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        page.finish()
    }

    /** The next page the router starts, once its route table is in. */
    private fun started(): Intent {
        var next: Intent? = null
        LocalApi.await { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }
}
