package com.bribelia.module_func_service.counselor.activity.subscribe

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.R
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The booking page opened to view a counsellor only: its bottom bar, booking button included, stays hidden. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class CounselorSubscribeActivityTest {
    private val api = LocalApi()

    @Before
    fun start() {
        Toaster.init(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() = api.close()

    @Test
    fun aViewOnlyEntryShowsNoBookingButton() {
        val controller = Robolectric.buildActivity(CounselorSubscribeActivity::class.java)
        // What TheRouter's autowiring hands over from the entry's route.
        controller.get().apply { tutorId = "7"; showBottomView = false }
        val page = controller.setup().get()
        assertTrue(page.findViewById<View>(R.id.service_rlv_counselor_subscribe).isShown)
        assertFalse(page.findViewById<View>(R.id.service_tv_order_action).isShown)
        page.finish()
    }
}
