/*
 * Hosts CourseCatalogueLocalFragment in a bare AppCompatActivity and checks the rows its chapter
 * tree draws. The course JSON goes straight into the activity's CourseHomeViewModel detail
 * LiveData, with no request made. The test waits for the adapter to fill and taps search so the
 * whole tree opens. It then lays the RecyclerView out by hand so its children exist, and reads
 * each visible leaf row as its title, progress text and lock state.
 */
package com.bribelia.module_func_course.homepage.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.Global
import com.bribelia.module_func_course.R
import com.bribelia.module_func_course.databinding.CourseItemTreeNodeBinding
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse
import com.bribelia.module_func_course.homepage.mvvm.viewmodel.CourseHomeViewModel
import com.bribelia.module_func_login.LocalApi
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The course page's chapter list: locked chapters show when they unlock, open ones their length. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class CourseCatalogueLocalFragmentTest {

    /**
     * One chapter with three leaves: an open audio leaf with a minutes text, a locked leaf with an
     * unlock time, and a locked leaf without one.
     */
    private val course = """{"course":{"course_id":8,"medias":[{"id":1,"parent_id":0,"chapter_title":"第一章","children":[
        {"id":2,"parent_id":1,"chapter_title":"认识焦虑","vod_type":"audio","minutes":"12分钟"},
        {"id":3,"parent_id":1,"chapter_title":"放松训练","vod_type":"video","locked":1,"unlock_auto_time":"2025-03-01 08:00"},
        {"id":4,"parent_id":1,"chapter_title":"复盘","vod_type":"video","locked":1}]}]}}"""

    @Test
    fun lockedChaptersShowTheirUnlockTime() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme has to be in place before setup inflates any AppCompat views.
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CourseCatalogueLocalFragment()).commitNow()

        // The fragment is expected to observe this activity-scoped instance, so setting its value
        // feeds it a loaded course.
        ViewModelProvider(activity)[CourseHomeViewModel::class.java].getCourseDetailLiveData().value =
            Gson().fromJson(course, CourseHomeResponse::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.course_rlv_list)
        LocalApi.await { (list.adapter?.itemCount ?: 0) > 0 }
        // Searching opens the whole tree.
        activity.findViewById<View>(R.id.course_iv_find).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No layout pass runs on its own here; measuring, then laying out at 1080 by 4000, makes
        // the list bind enough rows for all three leaves.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        // Each child is bound back through the tree-node binding, and only rows whose leaf content
        // is visible count. A hidden progress text becomes the text null in the joined string.
        val rows = (0 until list.childCount).map { CourseItemTreeNodeBinding.bind(list.getChildAt(it)) }
            .filter { it.courseIncludeLeafChildContent.root.visibility == View.VISIBLE }
            .map {
                val content = it.courseIncludeLeafChildContent
                listOf(
                    content.courseTvContentTitle.text,
                    content.courseTvContentProgress.text.takeIf { content.courseTvContentProgress.visibility == View.VISIBLE },
                    content.courseIvLock.visibility == View.VISIBLE
                ).joinToString(" | ")
            }
        assertEquals(
            listOf(
                "认识焦虑 | 音频 12分钟 | false",
                "放松训练 | 解锁时间  2025-03-01 08:00 | true",
                // Locked with no unlock time yet: only the lock shows.
                "复盘 | null | true"
            ),
            rows
        )
    }
}
