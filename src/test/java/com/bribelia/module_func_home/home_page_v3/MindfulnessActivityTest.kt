/*
 * Checks the daily-mindfulness flow and one rendering case. The first test starts the router as
 * the app would, then sends a home_recomment goto that opens MindfulnessActivity for
 * recommendation 2. On that page it selects the second tab and taps the first practice, whose goto
 * starts the audio player with the media URL. The second test renders a short card list and then a
 * longer one into a bare activity before the main looper runs, and checks that all three cards lay
 * out. LocalApi answers come from its data map, keyed by path, and are reset in stop.
 */
package com.bribelia.module_func_home.home_page_v3

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.R
import com.bribelia.module_func_home.R as HomeR
import com.google.android.material.tabs.TabLayout
import com.bribelia.module_media.audio.AppAudioGsyPlayerActivity
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.therouter.router.asyncInitRouteMap
import com.therouter.setContext
import android.content.Intent
import android.app.Activity
import android.os.Looper
import android.view.View.MeasureSpec
import om.gxlabj.module_func_course_content.CourseCardUiState
import om.gxlabj.module_func_course_content.CourseContentRender
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home recommend card opens daily mindfulness; a teacher-led practice plays its audio. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class MindfulnessActivityTest {
    /**
     * One per test instance; its data map answers requests by path and its requests list records
     * what was asked.
     */
    private val api = LocalApi()

    @After
    fun stop() {
        api.close()
        AppKit.hasUserLogin = false
        HomeAccount.restore()
    }

    @Test
    fun recommendCardOpensPracticesAndAPracticePlaysItsAudio() {
        val app = ApplicationProvider.getApplicationContext<Global>()
        Toaster.init(app)
        // What the router does at the app's start: its context, the app's route table and services.
        setContext(app)
        asyncInitRouteMap(app)
        TheRouter.routerInject.syncInitRouterInject(app)
        AppKit.hasUserLogin = true
        HomeAccount.use()
        // The quotes are escaped because this goto sits as a string value inside the card JSON
        // below.
        val audio = """{\"path\":\"common_audio_page\",\"params\":{\"media_url\":\"http://media.example/breath.mp3\",\"media_title\":\"正念呼吸\"}}"""
        // Key recommendation 2 is the one the page asks for when the goto has no type_id, as
        // asserted below.
        api.data["homepage-recomment/2"] = """[{"id":"c1","productName":"正念呼吸","typeName":"音频","isFree":0,"goto":"$audio"}]"""
        // An empty answer; the page's request for it is what the test waits on before switching
        // tabs.
        api.data["mindfulness/autonomy"] = "[]"

        AppGotoHelper.handleGoto("""{"path":"home_recomment","params":{"title":"每日正念"}}""")
        val opened = nextStarted(app)
        assertEquals(MindfulnessActivity::class.java.name, opened.component!!.className)
        // Without a type_id the card stands for recommendation 2.
        assertEquals("2" to "每日正念", opened.getStringExtra("recommendId") to opened.getStringExtra("pageTitle"))
        val page = Robolectric.buildActivity(MindfulnessActivity::class.java, opened).setup().get()

        api.await { api.requests.any { it.contains("/mindfulness/autonomy") } }
        // The second tab: teacher-led practices.
        page.findViewById<TabLayout>(HomeR.id.mindfulness_tab).getTabAt(1)!!.select()
        val practices = { page.findViewById<RecyclerView?>(R.id.service_rlv_mind_pra) }
        // Re-looks the list up on each poll, since it may not exist until the tab's content is
        // built.
        api.await { (practices()?.childCount ?: 0) > 0 }
        // The first card carries the audio goto, so the tap starts the player.
        practices()!!.getChildAt(0).performClick()

        val player = nextStarted(app)
        assertEquals(AppAudioGsyPlayerActivity::class.java.name, player.component!!.className)
        // The goto's media_url reaches the player as its mediaUrl extra.
        assertEquals("http://media.example/breath.mp3", player.getStringExtra("mediaUrl"))
        page.finish()
    }

    @Test
    fun aLongerListRenderedBeforeTheFirstIsSetUpLaysOutWhole() {
        val app = ApplicationProvider.getApplicationContext<Global>()
        // The cards ask the router's account service whether the user is new.
        setContext(app)
        TheRouter.routerInject.syncInitRouterInject(app)
        HomeAccount.use()
        // A bare activity, so the list is the only content and no page code adds its own setup.
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val practices = RecyclerView(page).also { page.setContentView(it) }
        val card = { title: String -> CourseCardUiState(recommendId = "2", courseCardMainTitle = title) }
        // Cached data, then fresh data with more cards, before the first posted setup has run.
        CourseContentRender.renderCourseContent(page, practices, listOf(card("正念呼吸")))
        CourseContentRender.renderCourseContent(page, practices, listOf(card("正念呼吸"), card("身体扫描"), card("睡前冥想")))
        // Runs the setups the two renders posted, in the order they were posted.
        shadowOf(Looper.getMainLooper()).idle()
        // Exact measure and layout make the RecyclerView create its children; with 1920 pixels of
        // height, room for all three is expected.
        practices.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        practices.layout(0, 0, 1080, 1920)
        // Three, the size of the second list, not the one card of the first.
        assertEquals(3, practices.childCount)
    }

    private fun nextStarted(app: Global): Intent {
        var started: Intent? = null
        // The intent is captured inside the condition because await takes only a Boolean check.
        api.await { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }
}
