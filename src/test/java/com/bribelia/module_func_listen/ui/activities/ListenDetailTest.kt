/*
 * Checks the listening-plan purchase flow against LocalApi. A goto must start
 * ListenDetailActivity. The page's view model, built by hand over the real API client, then loads
 * the plan. A buy click leads through the purchase note to the pay-way dialog. Confirming the
 * dialog ends in the no-wallet-app toast, and the order request sent to the path ending in /pay is
 * checked for the plan's service type, the tutor id and the pay type. Every value asserted comes
 * from the answers set on the api field.
 */
package com.bribelia.module_func_listen.ui.activities

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_listen.data.api.ListenApi
import com.bribelia.module_func_listen.data.datasource.ListenRemoteDataSource
import com.bribelia.module_func_listen.data.repository.ListenRepository
import com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_login.Routes
import com.bribelia.module_func_payment.R
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

/**
 * The listening service: its goto opens the plan page, whose purchase goes through the pay-way dialog
 * and stays unpaid without a wallet app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ListenDetailTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Answers keyed by path ending. The plan gives the price 9.9 and paper 90 asserted below, plus
     * tutor 12, which must reach the order. The empty instalment answer and the order id let the
     * payment step go on.
     */
    private val api = LocalApi().apply {
        data["tutor-plan-info"] = """{"plan":{"tutor_id":12,"price":"9.9","title":"倾听计划","promotionText":"原价120元"},"paper_id":90}"""
        data["alipay/amount"] = "[]"
        data["pay"] = """{"order_id":"L-1"}"""
    }

    /**
     * Closes the server, takes the payment service Routes put into the router back out, and logs
     * out, so later tests see none of it.
     */
    @After
    fun stop() {
        api.close()
        Routes.stop()
        AppKit.hasUserLogin = false
    }

    @Test
    fun planIsShownAndItsPurchaseStaysUnpaid() {
        Toaster.init(app)
        // With payments = true the app's payment service is placed in the router's singleton
        // cache, so the buy path can reach it.
        Routes.start(app, payments = true)
        AppKit.hasUserLogin = true
        AppGotoHelper.handleGoto("""{"path":"listen_doctor_page"}""")
        val next = Routes.started(app)
        assertEquals(ListenDetailActivity::class.java.name, next.component!!.className)
        // The page's model as Hilt builds it; the page itself (a Hilt Compose page) is left unstarted.
        val model = ListenDetailViewModel(ListenRepository(ListenRemoteDataSource(ListenApi.companion.create())), app)
        // A bare started activity, passed to the model below as the host for the purchase dialogs.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The model shows the price with the 元 suffix added, so "9.9" in the answer becomes
        // "9.9元".
        api.await { model.price.value == "9.9元" }
        assertEquals(90, model.paperId.value)

        // The buy button, then "read" in the purchase note.
        model.onBuyClick()
        assertTrue(model.showPurchaseNoteDialog.value)
        model.onPurchaseNoteDialogHasRead(controller.get())
        // Read from Robolectric's record of the last shown dialog; checkNotNull fails here if the
        // read step opened none.
        val dialog = checkNotNull(ShadowDialog.getLatestDialog())
        // The ways are listed once the instalment offers are in.
        api.await { dialog.findViewById<RecyclerView>(R.id.payWayRecycler).adapter!!.itemCount > 0 }
        dialog.findViewById<View>(R.id.pay_dialog_confirm_btn).performClick()

        api.await { ShadowToast.getTextOfLatestToast() == "未安装微信，不能进行支付!" }
        // Requests are stored as "METHOD /path?query body". The second space-separated part
        // without its query is the path. The whole line is URL-decoded so form fields read as
        // key=value.
        val order = URLDecoder.decode(api.requests.first { it.split(" ")[1].substringBefore('?').endsWith("/pay") }, "UTF-8")
        // Each field is checked on its own, with the whole decoded order as the failure message.
        listOf("service_type=consult_plan", "tutor_id=12", "pay_type=1").forEach { assertTrue(order, it in order) }
        controller.pause().stop().destroy()
    }
}
