/*
 * Tests DiscoverViewModel's task submission against a proxy DiscoverApi that logs each call in
 * asked and answers with a new CommonResponse, filling only getXinYaEntries, whose GrowthInfo
 * carries checkedIn. Each test starts signed in with entries loaded, so asked begins with one
 * getXinYaEntries. Before the day's check-in, a submit calls xinYaCheckIn and shows the visit
 * reward hint, holding the task until onXinYaV3VisitRewardAnimationFinished gets the same id. A
 * finish for another id drops the held task.
 */
package com.bribelia.module_func_discover.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_discover.SignedInUser
import com.bribelia.module_func_discover.awaitMain
import com.bribelia.module_func_discover.data.api.DiscoverApi
import com.bribelia.module_func_discover.data.datasource.DiscoverRemoteDataSource
import com.bribelia.module_func_discover.data.models.GrowthInfo
import com.bribelia.module_func_discover.data.models.XinYaEntriesData
import com.bribelia.module_func_discover.data.models.XinYaSubmitCourseTaskRequest
import com.bribelia.module_func_discover.data.repository.DiscoverRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.hjq.toast.Toaster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/** The daily tasks' check-in: a day's first task checks in and plays the visit reward before it is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class DiscoverViewModelTest {
    private val asked = CopyOnWriteArrayList<String>()

    @Volatile
    private var checkedIn = false

    /** The back end: entries carry today's check-in state, every other call just succeeds. */
    private val api = Proxy.newProxyInstance(DiscoverApi::class.java.classLoader, arrayOf(DiscoverApi::class.java)) { _, method, args ->
        asked += (args?.firstOrNull() as? XinYaSubmitCourseTaskRequest)?.let { "submit ${it.taskId}" } ?: method.name
        // Once check-in is called, every later entries load reports the day as checked in.
        if (method.name == "xinYaCheckIn") checkedIn = true
        CommonResponse<Any>().apply {
            if (method.name == "getXinYaEntries") data = XinYaEntriesData(emptyList(), GrowthInfo(100, 0, 0, checkedIn))
        }
    } as DiscoverApi

    private lateinit var model: DiscoverViewModel

    @Before
    fun setUp() {
        Toaster.init(ApplicationProvider.getApplicationContext())
        SignedInUser.signIn()
        model = DiscoverViewModel(SavedStateHandle(), DiscoverRepository(DiscoverRemoteDataSource(api)), ApplicationProvider.getApplicationContext())
        model.getXinYaEntries()
        awaitMain { model.xinYaEntriesState.value != null }
    }

    @Test
    fun aDaysFirstTaskChecksInThenIsSent() {
        model.submitCourseTask(7, "今天很平静")
        awaitMain { model.xinYaV3VisitRewardAnimationHint.value != null }
        assertEquals(XinYaV3VisitRewardAnimationHint(7, "今日到访+10"), model.xinYaV3VisitRewardAnimationHint.value)
        assertEquals(listOf("getXinYaEntries", "xinYaCheckIn"), asked)

        model.onXinYaV3VisitRewardAnimationFinished(7)
        // Five calls: the two above, then an entries reload, the held submit of 7, and a reload
        // after it.
        awaitMain { asked.size == 5 }
        assertNull(model.xinYaV3VisitRewardAnimationHint.value)
        assertEquals(listOf("getXinYaEntries", "submit 7", "getXinYaEntries"), asked.drop(2))

        // Checked in now: the next task goes out at once.
        model.submitCourseTask(8, "")
        // Two more: the submit of 8 and its reload, with no check-in now that the entries report
        // it done.
        awaitMain { asked.size == 7 }
        assertEquals(listOf("submit 8", "getXinYaEntries"), asked.drop(5))
    }

    @Test
    fun theHeldTaskIsDroppedWhenAnotherTasksRewardEnds() {
        model.submitCourseTask(7, "")
        awaitMain { model.xinYaV3VisitRewardAnimationHint.value != null }
        model.onXinYaV3VisitRewardAnimationFinished(9)
        model.onXinYaV3VisitRewardAnimationFinished(7)
        assertEquals(listOf("getXinYaEntries", "xinYaCheckIn"), asked)
    }

    @Test
    fun signedOutNothingIsSent() {
        SignedInUser.userId = ""
        model.submitCourseTask(7, "")
        // An empty user id makes SignedInUser report signed out, and the submit makes no call.
        assertEquals(listOf("getXinYaEntries"), asked)
    }
}
