/*
 * Hosts ChildPageForDoctorFragment in a bare AppCompatActivity. The local API answers the doctor
 * list with one page holding one doctor. The test waits until the list binds a row, then asks the
 * fragment to fetch again and checks the page numbers of both list requests. pages() reads those
 * numbers from the recorded request URLs, in request order.
 */
package com.bribelia.module_func_service.gather_style.doctor_page.child

import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_discover.SignedInUser
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.R
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The 我的医生 tab: a refetch asks for the first page again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ChildPageForDoctorFragmentTest {
    /**
     * A new API per test instance, closed after each test.
     */
    private val api = LocalApi()

    @Before
    fun start() {
        Toaster.init(ApplicationProvider.getApplicationContext())
        SignedInUser.signIn()
    }

    @After
    fun stop() = api.close()

    /**
     * Keeps only doctor-list URLs that carry a query string. The !! assumes every such URL has a
     * page parameter.
     */
    private fun pages() = api.requests.filter { "/user-service/doctor?" in it }
        .map { Regex("page=(\\d+)").find(it)!!.groupValues[1].toInt() }

    @Test
    fun aRefetchStartsFromPageOne() {
        api.data["user-service/doctor"] = """{"current_page":1,"last_page":1,"per_page":20,"total":1,
            "data":[{"id":1,"worker_id":7,"worker_name":"王医生","total_num":"10","surplus_num":"3","is_pause":0}]}"""
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be set before setup() creates the activity, because AppCompatActivity
        // needs a Theme.AppCompat theme.
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val page = ChildPageForDoctorFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.service_rlv_doctor)
        // The list is measured and laid out on every poll, because RecyclerView creates child
        // views only during layout. Without that, childCount would stay 0.
        api.await { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.childCount > 0 }
        page.fetchFragmentPageData()
        api.await { pages().size == 2 }
        // Both requests asked for page 1: the first load, and the refetch, which starts over
        // instead of moving on to page 2.
        assertEquals(listOf(1, 1), pages())
        activity.finish()
    }
}
