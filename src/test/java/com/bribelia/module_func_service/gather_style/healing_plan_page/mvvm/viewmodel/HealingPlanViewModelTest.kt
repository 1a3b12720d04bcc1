/*
 * HealingPlanViewModel loads the chosen day's practice list. For each practice that is finished
 * but not confirmed, it offers one check-in dialog at a time through checkInDialogUiFlow.
 * Dismissing a dialog confirms that practice and brings up the next one. The local API serves a
 * first list, and through later a second list in which the confirmed practices come back
 * confirmed. The second test maps each finish status to its button's label and kind.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingPracticeButtonKind
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.healingPracticeItemButtonUi
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_discover.SignedInUser
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Today's healing plan: the day's list, and the check-in of each practice the user finished. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class HealingPlanViewModelTest {
    /**
     * A new API per test instance, closed after each test.
     */
    private val api = LocalApi()

    @After
    fun stop() = api.close()

    /**
     * Builds one practice item. minutes passes through Gson, so null is written as JSON null and
     * any other value as a quoted string.
     */
    private fun practice(id: Int, finished: Int, confirmed: Int, minutes: String? = null) =
        """{"task_daily_id":$id,"task_finish_status":$finished,"task_confirm_status":$confirmed,"task_rule_value":${Gson().toJson(minutes)}}"""

    @Test
    fun finishedPracticesAreCheckedInOneAtATime() {
        SignedInUser.signIn()
        // Of these five items, only 7 and 9 get dialogs. 8 is unfinished, 10 is already confirmed,
        // and the finished, unconfirmed item with id 0 is skipped, as the count of two confirms
        // below shows.
        api.data["bff/heal/list"] = """{"practice":[${practice(7, 1, 0, "30")},${practice(8, 0, 0)},
            ${practice(9, 1, 0, " ")},${practice(10, 1, 1)},${practice(0, 1, 0)}]}"""
        // Once confirmed, the server lists them as confirmed.
        api.later["bff/heal/list"] = """{"practice":[${practice(7, 1, 1)},${practice(9, 1, 1)}]}"""
        api.data["student-task/confirm"] = "{}"
        val model = HealingPlanViewModel(ApplicationProvider.getApplicationContext())
        model.setSelectedDate("2024-05-01")
        model.refreshCurrentDateList()
        // Waits until the list has been requested twice before reading the first dialog.
        api.await { api.requests.count { it.contains("bff/heal/list") } == 2 }

        // Practice 7 comes first, and its rule value of 30 becomes the duration text.
        assertEquals(HealingCheckInDialogUi(7, practiceDurationText = "今日练习时长：30分钟"), model.checkInDialogUiFlow.value)
        model.dismissHealingCheckInDialog()
        // Practice 9's blank rule value shows a dash placeholder instead of a number of minutes.
        assertEquals(HealingCheckInDialogUi(9, practiceDurationText = "今日练习时长：--"), model.checkInDialogUiFlow.value)
        // Confirming practice 7 is followed by a third list request.
        api.await { api.requests.count { it.contains("bff/heal/list") } == 3 }
        model.dismissHealingCheckInDialog()
        // With both check-ins dismissed, no dialog is left to show.
        assertNull(model.checkInDialogUiFlow.value)

        val confirms = api.requests.filter { it.contains("student-task/confirm") }
        assertEquals(2, confirms.size)
        // Each confirm body carries only task_daily_id, and the confirms are sent in dialog order:
        // 7 then 9.
        assertTrue(confirms[0].endsWith("""{"task_daily_id":7}"""))
        assertTrue(confirms[1].endsWith("""{"task_daily_id":9}"""))
        // The selected date goes into the list request as its date query.
        assertTrue(api.requests.first().contains("bff/heal/list?date=2024-05-01"))
    }

    @Test
    fun practiceStatusNamesItsButton() {
        val item = { status: Int? ->
            Gson().fromJson("""{"task_finish_status":$status}""", HealingPlanListResponse.PracticeItem::class.java)
        }
        // Statuses 0 through 3 each name their own label, and a missing status gets the same label
        // as 0.
        assertEquals(
            listOf("未完成", "已完成", "未开始", "去练习", "未完成"),
            listOf(0, 1, 2, 3, null).map { healingPracticeItemButtonUi(item(it)).label }
        )
        assertEquals(HealingPracticeButtonKind.GO_PRACTICE, healingPracticeItemButtonUi(item(3)).kind)
    }
}
