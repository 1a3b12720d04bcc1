/*
 * Opens DoctorsActivity while the local API answers the live-doctor list with one doctor on air
 * and the applied-doctor list with one doctor. The test waits until the app bar is shown and the
 * live banner's page shows the live entry's doctor name, then checks that the detail view is
 * visible. Before each test the toast library is set up and a user is signed in. After each test
 * the API is closed.
 */
package com.bribelia.module_func_service.doctor.activity

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_discover.SignedInUser
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.R
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The doctor list with a live doctor on air: the live banner's page is laid out in its pager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class DoctorsActivityTest {
    /**
     * A new API per test instance, closed in stop, so the answers set in one test do not reach the
     * next.
     */
    private val api = LocalApi()

    @Before
    fun start() {
        Toaster.init(ApplicationProvider.getApplicationContext())
        SignedInUser.signIn()
    }

    @After
    fun stop() = api.close()

    @Test
    fun theDoctorListOpensWithALiveDoctorOnAir() {
        // The live list's doctor_name is the text that the wait below looks for inside the banner.
        api.data["user-live-doctor/living-list"] = """[{"room_id":"r1","doctor_name":"李医生","doctor_level":"主任医师",
            "doctor_intro":"擅长焦虑","button_status":1,"button_note":"3人排队"}]"""
        api.data["doctor-apply-list"] = """[{"doctor_id":"d1","realname":"王医生","level_name":"主治医师","price":"99"}]"""
        val page = Robolectric.buildActivity(DoctorsActivity::class.java).setup().get()
        // The banner's name view can be missing until its pager page is laid out, hence the safe
        // call. The wait keeps polling until both conditions hold.
        api.await {
            page.findViewById<View>(R.id.appbar).isShown &&
                page.findViewById<View>(R.id.service_banner_live).findViewById<TextView>(R.id.tv_doctor_name)?.text == "李医生"
        }
        // Checked once the banner is filled, so tv_detail must already be shown by then.
        assertTrue(page.findViewById<View>(R.id.tv_detail).isShown)
        page.finish()
    }
}
