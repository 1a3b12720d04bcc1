/*
 * Drives the course home page under Robolectric against a LocalApi whose data map is keyed by
 * request path, and checks that the continue button plays the chapter named by the progress
 * response in the page's own player. The test fills both course responses and registers the video
 * with ShadowMediaPlayer before building the activity. It sets courseId before setup so the first
 * load asks for course 8. It then waits for the player view, advances the main looper two seconds
 * for the switch to the catalogue, and waits for the chapter label before clicking.
 */
package com.bribelia.module_func_course.homepage.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_course.R
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_gsy_player_kit.custom_player.CourseTypeVideoPlayerV2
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The course page opens with its player, and "继续学习" plays the chapter last learned in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class CourseHomePageActivityTest {
    /**
     * Each test gets its own LocalApi, closed in stop once the test ends.
     */
    private val api = LocalApi()

    @After
    fun stop() = api.close()

    @Test
    fun continueLearningPlaysTheLastChapterInThePagePlayer() {
        Toaster.init(ApplicationProvider.getApplicationContext())
        api.data["course/8/progress"] = """{"id":3,"course_id":8,"chapter_title":"放松训练"}"""
        api.data["course/8"] = """{"course":{"course_id":8,"title":"走出焦虑","is_buy":1,"medias":[{"id":1,"parent_id":0,
            "chapter_title":"第一章","children":[
            {"id":2,"parent_id":1,"course_id":8,"media_id":20,"chapter_title":"认识焦虑","vod_type":"audio","audio_url":"http://media.example/2.mp3"},
            {"id":3,"parent_id":1,"course_id":8,"media_id":30,"chapter_title":"放松训练","vod_type":"video","url":"http://media.example/3.mp4","learn_time":45,"duration":300}]}]}}"""
        // Robolectric's media player prepares only sources it has been told about; 300_000 ms
        // matches the chapter's duration of 300 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/3.mp4"), ShadowMediaPlayer.MediaInfo(300_000, 0))
        val controller = Robolectric.buildActivity(CourseHomePageActivity::class.java)
        // Set on the created but not yet started activity, so the page already has the id when
        // setup runs its lifecycle.
        controller.get().courseId = "8"
        val page = controller.setup().get()
        val player = { page.findViewById<CourseTypeVideoPlayerV2?>(R.id.service_play_view) }
        api.await { player() != null }
        // A bought course turns to its catalogue a second later; the catalogue names the chapter to go on with.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val chapter = page.findViewById<TextView>(R.id.course_tv_chapter_name)
        api.await { chapter.text.toString() == "放松训练" }

        // The click is expected to load the chapter from progress, id 3, whose learn_time of 45 s
        // is where playback must resume.
        page.findViewById<View>(R.id.course_tv_continue_play).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, player()!!.visibility)
        assertTrue(player()!!.isInPlayingState)
        assertEquals("放松训练", player()!!.titleTextView.text.toString())
        // Resumed where it was left: 45 s.
        assertEquals(45_000L, player()!!.currentPositionWhenPlaying)
        page.finish()
    }
}
