/*
 * Drives the home self-assessment through AnswerForActivity, with each back-end answer registered
 * by path. The first test loads the quiz list and quiz 5, submits one answer through
 * SubmitClickAction, and opens SolutionActivity from the intent that started. It then checks the
 * buy bar's place and that a failed payment starts no success page. The second test presses next
 * with nothing chosen and checks that the list stays. Compose nodes are found through the empty
 * rule, because the activities set their own content.
 */
package com.bribelia.module_func_home.home_assess

import android.app.Application
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.startRouter
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_home.home_assess.compose_ui.SubmitClickAction
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home self-assessment: a quiz from the list, its answers sent, the solution page with the plans, left unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class HomeAssessTest {
    /**
     * An empty rule launches nothing; it only lets the test find Compose nodes in the activities
     * that Robolectric builds below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backEnd = HomeBackEnd()

    @After
    fun stop() = backEnd.close()

    /**
     * Each nextStartedActivity call removes the intent it returns, and the sequence stops at the
     * first null. So one call drains every intent recorded so far, and a later call sees only
     * newer ones.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun answersOpenTheSolutionWhosePlanStaysUnpaid() {
        Toaster.init(app)
        startRouter(app)
        // The list answer holds quiz 5, whose detail is registered under poll/5 and fetched by
        // pollDetail("5") below.
        backEnd.answers["poll-index"] = """{"code":0,"data":{"current_page":1,"last_page":1,"data":[{"id":5,"title":"睡眠"}]}}"""
        backEnd.answers["poll/5"] = """{"code":0,"data":{"id":"5","title":"睡眠","data":[{"id":"g1","name":"入睡难吗","type":"radio"}]}}"""
        backEnd.answers["user-solution"] = """{"code":0,"data":{"solutions":[{"id":"s1","key":"group","description":"团体课",
            "pay_price":"99","pay_params":{"goods_id":"g9"}}]}}"""

        val answer = Robolectric.buildActivity(AnswerForActivity::class.java).setup().get()
        val quizzes = answer.answerViewModel.questionListState
        // The list state is null until the poll-index answer arrives.
        awaitMain { quizzes.value != null }
        assertEquals("睡眠", quizzes.value!!.questionInfo!!.single().title)
        answer.answerViewModel.pollDetail("5")
        awaitMain { answer.answerViewModel.questionInfoState.value != null }

        var closed = false
        // The answers map pairs question g1 with value 3, and the last state value comes back as
        // the solution page's comeFrom. The trailing lambda runs when submitting closes, which the
        // wait below watches.
        SubmitClickAction(mutableStateOf("睡眠"), answer.answerViewModel.questionInfoState.value, answer.answerViewModel,
            mutableStateMapOf("g1" to "3"), mutableStateOf("首页")) { closed = true }.invoke()
        awaitMain { closed }
        // The trailing space in the path keeps a longer path from matching. On failure the message
        // prints every logged request.
        assertTrue("${backEnd.requests}", backEnd.requests.any {
            it.startsWith("POST") && it.contains("/user-poll-submit ") && it.contains(""""id":"g1"""") && it.contains(""""value":"3"""")
        })
        // Submitted, the answers open the solution page (other pages may start late from earlier tests).
        val solutionIntent = started().first { it.component!!.className == SolutionActivity::class.java.name }
        val solution = Robolectric.buildActivity(SolutionActivity::class.java, solutionIntent).setup().get()
        assertEquals("首页", solution.comeFrom)
        awaitMain { backEnd.requests.any { it.contains("/user-solution?") } }
        // The buy bar sits at the bottom of the page.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("联系客服").fetchSemanticsNodes().isNotEmpty() }
        val bar = compose.onAllNodesWithText("联系客服").fetchSemanticsNodes().single()
        // Climbs parents from the bar to the root node, whose size is the page's size.
        val page = generateSequence(bar) { it.parent }.last()
        // For example, on a page 2000 high the bar's top must be below 1000.
        assertTrue("${bar.boundsInRoot} in ${page.size}", bar.boundsInRoot.top > page.size.height / 2)
        // A payment that didn't go through opens no success page.
        EventBus.getDefault().post(PayStateEvent("alipay", success = false))
        // Drains the intents again after the event, so any page started by the failed payment
        // would show here.
        assertTrue(started().none { it.component!!.className == SolutionPaySuccessActivity::class.java.name })
        solution.finish()
    }

    @Test
    fun nextWithNoQuizChosenStaysOnTheList() {
        Toaster.init(app)
        startRouter(app)
        backEnd.answers["poll-index"] = """{"code":0,"data":{"current_page":1,"last_page":1,"data":[{"id":5,"title":"睡眠"}]}}"""

        val answer = Robolectric.buildActivity(AnswerForActivity::class.java).setup().get()
        awaitMain { answer.answerViewModel.questionListState.value != null }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("睡眠").fetchSemanticsNodes().isNotEmpty() }

        // Nothing is chosen, so "next" has no quiz to open: the list stays and no question page shows.
        compose.onNodeWithText("下一题").performClick()
        compose.waitForIdle()
        // The previous-question button shows only on a question page, so its absence means no quiz
        // opened.
        assertTrue(compose.onAllNodesWithText("上一题").fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodesWithText("睡眠").fetchSemanticsNodes().isNotEmpty())
        answer.finish()
    }
}
