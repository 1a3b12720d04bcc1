package com.bribelia.module_func_service.counselor.activity.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_func_discover.awaitMain
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity
import eltetec.user.android.com.Screens
import eltetec.user.android.com.StartData
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the app's start, signed in, against the back-end stand-in on start-data: the Service tab's 咨询 page, its
 * 去咨询, a counsellor of the list, the package bought on the counsellor's page, the paid page's 立即预约, and on the
 * booking page of that counsellor a time booked, which the page's success dialog (我知道了) confirms.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CounselorListPageActivityTest {

    @After
    fun signOut() {
        Screens.signOut()
    }

    @Test
    fun aCounsellorOfTheListIsBoughtAndBooked() {
        val home = Screens.startToHome()
        Screens.signIn()
        val page = Screens.open(home).get().window.decorView
        Screens.settle(1000)
        Screens.tap(page, "服务")
        // The service page's tabs come with the back end's answer.
        Screens.tapWhenShown("咨询") { page }
        Screens.tapWhenShown("去咨询") { page }

        val list = Screens.open(Screens.nextStarted(10_000)).get().window.decorView
        // A tap on the counsellor's card.
        Screens.tapWhenShown("林静") { list }
        val tutor = Screens.open(Screens.nextStarted(10_000)).get().window.decorView
        Screens.tapWhenShown("¥300 立即购买") { tutor }
        Screens.tapWhenShown("确认支付") { ShadowDialog.getLatestDialog().window!!.decorView }
        // The order went to the wallet, which is not installed here; the wallet's answer: paid.
        awaitMain { ShadowToast.getTextOfLatestToast() == "未安装微信，不能进行支付!" }
        EventBus.getDefault().post(PayStateEvent("wxpay", success = true))
        val paid = Screens.open(Screens.nextStarted(10_000)).get().window.decorView
        Screens.tapWhenShown("立即预约") { paid }

        val booking = Screens.open(Screens.nextStarted(10_000)).get() as CounselorSubscribeActivity
        Screens.settle(1000)
        assertEquals("101", booking.tutorId)
        assertEquals("501", booking.userCounselorId)
        assertTrue(booking.findViewById<View>(R.id.service_tv_order_action).isShown)
        // Down to the times; the visitor (the user) and the order just paid for come chosen.
        booking.findViewById<RecyclerView>(R.id.service_rlv_counselor_subscribe).scrollBy(0, 1500)
        Screens.tapWhenShown("09:00-09:50") { booking.window.decorView }
        Screens.tap(booking.window.decorView, "预约视频咨询")
        Screens.tapWhenShown("我知道了") { ShadowDialog.getLatestDialog().window!!.decorView }
    }

    companion object {
        @ClassRule
        @JvmField
        val startData = StartData()
    }
}
