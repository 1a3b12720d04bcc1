/*
 * Opens 我的处方 against HomeBackEnd's answer for prescription-list and taps the 去购买 it shows. setUp
 * starts toasts, the router and the test account; after the test the account is restored and the
 * back end closed. The tap goes through tapOnScreen as a real touch on the window, and the
 * router's next started intent must be the order page for the prescription's id.
 */
package com.bribelia.module_func_profile.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_home.nextStarted
import com.bribelia.module_func_home.startRouter
import com.bribelia.module_func_payment.order.activity.PayOrderWaitActivity
import com.bribelia.module_func_profile.shownText
import com.bribelia.module_func_profile.tapOnScreen
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Me → 我的处方: the user's prescriptions are listed, and 去购买 on one to pay opens its order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ProfilePrescriptionActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backEnd = HomeBackEnd()

    @Before
    fun setUp() {
        Toaster.init(app)
        startRouter(app)
        HomeAccount.use()
    }

    @After
    fun stop() {
        HomeAccount.restore()
        backEnd.close()
    }

    @Test
    fun aPrescriptionToPayIsListedAndItsBuyButtonOpensItsOrder() {
        // One order with status 1 that expires 600_000 ms (10 minutes) from now, so it is not yet
        // expired when the list shows it.
        backEnd.answers["prescription-list"] = """{"code":0,"data":{"total":1,"orders":[{"prescription_id":"R-7",
            "doctor_name":"王医生","order_status":1,"total_fee":"30.00","expire_time":${System.currentTimeMillis() + 600_000},
            "medicines":[],"treatment":[],"scale_goods":[]}]}}"""
        val page = Robolectric.buildActivity(ProfilePrescriptionActivity::class.java).setup().get()
        // shownText throws until the text is on screen, so runCatching turns each try into a yes
        // or no for the wait.
        awaitMain { runCatching { shownText(page.window.decorView, "去购买") }.isSuccess }

        tapOnScreen(shownText(page.window.decorView, "去购买"))
        // The prescription id travels in the intent extra prescription_id.
        val order = nextStarted(app)
        assertEquals(PayOrderWaitActivity::class.java.name, order.component!!.className)
        assertEquals("R-7", order.getStringExtra("prescription_id"))
    }
}
