/*
 * Drives FreeClinicalViewModel against a HomeBackEnd whose answers are set per attempt.
 * HomeAccount's proxy is signed in before each test and restored after. book() resets the submit
 * state, sets the doctor and template, and posts the booking; the tests then wait on
 * submitActionState or the latest toast. One test builds FreeClinicalOrderPreActivity with the
 * free-clinic config switched on and checks where its button routes.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_business_base.config.ConfigItem
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_home.free_clinical.activity.FreeClinicalOrderPreActivity
import com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplyCareActivity
import com.bribelia.module_func_home.free_clinical.mvvm.response.DoctorApplyType
import com.bribelia.module_func_home.nextStarted
import com.bribelia.module_func_home.startRouter
import com.hjq.toast.Toaster
import eltetec.user.android.com.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The free clinic: a signed-in user books a doctor's time; the server's answer decides where the page goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class FreeClinicalEligibilityTest {
    /**
     * Created with the test instance, so its init has pointed the base URL at the local server
     * before the model makes any request.
     */
    private val backEnd = HomeBackEnd()
    private val clinic = FreeClinicalViewModel(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() {
        Toaster.init(ApplicationProvider.getApplicationContext())
        HomeAccount.use()
    }

    @After
    fun stop() {
        HomeAccount.restore()
        backEnd.close()
    }

    private fun book(code: Int, message: String = "") {
        // Keyed by the suffix appointment, so only the booking post gets this code and message.
        // The success data is sent whatever the code is.
        backEnd.answers["appointment"] = """{"code":$code,"message":"$message","data":{"appointment_id":"a1","appointment_time":"10:00"}}"""
        // Without the reset, the previous attempt's state could remain, and a wait for the same
        // type would pass at once.
        clinic.resetSubmitActionState()
        clinic.doctorId = "d3"
        clinic.templateId = "t9"
        clinic.doctorAppointment()
    }

    @Test
    fun aChosenDoctorsTimeIsBooked() {
        // Sets the day the booking posts. Its own can-apply-times request is one of the two
        // requests awaited below.
        clinic.freeDayCanApplyTime("2030-01-02")
        book(0)
        awaitMain { clinic.submitActionState.value == DoctorApplyType.TYPE_FOR_SUCCESS }
        assertEquals("a1", clinic.orderFreeSuccessInfoUiData.value?.appointmentId)
        awaitMain { backEnd.requests.size == 2 }
        assertTrue(backEnd.requests.any { it.contains("/free-diagnose/can-apply-times?day=2030-01-02") })
        // The body joins the day from freeDayCanApplyTime with the doctor and template that book()
        // set.
        assertTrue(backEnd.requests.any { it.contains("""/free/doctor/appointment {"doctor_id":"d3","template_id":"t9","day":"2030-01-02"}""") })
    }

    @Test
    fun theServersRefusalsLeadToTheirPages() {
        // Codes 5001, 5002 and 5003 each lead to their own page type, and none of them fills the
        // success info.
        for ((code, page) in listOf(5001 to DoctorApplyType.TYPE_FOR_TIME_USED, 5002 to DoctorApplyType.TYPE_FOR_CARE_PAGE, 5003 to DoctorApplyType.TYPE_FOR_HOT_PAGE)) {
            book(code)
            awaitMain { clinic.submitActionState.value == page }
            assertEquals(null, clinic.orderFreeSuccessInfoUiData.value)
        }
        // Any other refusal only shows the server's message.
        book(4100, "本周名额已满")
        awaitMain { ShadowToast.getTextOfLatestToast() == "本周名额已满" }
        // A code outside those three leaves the state at TYPE_NONE.
        assertEquals(DoctorApplyType.TYPE_NONE, clinic.submitActionState.value)
    }

    @Test
    fun theBookButtonGoesWhereTheHomeInfoSends() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startRouter(app)
        Screens.rescheduleCompose()
        val switch = ConfigCenter.AppConfigEnum.CONFIG_FOR_FREE_CLINICAL.configFlow
        // The config flow is shared across the sandbox, so its value is saved here and put back in
        // the finally block.
        val before = switch.value
        switch.value = ConfigItem("free_clinical", 1, null)
        // jump_status "1" is the answer that sends a verified user to the care page.
        backEnd.answers["free/home"] = """{"code":0,"data":{"jump_status":"1"}}"""
        val page = Robolectric.buildActivity(FreeClinicalOrderPreActivity::class.java).setup()
        try {
            // A verified user's first tap, with no home info loaded yet: "1" sends them to the care page.
            Screens.tapWhenShown("立即预约") { page.get().window.decorView }
            assertEquals(FreeMedicalApplyCareActivity::class.java.name, nextStarted(app).component!!.className)
        } finally {
            switch.value = before
            page.pause().stop().destroy()
        }
    }

    @Test
    fun nothingIsAskedWithoutSignInOrWithoutATime() {
        // A null template means no time has been chosen, so the toast shows and nothing is sent.
        clinic.templateId = null
        clinic.doctorId = "d3"
        clinic.doctorAppointment()
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast())

        // Signed out, none of the three calls sends a request. applyDay stays null because
        // freeDayCanApplyTime didn't take the day.
        HomeAccount.use(signedIn = false)
        book(0)
        clinic.freeDoctorList()
        clinic.freeDayCanApplyTime("2030-01-02")
        assertTrue(backEnd.requests.isEmpty())
        assertEquals(null, clinic.applyDay)
    }
}
