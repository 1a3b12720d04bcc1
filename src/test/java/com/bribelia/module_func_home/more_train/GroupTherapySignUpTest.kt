package com.bribelia.module_func_home.more_train

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.nextStarted
import com.bribelia.module_func_home.startRouter
import com.bribelia.module_func_home.useAppService
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_home.more_train.activity.MoreTrainDetailActivity
import com.bribelia.module_api_payment.service.IPaymentApiService
import com.hjq.toast.Toaster
import a.ServiceProvider__TheRouter__253602935
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A group lesson's goto opens its detail; signing up places the order at the cashier, which leaves it unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class GroupTherapySignUpTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backEnd = HomeBackEnd()

    /** Takes the app's own cashier, put in place of any stand-in that other tests left, out of the router again. */
    private var cashierOut: () -> Unit = {}

    @After
    fun stop() {
        backEnd.close()
        cashierOut()
        HomeAccount.restore()
        AppKit.hasUserLogin = false
    }

    @Test
    fun theGotoOpensTheLessonWhoseSignUpPlacesAnUnpaidOrder() {
        Toaster.init(app)
        startRouter(app)
        cashierOut = useAppService(IPaymentApiService::class.java, ServiceProvider__TheRouter__253602935())
        HomeAccount.use()
        AppKit.hasUserLogin = true
        backEnd.answers["group-therapy/12"] = """{"code":0,"data":{"group":{"id":"12","title":"亲子沟通团体课","price":"99","desc":""}}}"""
        backEnd.answers["group-therapy/order"] = """{"code":0,"data":{"order_id":"G-3","aliParams":"app_id=1&sign=x"}}"""

        AppGotoHelper.handleGoto("""{"path":"group_lesson","params":{"group_lesson_id":"12"}}""")
        val intent = nextStarted(app)
        assertEquals(MoreTrainDetailActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(MoreTrainDetailActivity::class.java, intent).setup().get()
        val pay = page.findViewById<TextView>(R.id.home_tv_pay_now)
        awaitMain { pay.text.toString() == "99元 立即领取" }
        assertTrue(backEnd.requests.any { it.contains("/group-therapy/12?id=12&coupon_code=&") })
        // The lesson's title is laid out where it can be read, in the page's column of sections.
        val title = page.findViewById<TextView>(R.id.home_tv_train_title)
        assertEquals("亲子沟通团体课", title.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(title.isShown && title.width > 0 && title.height > 0)

        pay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The ways are listed once the amounts are in; a confirm before that only closes the sheet.
        awaitMain { dialog.findViewById<RecyclerView>(com.bribelia.module_func_payment.R.id.payWayRecycler).adapter!!.itemCount > 0 }
        dialog.findViewById<TextView>(com.bribelia.module_func_payment.R.id.pay_dialog_confirm_btn).performClick()
        awaitMain { backEnd.requests.any { it.startsWith("POST") && "/group-therapy/order" in it } }
        assertTrue(backEnd.requests.first { it.startsWith("POST") && "/group-therapy/order" in it }.contains("id=12"))
        // No wallet pays here: the page stays, with no success page started.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isFinishing)
        page.finish()
    }
}
