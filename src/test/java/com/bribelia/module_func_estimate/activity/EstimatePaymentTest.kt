package com.bribelia.module_func_estimate.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_login.LocalApi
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
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

/**
 * A paid assessment: the scale goto opens its payment page, whose unlock button orders it through
 * the pay-way dialog; no wallet app is installed here, so the purchase stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class EstimatePaymentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val api = LocalApi().apply {
        data["psychological-assessment/36"] =
            """{"id":36,"paper_name":"焦虑自评","is_need_payment":1,"is_paid":false,"pay_config":{"price_actual":"9.90"}}"""
        data["alipay/amount"] = "[]"
        data["pay"] = """{"order_id":"E-1"}"""
    }

    @After
    fun stop() {
        api.close()
        AppKit.hasUserLogin = false
    }

    @Test
    fun unlockOrdersTheScaleAndLeavesItUnpaid() {
        Toaster.init(app)
        // What the router's start-up provider does.
        setContext(app)
        TheRouter.init(app)
        AppKit.hasUserLogin = true
        AppGotoHelper.handleGoto("""{"path":"scale_page","params":{"scale_id":36,"show_type":1}}""")
        val next = started()
        assertEquals(EstimatePaymentActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(EstimatePaymentActivity::class.java, next).setup().get()

        var unlock: SemanticsNode? = null
        api.await {
            composeRoots(page.window.decorView).forEach { it.measureAndLayoutForTest() }
            unlock = composeRoots(page.window.decorView).firstNotNullOfOrNull { clickableWith(it.semanticsOwner.unmergedRootSemanticsNode, "9.90元 立即解锁") }
            unlock != null
        }
        unlock!!.config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = checkNotNull(ShadowDialog.getLatestDialog())
        // The ways are listed once the instalment offers are in.
        api.await { dialog.findViewById<RecyclerView>(R.id.payWayRecycler).adapter!!.itemCount > 0 }
        // The first way offered, WeChat Pay, is the one chosen.
        dialog.findViewById<View>(R.id.pay_dialog_confirm_btn).performClick()

        api.await { ShadowToast.getTextOfLatestToast() == "未安装微信，不能进行支付!" }
        val order = URLDecoder.decode(api.requests.first { it.split(" ")[1].substringBefore('?').endsWith("/pay") }, "UTF-8")
        listOf("product_id=36", "service_type=paper", "pay_type=1", "send_id=0").forEach { assertTrue(order, it in order) }
        page.finish()
    }

    private fun composeRoots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList()

    /** The clickable node that holds [text] below it. */
    private fun clickableWith(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickableWith(it, text) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && has(it, text) }

    private fun has(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { has(it, text) }

    /** The next page the router starts, once its route table is in. */
    private fun started(): Intent {
        var next: Intent? = null
        LocalApi.await { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }
}
