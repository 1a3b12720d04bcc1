/*
 * Runs the payment flow against a local HttpServer that records each request as its path and
 * URL-decoded body. The server answers every path with the same order P-9 and Alipay parameters.
 * setUp turns the custom-host flag on, stores the server's URL as the base URL and builds a plain
 * Activity for the SDK calls and dialogs. Payments go through iPaymentService().startMethodRealPay
 * on a MainScope; after each test the scope is cancelled and the server stopped. The tests check
 * the request sent, the order id taken from the answer, the pay-way dialog's list and the toast
 * that each unpaid or refused payment leaves.
 */
package com.bribelia.module_func_payment

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_api_payment.service.iPaymentService
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_base.datastore.DataStoreHelper
import com.bribelia.module_business_base.bean.ThirdPayRequestBean
import com.bribelia.module_func_discover.awaitMain
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_payment.dialog.PayWaySelectDialog
import com.bribelia.module_func_payment.order.mvvm.viewmodel.PayOrderViewModel
import com.bribelia.module_func_payment.type.PayMethodType
import com.bribelia.module_net.AppEnvHelper
import com.hjq.toast.Toaster
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The cashier: the order goes to the back end (a local server here), and its pre-pay answer to the
 * chosen wallet's SDK. No wallet app is installed here, so every payment ends on the unpaid path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class CashierTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One entry per request: the path, a space and the decoded form body. It is a copy-on-write
     * list because the server's handler thread writes it while the test thread reads it.
     */
    private val sent = CopyOnWriteArrayList<String>()
    /**
     * Bound to loopback with port 0, so the system picks a free port, which setUp reads back. A
     * backlog of 0 leaves the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            sent += "${exchange.requestURI.path} ${URLDecoder.decode(exchange.requestBody.readBytes().decodeToString(), "UTF-8")}"
            // The same answer for every path; its order_id is what the first test expects as the
            // result's orderId.
            val answer = """{"code":0,"message":"ok","data":{"order_id":"P-9","aliParams":"app_id=1&method=alipay.trade.app.pay&sign=x"}}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact body length is sent before the body is written and closed, so the client
            // reads one complete JSON answer.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }
    /**
     * Cancelled after each test so no payment coroutine outlives it.
     */
    private val scope = MainScope()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        Toaster.init(app)
        // The base-URL setting counts only with the custom-host flag on.
        AppKit.OPEN_CUSTOM_HOST_FLAG = true
        DataStoreHelper.putData(AppEnvHelper.APP.SP_KEY_FOR_BASE_URL, "http://127.0.0.1:${server.address.port}/")
        // A bare Activity, taken through its setup lifecycle, gives the SDK calls and the dialog a
        // live context.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop(0)
    }

    /**
     * Passes the method type's code rather than the enum, with this test's scope and activity.
     */
    private fun pay(type: PayMethodType, request: ThirdPayRequestBean?) =
        iPaymentService().startMethodRealPay(scope, type.type, activity, request)

    @Test
    fun anAlipayOrderIsPlacedAndLeftUnpaid() {
        val model = PayOrderViewModel(app)
        model.payPrescription(WeakHashMap<String, Any?>().apply {
            put("prescription_order_id", "R-1")
            put("pay_type", PayMethodType.ALI_PAY.type)
            put("hb_periods", 0)
        })
        awaitMain { model.payResultData.value != null }
        // single() fails unless exactly one request reached the server.
        val order = sent.single()
        // The assertion message is the recorded request, so a failure shows what was actually
        // sent. Here pay_type carries ALI_PAY's code, 2.
        assertTrue(order, "pay/prescription prescription_order_id=R-1&pay_type=2&hb_periods=0" in order)
        assertEquals("P-9", model.payResultData.value!!.orderId)

        // Without the wallet the Alipay SDK answers with a status that is not a payment.
        pay(PayMethodType.ALI_PAY, model.payResultData.value!!.transformSdkRequest())
        // Waits until the unpaid path's toast is the latest one.
        awaitMain { ShadowToast.getTextOfLatestToast() == "支付遇到问题,请重试" }
    }

    @Test
    fun moreWaysTappedBeforeTheAmountsArriveListsEveryWay() {
        LocalApi().use { api ->
            api.data["alipay/amount"] = "[]"
            // 300 is the amount, and the callback ignores the chosen way.
            val dialog = PayWaySelectDialog(scope, activity, "300", "单次咨询") { _, _ -> }
            dialog.show()
            // 更多支付方式 is tapped while the instalment amounts are still on their way.
            dialog.findViewById<View>(R.id.ll_more_pay).performClick()
            val ways = dialog.findViewById<RecyclerView>(R.id.payWayRecycler)
            // The recycler ends with two ways, and the more-ways row is hidden once it has been
            // used.
            awaitMain { ways.adapter!!.itemCount == 2 }
            assertFalse(dialog.findViewById<View>(R.id.ll_more_pay).isShown)
            // Dismissed inside use, before the local API closes.
            dialog.dismiss()
        }
    }

    @Test
    fun otherWaysStopBeforeAnySdkCall() {
        // Each toast is checked right after its call, without waiting. These three calls stop
        // before any SDK is reached, each leaving its own toast.
        pay(PayMethodType.WX_PAY, ThirdPayRequestBean(null, null, orderId = "P-9"))
        assertEquals("未安装微信，不能进行支付!", ShadowToast.getTextOfLatestToast())
        pay(PayMethodType.UNIO_NPAY, null)
        assertEquals("暂不支持当前支付方式", ShadowToast.getTextOfLatestToast())
        pay(PayMethodType.ALI_PAY, null)
        assertEquals("支付宝参数为空", ShadowToast.getTextOfLatestToast())
    }
}
