package com.bribelia.module_func_service.gather_style.course_page

import android.widget.EditText
import android.widget.TextView
import com.bribelia.module_business_base.helper.PrivacyClickedHelper
import com.bribelia.module_func_discover.awaitMain
import com.bribelia.module_func_login.helper.AccountHelper
import com.bribelia.module_func_service.R
import eltetec.user.android.com.Screens
import eltetec.user.android.com.StartData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the app's start, signed in, against the back-end stand-in on start-data: the Service tab's 训练营 page, the
 * ADHD card's 立即测评, the child form, and the plan list page that opens the service through the partner API.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ServiceCourseFragmentTest {

    /** The next start in this sandbox (AppStartTest's) finds the app as new: signed out, the consent not given. */
    @After
    fun signOut() {
        AccountHelper.clearUser()
        PrivacyClickedHelper.savePrivacyClickedFlagDateStoreOnly(false)
    }

    @Test
    fun theAdhdCardsChildFormOpensTheServiceOnThePlanList() {
        val home = Screens.startToHome()
        // Signed in as the login page leaves it.
        AccountHelper.selfUserId = "42"
        AccountHelper.selfToken = "token-42"
        val page = Screens.open(home).get().window.decorView
        Screens.settle(1000)
        Screens.tap(page, "服务")
        // The service page's tabs come with the back end's answer.
        Screens.tapWhenShown("训练营") { page }
        Screens.tapWhenShown("立即测评") { page }
        Screens.settle(500)
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.edtNickName).setText("小明")
        form.findViewById<TextView>(R.id.tvBirthday).performClick()
        Screens.settle(500)
        Screens.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        Screens.settle(500)
        Screens.tap(form.window!!.decorView, "确定")

        val list = Screens.open(Screens.nextStarted(10_000)).get()
        awaitMain { ShadowToast.getTextOfLatestToast() == "服务开启成功" }
        assertEquals("Hello~小明", list.findViewById<TextView>(com.eltetec.module_func_adhd.R.id.tvHello).text.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val startData = StartData()
    }
}
