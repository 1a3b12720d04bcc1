/*
 * Opens CalendarDetailActivity against a local HomeBackEnd with HomeAccount's proxy account signed
 * in. It then drives the page's CalendarViewModel directly: first the detail load, then the online
 * registration and check-in. startRouter fills the page's routed extras. The teardown closes the
 * server and puts back the account service that was cached before.
 */
package com.bribelia.module_func_home.activity_calendar

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.startRouter
import com.bribelia.module_func_home.activity_calendar.activity.CalendarDetailActivity
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.awaitMain
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An activity of the calendar: its detail page loads it, the sign-up registers the user and checks them in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class CalendarSignUpTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Its init points the base URL at the local server, so it is created with the test instance,
     * before any request.
     */
    private val backEnd = HomeBackEnd()

    @After
    fun stop() {
        backEnd.close()
        HomeAccount.restore()
    }

    @Test
    fun theDetailPageSignsUpAndChecksIn() {
        Toaster.init(app)
        HomeAccount.use()
        startRouter(app)
        // Matched by path suffix, so only the detail request gets this envelope. register and
        // checkin get the default code 0 with no data.
        backEnd.answers["bff/activity/detail"] = """{"code":0,"data":{"id":"21","title":"正念工作坊","type":1,"status":1,
            "isBooked":false,"isFull":false,"organizers":[]}}"""
        val intent = Intent(app, CalendarDetailActivity::class.java)
            .putExtra("id", "21").putExtra("activityName", "正念工作坊").putExtra("cityId", "3")
        val page = Robolectric.buildActivity(CalendarDetailActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(page)[CalendarViewModel::class.java]
        // Both extras arrive as strings on the page, id "21" and cityId "3".
        assertEquals(listOf("21", "3"), listOf(page.id, page.cityId))
        // The page asks for the detail once composed; Compose's frames don't reach a page of a later
        // test in a shared sandbox, so the test asks as the page does.
        model.activityDetail(page.id, page.cityId.toString())
        awaitMain { model.detailActivityUiData.value != null }
        // The trailing & shows that more query parameters follow cityId.
        assertTrue(backEnd.requests.any { it.contains("/bff/activity/detail?id=21&cityId=3&") })

        var signedUp = false
        // The callback flips signedUp. The posts are only read once it has run.
        model.onLineActivityRegister(model.detailActivityUiData.value!!) { signedUp = true }
        awaitMain { signedUp }
        val posts = backEnd.requests.filter { it.startsWith("POST") && "/bff/activity/" in it }
        // Takes the word after activity/ up to the space before the body. For example, "POST
        // /bff/activity/register {…}" gives register.
        assertEquals(listOf("register", "checkin"), posts.map { it.substringAfter("activity/").substringBefore(' ') })
        // The check-in body carries the account's user id 7 and the activity id 21 as JSON
        // numbers, although the page holds the id as the string "21".
        assertTrue(posts[1].contains(""""userId":7""") && posts[1].contains(""""activityId":21"""))
        page.finish()
    }
}
