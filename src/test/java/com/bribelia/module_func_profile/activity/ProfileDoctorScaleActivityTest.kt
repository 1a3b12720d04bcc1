/*
 * Opens ProfileDoctorScaleActivity against LocalApi's answers for user/external-scale/list and
 * reads the page's text from both plain TextViews and Compose semantics. Compose is driven by hand
 * here. Each wait idles the main looper for 20 ms, runs the Compose main dispatcher's pending
 * frame and trampoline work through reflection, and measures and lays out every Compose root
 * before checking. The first test checks a one-page answer and the single request for page 1 with
 * size 100. The second checks that scrolling to the last row of a full page of 100 asks for page 2
 * and shows its row.
 */
package com.bribelia.module_func_profile.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** 医生量表: the page lists the doctor's scales that the server pages out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ProfileDoctorScaleActivityTest {
    /**
     * Closed after each test.
     */
    private val api = LocalApi()

    @After
    fun stop() = api.close()

    @Test
    fun theDoctorsScalesAreListed() {
        // One page holding two scales, with last_page 1, so no second request is expected.
        api.data["user/external-scale/list"] = """{"data":[
            {"id":1,"name":"焦虑自评量表","assessment_time":"2025-03-01 09:30","report_url":"http://h5.example/r/1"},
            {"id":2,"name":"抑郁自评量表","assessment_time":"2025-03-02 10:00","report_url":"http://h5.example/r/2"}],
            "last_page":1,"per_page":100,"total":2}"""
        val page = Robolectric.buildActivity(ProfileDoctorScaleActivity::class.java).setup().get()
        val root = page.window.decorView
        // Collects the page's texts afresh on each call, so every wait sees the current screen.
        val texts = { mutableListOf<String>().also { texts(root, it) } }
        // The first lambda builds the failure message from the texts and requests present at that
        // moment.
        LocalApi.await({ "texts: ${texts()}; requests: ${api.requests}" }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            runComposeMain()
            // The list composes its rows as it is laid out.
            composeRoots(root).forEach { it.measureAndLayoutForTest() }
            "抑郁自评量表" in texts()
        }
        assertTrue(texts().containsAll(listOf("医生量表", "焦虑自评量表", "2025-03-01 09:30", "2025-03-02 10:00")))
        // single() also proves that no second page was requested.
        assertTrue(api.requests.single().contains("/user/external-scale/list?page=1&size=100"))
        page.finish()
    }

    @Test
    fun scrollingToTheEndOfAFullPageBringsTheNextPage() {
        // Rows differ only by id: each has the name 量表 followed by the id, and its own report
        // link.
        fun row(id: Int) = """{"id":$id,"name":"量表$id","assessment_time":"2025-03-01 09:30","report_url":"http://h5.example/r/$id"}"""
        // A full first page: 100 rows with last_page 2 and total 101, so the list has more to
        // fetch.
        api.data["user/external-scale/list"] = """{"data":[${(1..100).joinToString(",") { row(it) }}],"last_page":2,"per_page":100,"total":101}"""
        // The answer for the following request: one row, id 101.
        api.later["user/external-scale/list"] = """{"data":[${row(101)}],"last_page":2,"per_page":100,"total":101}"""
        val page = Robolectric.buildActivity(ProfileDoctorScaleActivity::class.java).setup().get()
        val root = page.window.decorView
        val texts = { mutableListOf<String>().also { texts(root, it) } }
        val settle = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            runComposeMain()
            composeRoots(root).forEach { it.measureAndLayoutForTest() }
        }
        LocalApi.await({ "texts: ${texts()}; requests: ${api.requests}" }) { settle(); "量表1" in texts() }
        // The user scrolls the list down to its last row.
        composeRoots(root).forEach { scrollToIndex(it.semanticsOwner.unmergedRootSemanticsNode, 99) }
        // Loops until the list has made its second request.
        LocalApi.await({ "texts: ${texts()}; requests: ${api.requests}" }) { settle(); api.requests.size == 2 }
        assertTrue(api.requests.last().contains("/user/external-scale/list?page=2&size=100"))
        // The next page's row follows the last one.
        LocalApi.await({ "texts: ${texts()}; requests: ${api.requests}" }) {
            // Scrolling and settling are repeated each round until the new row's text appears.
            composeRoots(root).forEach { scrollToIndex(it.semanticsOwner.unmergedRootSemanticsNode, 99) }
            settle()
            "量表101" in texts()
        }
        page.finish()
    }

    /**
     * Walks the unmerged semantics tree depth first and fires ScrollToIndex on every node that
     * offers it, so each scrollable list on the page is scrolled. Nodes without the action are
     * passed over.
     */
    private fun scrollToIndex(node: SemanticsNode, index: Int) {
        node.config.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(index)
        node.children.forEach { scrollToIndex(it, index) }
    }

    /**
     * Runs the tasks and frame callbacks that Compose's main dispatcher holds: an earlier test in this
     * sandbox can leave it waiting for a message or frame that the sandbox's reset dropped.
     */
    private fun runComposeMain() {
        // The cast fails if Compose's Main context carries an interceptor other than
        // AndroidUiDispatcher.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // Frame dispatch runs first, with the current nanoTime as the frame time, then trampoline
        // dispatch. Both are reached through reflection, so getMethod throws NoSuchMethodException
        // if either accessor is absent.
        AndroidUiDispatcher::class.java.getMethod("access\$performFrameDispatch", AndroidUiDispatcher::class.java, Long::class.javaPrimitiveType)
            .invoke(null, main, System.nanoTime())
        AndroidUiDispatcher::class.java.getMethod("access\$performTrampolineDispatch", AndroidUiDispatcher::class.java).invoke(null, main)
    }

    /**
     * Depth first over the view tree, v included: every view that is a Compose root, in tree
     * order.
     */
    private fun composeRoots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList()

    /**
     * Adds non-blank TextView texts and, for a Compose root, the texts in its semantics tree, then
     * recurses into the children. A text found twice is added twice.
     */
    private fun texts(v: View, into: MutableList<String>) {
        if (v is android.widget.TextView && v.text.isNotBlank()) into += v.text.toString()
        if (v is ViewRootForTest) texts(v.semanticsOwner.unmergedRootSemanticsNode, into)
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), into)
    }

    /**
     * Adds each Text entry of each node in the unmerged tree, so the texts of merged children are
     * listed one by one.
     */
    private fun texts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        node.children.forEach { texts(it, into) }
    }
}
