package com.bribelia.module_func_device.ui.activities

import eltetec.user.android.com.Screens
import eltetec.user.android.com.StartData
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * From the app's start, signed in, the Me tab's 我的智能设备 → 脑音耳机 → 查看脑力压力报告, against the back-end stand-in
 * on start-data with yesterday's report: the report page shows it, and the trend card's tabs take a tap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough that the Me tab shows its device section without a scroll.
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class ReportActivityTest {
    @After
    fun signOut() {
        Screens.signOut()
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun theHeadphonesReportPageShowsYesterdaysReport() {
        val yesterday = LocalDate.now(ZoneId.of("Asia/Shanghai")).minusDays(1)
        // Posted to the stand-in, which keeps it for the run: no fixed file can hold yesterday.
        (URL("http://api.mainapp.example/bff/v1/hardware/reports").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(report(yesterday).toByteArray()) }
            assertEquals(200, responseCode)
        }
        val toHome = Screens.startToHome()
        Screens.signIn()
        val home = Screens.open(toHome).get().window.decorView
        Screens.settle(1000)
        Screens.tap(home, "我的")
        // The headphone page's label shimmers on every frame, which a Choreographer that runs its frames at once
        // never ends: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        Screens.tapWhenShown("我的智能设备") { home }
        Screens.tapWhenShown("脑音耳机") { home }
        val headphone = Screens.open(Screens.nextStarted(10_000))
        Screens.tapWhenShown("查看脑力压力报告") { headphone.get().window.decorView }
        val report = Screens.open(Screens.nextStarted(10_000))
        val page = report.get().window.decorView

        Screens.tapWhenShown("专注") { page }
        assertNotNull(Screens.composeNode(page, "上午专注较好"))
        // Closed, so that no frame of theirs is left pending for the next test's pages.
        report.pause().stop().destroy()
        headphone.pause().stop().destroy()
        Screens.settle(500)
    }

    private fun report(day: LocalDate) = """{"days":[{"date":"$day","score":82,"reportStatus":"success","hasReport":true,
        "metrics":[{"key":"focus","name":"专注值","value":87}],"hourly":[{"hour":9,"score":70,"metrics":[{"key":"focus","value":75}]}],
        "report":{"summary":"上午专注较好","matchPercent":80}}]}"""

    companion object {
        @ClassRule
        @JvmField
        val startData = StartData()
    }
}
