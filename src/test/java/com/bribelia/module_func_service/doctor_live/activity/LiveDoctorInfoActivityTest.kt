/*
 * Drives LiveDoctorInfoActivity through the local API's room info and apply answers. room() builds
 * an info body in which only room_status and queue_number vary. open() sets the room id before the
 * activity is created, and text() reads a TextView's text. The first test sees the page invite
 * queueing, then posts a passed real-name result through EventBus and expects the page to join the
 * queue and show a dialog with its place. The second test expects a full room to turn its button
 * off.
 */
package com.bribelia.module_func_service.doctor_live.activity

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_api_login.eventbus.RealNameAuthEvent
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.R
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The live doctor's waiting room: joining the queue, the place in line, a full room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class LiveDoctorInfoActivityTest {
    private val api = LocalApi()

    @Before
    fun start() {
        Toaster.init(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() = api.close()

    /**
     * Builds a room info body for the given status and queue length. The waiting, inquiry and over
     * times, the doctor and the notice stay fixed.
     */
    private fun room(status: Int, queue: Int) = """{"room":{"id":"r1","room_status":$status,"queue_number":$queue,
        "waiting_time":15,"inquiry_time":10,"over_time":60},"doctor":{"id":"d1","name":"李医生"},"notice":["带好病历"]}"""

    private fun open(): LiveDoctorInfoActivity {
        val controller = Robolectric.buildActivity(LiveDoctorInfoActivity::class.java)
        // The room id that TheRouter's autowiring hands over from the route.
        controller.get().roomId = "r1"
        return controller.setup().get()
    }

    /**
     * Reads a TextView's text as a String, so it can be compared with literal labels.
     */
    private fun LiveDoctorInfoActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun joiningAfterTheRealNameCheckShowsThePlaceInLine() {
        api.data["room/r1/info"] = room(1, 3)
        api.data["room/r1/apply"] = """{"apply_status":1,"fail_status":0,"room_id":"r1","queue_number":3}"""
        val page = open()
        // Room status 1 with three queued should show the invitation to queue and a count
        // containing 3.
        api.await { page.text(R.id.tv_appoint_status) == "去排队~" }
        assertTrue(page.text(R.id.tv_appoint_number).contains("3"))

        // The real-name check passed: the page joins the queue itself.
        api.data["room/r1/info"] = room(5, 2)
        EventBus.getDefault().post(RealNameAuthEvent(true))
        api.await { page.text(R.id.tv_appoint_status) == "排队中..." }
        assertEquals("取消排队", page.text(R.id.okBtn))
        // Collects the arguments of every DialogFragment the activity's fragment manager holds at
        // this point.
        val result = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.requireArguments() }
        // The content counts 3 ahead, which matches the apply answer's queue_number of 3 rather
        // than the refreshed info's 2.
        assertTrue(result.any { it.getString("title") == "排队成功" && it.getString("content") == "前面有3人在排队，请耐心等待~" })
        page.finish()
    }

    @Test
    fun aFullRoomCannotBeJoined() {
        api.data["room/r1/info"] = room(2, 0)
        val page = open()
        // Room status 2 with an empty queue should label the button as fully booked.
        api.await { page.text(R.id.okBtn) == "已约满" }
        // A full room also leaves the button unclickable, not just relabelled.
        assertFalse(page.findViewById<TextView>(R.id.okBtn).isEnabled)
        page.finish()
    }
}
