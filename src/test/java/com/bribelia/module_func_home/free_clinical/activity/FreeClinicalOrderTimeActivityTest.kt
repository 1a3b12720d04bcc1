package com.bribelia.module_func_home.free_clinical.activity

import eltetec.user.android.com.Screens
import eltetec.user.android.com.StartData
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the app's start, signed in, against the back-end stand-in on start-data: the Today tab's 免费义诊, a time slot
 * chosen on the time page and 立即抢号, which books the slot's doctor and opens the success page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class FreeClinicalOrderTimeActivityTest {
    @After
    fun signOut() {
        Screens.signOut()
    }

    @Test
    fun theChosenSlotsDoctorIsBooked() {
        val toHome = Screens.startToHome()
        Screens.signIn()
        val home = Screens.open(toHome).get().window.decorView
        Screens.tapWhenShown("免费义诊") { home }
        val times = Screens.open(Screens.nextStarted(10_000))
        Screens.tapWhenShown("09:00") { times.get().window.decorView }
        Screens.tap(times.get().window.decorView, "立即抢号")

        assertEquals(FreeMedicalApplySuccessActivity::class.java.name, Screens.nextStarted(10_000).component!!.className)
        // What was posted, as the stand-in keeps it: the first doctor and template of the 09:00 slot.
        val booked = URL("http://api.mainapp.example/free/doctor/appointment").readText()
        assertTrue(booked, booked.contains(""""data":{"doctor_id":"d3","template_id":"t9","day":"2030-01-02"}"""))
        times.pause().stop().destroy()
        Screens.settle(500)
    }

    companion object {
        @ClassRule
        @JvmField
        val startData = StartData()
    }
}
