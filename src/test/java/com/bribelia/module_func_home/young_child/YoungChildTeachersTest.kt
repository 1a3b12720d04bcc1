/*
 * Drives the young-child teacher flow end to end under Robolectric against HomeBackEnd. A goto
 * string starts the list activity, and the list's view model loads one teacher from the canned
 * answer. A call to the item click handler then starts the detail activity, whose view model sends
 * a follow for that teacher. Each started activity is taken from the shadow application's queue of
 * started intents and then built from that intent, so the page gets the intent's extras. The
 * account, the login flag and the back end are global, so stop puts them back after the test.
 */
package com.bribelia.module_func_home.young_child

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.startRouter
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_home.young_child.activity.YoungChildTeacherDetailActivity
import com.bribelia.module_func_home.young_child.activity.YoungChildTeacherListActivity
import com.bribelia.module_func_home.young_child.compose_widget.onTeacherItemClick
import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The young-child teacher directory: its goto opens the list, a teacher opens the detail, which the user follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class YoungChildTeachersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Holds canned answers keyed by path and records the requests it receives; stop closes it
     * after each test.
     */
    private val backEnd = HomeBackEnd()

    /**
     * Undoes every global change the test makes, so a later test in the same process starts logged
     * out with the normal account.
     */
    @After
    fun stop() {
        backEnd.close()
        HomeAccount.restore()
        AppKit.hasUserLogin = false
    }

    /**
     * Runs the main looper through awaitMain until an activity start is queued. Each call takes
     * that intent off the queue, so successive calls return successive starts.
     */
    private fun nextStarted(): Intent {
        var started: Intent? = null
        awaitMain { started = shadowOf(app).nextStartedActivity; started != null }
        return started!!
    }

    @Test
    fun theGotoListsTheTeachersAndATeacherIsFollowed() {
        Toaster.init(app)
        startRouter(app)
        HomeAccount.use()
        AppKit.hasUserLogin = true
        // The list answer holds one teacher with id 31. That id is what the detail key and the
        // follow request below are matched on.
        backEnd.answers["teenager"] = """{"code":0,"data":{"current_page":1,"data":[{"id":"31","realname":"王老师"}]}}"""
        backEnd.answers["teenager/detail/31"] = """{"code":0,"data":{}}"""

        AppGotoHelper.handleGoto("""{"path":"tutor_young_list_page"}""")
        val listIntent = nextStarted()
        assertEquals(YoungChildTeacherListActivity::class.java.name, listIntent.component!!.className)
        val list = Robolectric.buildActivity(YoungChildTeacherListActivity::class.java, listIntent).setup().get()
        // Taken from the activity's own ViewModelStore, so this is the instance the page uses, not
        // a new one.
        val teachers = ViewModelProvider(list)[YoungChildViewModel::class.java].teenagerListUiData
        // Waits for the load to fill the list; single() below fails if anything other than one
        // teacher came back.
        awaitMain { teachers.value.isNotEmpty() }

        // Calls the row's click handler directly instead of tapping the Compose row.
        onTeacherItemClick(teachers.value.single())
        val detailIntent = nextStarted()
        assertEquals(YoungChildTeacherDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(YoungChildTeacherDetailActivity::class.java, detailIntent).setup().get()
        val model = ViewModelProvider(detail)[YoungChildViewModel::class.java]
        // Waits for the detail request to come back before the follow is sent.
        awaitMain { model.teenagerDetailUiData.value != null }
        var followed = false
        // The follow reports success only through this callback, so the flag is polled while the
        // looper runs.
        model.teenagerFollow { followed = true }
        awaitMain { followed }
        // The follow must be a POST whose path carries the id that came from the list answer.
        assertTrue(backEnd.requests.any { it.startsWith("POST") && "/teenager/follow/31" in it })
        // Both activities are finished so they do not outlive the test.
        list.finish()
        detail.finish()
    }
}
