/*
 * Adds two RealDoctorRecordFragment tabs, one for all records and one for ended records, to one
 * activity. The local API answers every record request with page 1 of 3. The two tabs' requests
 * are told apart by the status value in their URLs: 0 for all, 2 for ended. scrollToEnd makes a
 * tab ask for its next page. After each tab pages once, a refetch of the all-records tab must
 * start again at page 1 and leave the other tab's paging alone.
 */
package com.bribelia.module_func_service.gather_style.doctor_page.child

import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_discover.SignedInUser
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.gather_style.doctor_page.adapter.DoctorRecordCardAdapter
import com.bribelia.module_func_service.gather_style.mvvm.response.RequestType
import com.hjq.toast.Toaster
import me.jingbin.library.ByRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The 问诊记录 tabs: each tab pages on its own, and a refetch starts again from the first page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class RealDoctorRecordFragmentTest {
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

    /** The pages requested for the tab of [status], in order. */
    private fun pages(status: Int) = api.requests.filter { "doctor-apply?status=$status&" in it }
        .map { Regex("page=(\\d+)").find(it)!!.groupValues[1].toInt() }

    /**
     * Lays the list out so that it has children, then reports a one-pixel downward scroll. The
     * waits that follow show that this makes the tab request its next page.
     */
    private fun scrollToEnd(tab: RealDoctorRecordFragment) {
        val list = tab.requireView().findViewById<ByRecyclerView>(R.id.service_rlv_doctor_record)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.onScrolled(0, 1)
    }

    @Test
    fun eachTabPagesOnItsOwnAndARefetchStartsFromPageOne() {
        // Every request gets this same answer. Since last_page is 3, each tab still has pages left
        // to load after page 2.
        api.data["user-service/doctor-apply"] = """{"current_page":1,"last_page":3,"per_page":20,"total":41,
            "data":[{"id":"1","worker_name":"王医生","video_status":"1"}]}"""
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val all = RealDoctorRecordFragment.newInstance(RequestType.TYPE_FOR_ALL.value)
        val ended = RealDoctorRecordFragment.newInstance(RequestType.TYPE_FOR_END.value)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, all).add(android.R.id.content, ended).commitNow()
        // Waits until both tabs have asked only for page 1 and each adapter holds its one record.
        api.await { pages(0) == listOf(1) && pages(2) == listOf(1) && all.adapterCount() == 1 && ended.adapterCount() == 1 }

        scrollToEnd(all)
        // Scrolling the all-records tab adds one request for it, and the ended tab's requests stay
        // at one.
        api.await { pages(0).size == 2 }
        scrollToEnd(ended)
        api.await { pages(2).size == 2 }
        // The parent asks the tab for its data again, as on a tab selection.
        all.fetchFragmentPageData()
        // The refetch adds a third request for the all-records tab.
        api.await { pages(0).size == 3 }
        // Page numbers 1, 2, 1: first load, next page, then the refetch starting over at page 1.
        assertEquals(listOf(1, 2, 1), pages(0))
        // The ended tab stays at 1, 2, so the other tab's refetch did not touch its paging.
        assertEquals(listOf(1, 2), pages(2))
        activity.finish()
    }

    /**
     * Returns 0 while the list has no DoctorRecordCardAdapter yet, so the first wait can poll
     * before the tab is bound.
     */
    private fun RealDoctorRecordFragment.adapterCount() =
        (requireView().findViewById<ByRecyclerView>(R.id.service_rlv_doctor_record).adapter as? DoctorRecordCardAdapter)?.itemCount ?: 0
}
