/*
 * Drives the paid-assessment flow under Robolectric, with a LocalApi answering the scale detail,
 * instalment and pay requests by path key. Each test starts Routes with payments on and signs in,
 * then reads the started intent from Routes.started and builds that activity by hand. The first
 * test follows the unlock click into the pay-way dialog and checks the order query it sent. The
 * second checks that a detail with repeated images still renders, and the third that tapping the
 * list opens the payment page. The teardown clears routes and login state so later tests in the
 * shared sandbox start signed out.
 */
package com.bribelia.module_func_estimate.activity

import android.app.Application
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_api_login.service.impl.IAccountApiService
import com.bribelia.module_api_login.service.impl.loginApiService
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_login.Routes
import com.bribelia.module_func_login.helper.AccountHelper
import com.bribelia.module_func_payment.R
import com.hjq.toast.Toaster
import com.therouter.inject.RecyclerBin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

/**
 * A paid assessment: the scale goto opens its payment page, whose unlock button orders it through
 * the pay-way dialog; no wallet app is installed here, so the purchase stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class EstimatePaymentTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Scale 36 needs payment, is unpaid and costs 9.90, which is where the unlock button's price
     * comes from. The empty alipay/amount list means no instalment offers, and the pay answer
     * supplies an order id for the purchase to go on with.
     */
    private val api = LocalApi().apply {
        data["psychological-assessment/36"] =
            """{"id":36,"paper_name":"焦虑自评","is_need_payment":1,"is_paid":false,"pay_config":{"price_actual":"9.90"}}"""
        data["alipay/amount"] = "[]"
        data["pay"] = """{"order_id":"E-1"}"""
    }

    /**
     * Runs after every test, even a failed one, so the login flag and stored user never leak into
     * the next test.
     */
    @After
    fun stop() {
        api.close()
        Routes.stop()
        AppKit.hasUserLogin = false
        AccountHelper.clearUser()
    }

    @Test
    fun unlockOrdersTheScaleAndLeavesItUnpaid() {
        Toaster.init(app)
        // The router and the login flag are set before handleGoto, because the goto is resolved
        // against them. Routes.started then returns the intent it led to.
        Routes.start(app, payments = true)
        AppKit.hasUserLogin = true
        // scale_id 36 points at the detail entry the local API answers, and the assertion below
        // shows the goto lands on EstimatePaymentActivity.
        AppGotoHelper.handleGoto("""{"path":"scale_page","params":{"scale_id":36,"show_type":1}}""")
        val next = Routes.started(app)
        assertEquals(EstimatePaymentActivity::class.java.name, next.component!!.className)
        // Robolectric only records the start, so the activity is built from that intent here.
        // setup() runs create, start and resume.
        val controller = Robolectric.buildActivity(EstimatePaymentActivity::class.java, next).setup()

        // The label appears only after the scale detail has arrived, and it carries price_actual
        // from the detail. The wait gives up after ten seconds.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("9.90元 立即解锁").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("9.90元 立即解锁").performClick()
        // The dialog is expected to be shown by the click itself; checkNotNull fails the test at
        // once if none appeared.
        val dialog = checkNotNull(ShadowDialog.getLatestDialog())
        // The ways are listed once the instalment offers are in.
        api.await { dialog.findViewById<RecyclerView>(R.id.payWayRecycler).adapter!!.itemCount > 0 }
        // The first way offered, WeChat Pay, is the one chosen.
        dialog.findViewById<View>(R.id.pay_dialog_confirm_btn).performClick()

        // This toast is the visible end of the purchase. The test relies on the pay request having
        // been recorded by the time it shows.
        api.await { ShadowToast.getTextOfLatestToast() == "未安装微信，不能进行支付!" }
        // Takes the first request whose second space-separated part, with its query dropped, ends
        // in /pay. It is URL-decoded so the form fields can be matched as plain text.
        val order = URLDecoder.decode(api.requests.first { it.split(" ")[1].substringBefore('?').endsWith("/pay") }, "UTF-8")
        // Each field is checked on its own, with the whole decoded request as the failure message,
        // so their order in the request doesn't matter. pay_type=1 follows from confirming the
        // first way listed.
        listOf("product_id=36", "service_type=paper", "pay_type=1", "send_id=0").forEach { assertTrue(order, it in order) }
        // Takes the activity down before the next test shares the sandbox.
        controller.pause().stop().destroy()
    }

    @Test
    fun aScaleWhoseDetailShowsOneImageTwiceOpens() {
        api.data["psychological-assessment/37"] =
            """{"id":37,"paper_name":"抑郁自评","is_need_payment":1,"is_paid":false,"pay_config":{"price_actual":"9.90"},
            "detail_imgs":["http://media.example/d.png","http://media.example/d.png"]}"""
        Routes.start(app, payments = true)
        AppKit.hasUserLogin = true
        AppGotoHelper.handleGoto("""{"path":"scale_page","params":{"scale_id":37,"show_type":1}}""")
        val controller = Robolectric.buildActivity(EstimatePaymentActivity::class.java, Routes.started(app)).setup()

        compose.waitUntil(10_000) { compose.onAllNodesWithText("9.90元 立即解锁").fetchSemanticsNodes().isNotEmpty() }
        controller.pause().stop().destroy()
    }

    @Test
    fun aScaleTappedInTheListOpensItsPaymentPage() {
        // This test reaches the payment page from EstimateActivity's list instead of a goto: tab
        // 5's paper list holds one paid paper, 36.
        api.data["psychological-assessment-tabs"] = """[{"id":5,"title":"情绪"}]"""
        api.data["psychological-assessment/5/paper"] =
            """{"data":[{"id":36,"paper_name":"焦虑自评","show_title":"焦虑自评","sub_title":"了解近期的焦虑","is_need_payment":1,
            "pay_config":{"price_actual":"9.90"}}]}"""
        Routes.start(app, payments = true)
        // Signed in, through the login module's account in place of whatever an earlier test left.
        (Class.forName("com.therouter.inject.RouterInjectKt").getDeclaredField("mRecyclerBin")
            .apply { isAccessible = true }.get(null) as RecyclerBin).put(IAccountApiService::class.java, loginApiService())
        // Gives the login module's account, cached just above, a token to report as signed in.
        AccountHelper.selfToken = "token-42"
        val controller = Robolectric.buildActivity(EstimateActivity::class.java).setup()

        compose.waitUntil(10_000) { compose.onAllNodesWithText("焦虑自评").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("焦虑自评").performClick()
        // Only the started intent is checked; no payment activity is built in this test.
        assertEquals(EstimatePaymentActivity::class.java.name, Routes.started(app).component!!.className)
        controller.pause().stop().destroy()
    }
}
