/*
 * Checks how the daily tasks split into the buckets the Discover cards read, and how new-bud task
 * groups are mapped for display. The first test decodes one course whose tasks cover types 10, 20,
 * 30 and 40, a completed task, an unknown type, a missing type and a null entry, and expects one
 * id in each bucket. The second gives NewBudV2TaskGroupsUiMapper the same two groups with fromApi
 * on and off.
 */
package com.bribelia.module_func_discover.data.models

import com.bribelia.module_func_discover.data.mapper.NewBudV2TaskGroupsUiMapper
import com.bribelia.module_func_discover.ui.viewmodels.withoutTaskIds
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The daily tasks' states as the Discover cards show them. */
class XinYaDailyTaskBucketsTest {
    private fun ids(tasks: List<DailyTask.Task>) = tasks.map { it.taskId }

    @Test
    fun tasksAreSortedByTypeAndCompletion() {
        // A single day object stands for a one-day list.
        val course = Gson().fromJson(
            """{"daily_tasks":{"tasks":[
                {"task_id":1,"task_type":10},{"task_id":2,"task_type":20},{"task_id":3,"task_type":30,"completed_at":""},
                {"task_id":4,"task_type":40,"completed_at":"2025-03-01 08:00"},{"task_id":5,"task_type":10,"completed_at":"2025-03-01 09:00"},
                {"task_id":6,"task_type":99},{"task_id":7},null]}}""",
            XinYaEntryCourseInfo::class.java
        )
        // An empty completed_at counts as not done, so task 3 is pending practice. Type 40 lands
        // among the record tasks though it is completed, and the done type 10 task goes to
        // completedNonRecord. Tasks 6 and 7 and the null entry appear in none of the checked
        // buckets.
        val buckets = course.toXinYaV3DailyTaskBuckets()

        assertEquals(listOf(1), ids(buckets.learningPending))
        assertEquals(listOf(2), ids(buckets.quizPending))
        assertEquals(listOf(3), ids(buckets.practicePending))
        assertEquals(listOf(4), ids(buckets.recordTasksForUi))
        assertEquals(listOf(5), ids(buckets.completedNonRecord))

        // A submitted task leaves its bucket until the list is reloaded.
        val afterSubmit = buckets.withoutTaskIds(setOf(1, 4))
        assertTrue(afterSubmit.learningPending.isEmpty() && afterSubmit.recordTasksForUi.isEmpty())
        // A null course gives all-empty buckets rather than failing.
        assertTrue((null as XinYaEntryCourseInfo?).toXinYaV3DailyTaskBuckets().isAllTaskBucketsEmpty())
    }

    @Test
    fun newBudTasksFromTheApiShowAsOneGroup() {
        val result = Gson().fromJson(
            """{"is_backend":true,"groups":[{"name":"a","icon":"","tasks":[{"id":1,"points":0}]},
                {"name":"b","icon":"i.png","tasks":[{"id":2,"points":7}]}]}""",
            NewBudTaskResult::class.java
        )
        // From the API the two groups merge into one named by backendLabel, with group b's i.png
        // icon since group a's is empty; a task's 0 points shows as 5.
        val flat = NewBudV2TaskGroupsUiMapper.mapForUi(result, fromApi = true)!!.single()
        assertEquals(NewBudV2TaskGroupsUiMapper.backendLabel, flat.name)
        assertEquals("i.png", flat.icon)
        assertEquals(listOf(5, 7), flat.tasks!!.map { it!!.points })

        val kept = NewBudV2TaskGroupsUiMapper.mapForUi(result, fromApi = false)!!
        assertEquals(listOf("a", "b"), kept.map { it.name })
    }
}
