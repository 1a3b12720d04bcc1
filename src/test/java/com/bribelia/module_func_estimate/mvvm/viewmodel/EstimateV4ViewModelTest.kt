/*
 * Checks EstimateV4ViewModel against a LocalApi that answers the bff tab, paper, trend, entry and
 * intervention paths. Calls such as loadTabs, selectTab and refresh start requests, and api.await
 * polls until estimateV4UiState or isRefreshing shows their results. The paper path has a first
 * answer and a later one, so a tab switch shows a different list.
 */
package com.bribelia.module_func_estimate.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_discover.SignedInUser
import com.bribelia.module_func_login.LocalApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The assessment tab (EstimateV4Fragment's model) over a local back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class EstimateV4ViewModelTest {
    private val api = LocalApi().apply {
        // The null entry among the tabs is dropped, which leaves the ids 3 and 5 asserted below.
        data["bff/psychological-assessment-tabs/list"] = """{"goto":"more","list":[{"id":3,"title":"情绪"},null,{"id":5,"title":"睡眠"}]}"""
        data["bff/psychological-assessment/paper"] = """{"total":1,"current_page":1,"data":[{"id":31,"paper_name":"焦虑自评"}]}"""
        later["bff/psychological-assessment/paper"] = """{"total":1,"current_page":1,"data":[{"id":51,"paper_name":"睡眠质量"}]}"""
        // Two weeks of results; the second week has no score for paper 2.
        data["bff/psychological-assessment/trend"] = """{"subtitle":"近两周","paper_list":[{"paper_id":1,"paper_name":"焦虑"},{"paper_id":2,"paper_name":"抑郁"}],
            "list":[[{"paper_id":1,"score":40},{"paper_id":2,"score":55}],[{"paper_id":1,"score":62}]]}"""
        data["bff/ai/evaluation_entries"] = """{"homepageList":[]}"""
        // The null recommendation is skipped. title becomes the name and description becomes the
        // reason.
        data["bff/intervention/recommend"] = """{"list":[{"title":"正念呼吸","description":"压力偏高","goto":"g1"},null]}"""
    }

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh model.
     */
    private val model = EstimateV4ViewModel(SavedStateHandle(), ApplicationProvider.getApplicationContext())

    @After
    fun stop() {
        api.close()
        SignedInUser.userId = ""
    }

    @Test
    fun tabsPageTheirPapersAndTheSelectedTabLoadsItsOwn() {
        model.loadTabs()
        api.await { model.estimateV4UiState.value.scales.isNotEmpty() }
        val state = model.estimateV4UiState.value
        assertEquals(listOf(3, 5), state.tabs.map { it.id })
        assertEquals("焦虑自评", state.scales.single().paperName)
        // The first page of ten papers of the first tab.
        assertTrue(api.requests.any { it.contains("bff/psychological-assessment/paper?id=3&page=1&per_page=10") })

        // Index 7 is past the two tabs, so it is ignored and the selection stays at 0.
        model.selectTab(7)
        assertEquals(0, model.estimateV4UiState.value.selectedTabIndex)
        model.selectTab(1)
        api.await { model.estimateV4UiState.value.scales.single().paperName == "睡眠质量" }
        assertTrue(api.requests.any { it.contains("paper?id=5&page=1&per_page=10") })
    }

    @Test
    fun aTabChosenWhileARefreshRunsStaysChosen() {
        model.loadTabs()
        api.await { model.estimateV4UiState.value.scales.isNotEmpty() }
        model.refresh()
        model.selectTab(1)
        // The refresh finishing after the choice must not put the index back to 0.
        api.await { !model.isRefreshing.value }
        assertEquals(1, model.estimateV4UiState.value.selectedTabIndex)
    }

    @Test
    fun refreshScoresEachPaperByWeek() {
        SignedInUser.signIn()
        model.refresh()
        api.await { !model.isRefreshing.value && model.estimateV4UiState.value.trend.papers.isNotEmpty() }
        val trend = model.estimateV4UiState.value.trend
        // Weeks are labelled by position, W1 and W2. Paper 2 has no score in week two, so it reads
        // 55 then 0, while paper 1 reads 40 then 62.
        assertEquals(listOf("W1", "W2"), trend.weeks)
        assertEquals(listOf(listOf(40, 62), listOf(55, 0)), trend.papers.map { it.scores })
        assertEquals(listOf("正念呼吸" to "压力偏高"), model.estimateV4UiState.value.interventions.map { it.name to it.reason })
    }
}
