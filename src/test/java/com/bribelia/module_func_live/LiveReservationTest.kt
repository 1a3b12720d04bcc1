/*
 * Exercises the live room's media fragment under Robolectric. LiveHomeDetailBean values and
 * booking results are set straight into the view models' LiveData, and the fragment's views are
 * read back. The first test follows the order button from unbooked to booked and back, and checks
 * that the button can be touched and that the countdown text is light on the dark player area. The
 * second checks that after a live is rescheduled the countdown shows only the new start. Starts
 * and ends are formatted from the current clock in the default locale, so they are always relative
 * to when the test runs.
 */
package com.bribelia.module_func_live

import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.R as BbcR
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_live.live_channel.mvvm.response.OrderResult
import com.bribelia.module_func_live.live_channel.mvvm.viewmodel.LiveChannelViewModel
import com.bribelia.module_func_live.live_page.activity.LiveHomeActivity
import com.bribelia.module_func_live.live_page.mvvm.response.LiveHomeDetailBean
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_func_profile.shownText
import com.hjq.toast.Toaster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/** Booking a live that has not started, in the live room's player area. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class LiveReservationTest {
    /**
     * Serves whatever the room requests while open; closed after each test.
     */
    private val backEnd = HomeBackEnd()

    @Before
    fun initToasts() = Toaster.init(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = backEnd.close()

    @Test
    fun bookingAndCancellingFlipTheOrderButton() {
        val controller = Robolectric.buildActivity(LiveHomeActivity::class.java)
        // The theme is set on the activity before setup, so its views inflate under an AppCompat
        // theme with no action bar.
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        val room = controller.setup().get()
        // Runs the room's pending start-up work before the detail is pushed.
        shadowOf(Looper.getMainLooper()).idle()
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Start one hour (3,600,000 ms) from now and end two hours from now, in the bean's date
        // format.
        val start = time.format(System.currentTimeMillis() + 3_600_000)
        val end = time.format(System.currentTimeMillis() + 7_200_000)
        // A live open for booking (task_status 4) that starts in an hour, not yet booked.
        ViewModelProvider(room)[LiveHomeViewModel::class.java].liveDetailLiveData.value = LiveHomeDetailBean(
            null, null, null, null, null, null, null, null, "0", null, "讲座", "12", end, 7, start,
            "4", null, null, "距离开播", null
        )
        // Observers run on the main looper, so it is idled before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The player area is the fragment hosted in fl_live_container; the order button lives in
        // its view.
        val media = room.supportFragmentManager.findFragmentById(R.id.fl_live_container)!!
        val button = media.requireView().findViewById<TextView>(R.id.tv_order_button)
        assertEquals("立即预约", button.text.toString())
        assertFalse(button.isSelected)
        // The countdown's unit words read on the black player area.
        assertTrue(Color.luminance(shownText(media.requireView(), "天").currentTextColor) > 0.5f)
        // A finger put down on the button through the room's window reaches it: on screen, nothing over it.
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        // The button's centre in window coordinates, which is what a touch dispatched at the decor
        // view expects.
        val x = at[0] + button.width / 2f
        val y = at[1] + button.height / 2f
        // Dispatched at the window's root, so any view laid over the button would take the touch
        // instead.
        room.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // The 200 ms covers the tap delay Android may apply before a view shows as pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(button.isPressed)
        // Cancel ends the gesture without a click, so only the booking results set below change
        // the button.
        room.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, x, y, 0))

        // The booking LiveData belongs to the fragment's view model, so it is fetched with the
        // fragment as owner, not the room.
        val booking = ViewModelProvider(media)[LiveChannelViewModel::class.java].liveApplyLiveData
        // Status "1" is expected to give the booked look (cancel text, selected), and "2" below
        // the unbooked one.
        booking.value = OrderResult("预约成功", "1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("取消预约", button.text.toString())
        assertTrue(button.isSelected)

        booking.value = OrderResult(null, "2")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("立即预约", button.text.toString())
        // Each booking change asks for the live's detail again; the room closes once those answers are in.
        val home = ViewModelProvider(room)[LiveHomeViewModel::class.java]
        // Waits until no detail request is still loading, so the activity is not torn down with
        // requests in flight.
        awaitMain { home.uiChangeEvent.loadingCount.get() == 0 }
        controller.pause().stop().destroy()
    }

    @Test
    fun aRescheduledLiveCountsDownToItsNewStartOnly() {
        val controller = Robolectric.buildActivity(LiveHomeActivity::class.java)
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        val room = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // A detail with the given status, starting startsInMillis from now and ending three hours
        // from now.
        fun live(status: String, startsInMillis: Long) = LiveHomeDetailBean(
            null, null, null, null, null, null, null, null, "0", null, "讲座", "12",
            time.format(System.currentTimeMillis() + 3 * 3_600_000), 7,
            time.format(System.currentTimeMillis() + startsInMillis), status, null, null, "距离开播", null
        )
        val detail = ViewModelProvider(room)[LiveHomeViewModel::class.java].liveDetailLiveData
        // Not started, an hour to go; half a second later booking opens and the start moves an hour on.
        detail.value = live("1", 3_600_000)
        // Half a second lets the first countdown get going before the change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The rescheduled live is open for booking and starts two hours from now, an hour later
        // than before.
        detail.value = live("4", 7_200_000)
        // A further 700 ms gives a countdown still tied to the old start time to overwrite the
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

        val media = room.supportFragmentManager.findFragmentById(R.id.fl_live_container)!!
        // A RecyclerView of cells; each cell has a rich and a plain text view, of which exactly
        // one is shown.
        val row = media.requireView().findViewById<RecyclerView>(BbcR.id.rlv_live_count_down)
        // Joins the shown text of each cell in order to give the whole countdown string.
        val shown = (0 until row.childCount).joinToString("") { i ->
            listOf(BbcR.id.tv_rich_text, BbcR.id.tv_normal_text)
                .map { row.getChildAt(i).findViewById<TextView>(it) }
                .single { it.isShown }.text
        }
        // About 1.2 s in, the new start is 1 h 59 min 59 s away, giving "0天1时59分". The old start
        // would read "0天0时59分".
        assertTrue(shown, shown.startsWith("0天1时59分"))
        controller.pause().stop().destroy()
    }
}
