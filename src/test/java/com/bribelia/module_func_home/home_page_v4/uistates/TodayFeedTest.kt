/*
 * Maps the home back-end answer to the Today tab's TodayUiState through the real repository chain
 * over Retrofit. The back end is answered under the home key for each test. The first test feeds
 * entries, metrics and recommendations out of order and checks their sorting, the dropped metric,
 * the ring colours and the score texts. The second test checks the empty and no-data defaults when
 * only a trend is given.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

import com.bribelia.module_base.Global
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.home_page_v4.data.api.HomeApi
import com.bribelia.module_func_home.home_page_v4.data.datasource.HomeRemoteDataSource
import com.bribelia.module_func_home.home_page_v4.data.repository.HomeRepository
import com.bribelia.module_net.retrofit.RetrofitFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Today tab's feed: the home answer becomes the service grid, the mind rings and the recommendations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class TodayFeedTest {
    private val backEnd = HomeBackEnd()

    @After
    fun stop() = backEnd.close()

    /**
     * Wraps data in the code/message envelope and fetches it with runBlocking, which waits for the
     * suspend call. The null-asserted responseData fails the test if the answer held no data.
     */
    private fun today(data: String): TodayUiState {
        backEnd.answers["home"] = """{"code":0,"message":"ok","data":$data}"""
        val repository = HomeRepository(HomeRemoteDataSource(RetrofitFactory.getApiService(HomeApi::class.java)))
        return runBlocking { repository.getHome() }.responseData()!!.toTodayUiState()
    }

    @Test
    fun theHomeAnswerFillsEachSectionInItsOrder() {
        // Entries and recommendations are given in reverse or shuffled sortOrder, so the asserted
        // order can only come from sorting.
        val state = today(
            """{
              "entries":{"components":[
                {"componentData":{"entryKey":"store","text":"到店","goto":"g2"},"sortOrder":2},
                {"componentData":{"entryKey":"assess","text":"测评","goto":"g1"},"sortOrder":1}]},
              "index":{"components":[{"componentData":{"totalScore":72,"trendPercent":5,"exceedPercent":80,
                "metrics":[{"key":"sleep","name":"睡眠","score":60},{"key":"mood","name":"?","score":1},
                           {"key":"emotion","name":"情绪","score":70,"hasData":true}]}}]},
              "recommends":{"components":[
                {"componentData":{"text":"d"},"sortOrder":4},{"componentData":{"text":"a"},"sortOrder":1},
                {"componentData":{"text":"b"},"sortOrder":2},{"componentData":{"text":"c"},"sortOrder":3}]}
            }"""
        )
        // Entries are sorted by sortOrder, so assess (1) comes before store (2).
        assertEquals(listOf("assess", "store"), state.serviceGrid.map { it.entryKey })
        // Rings follow the fixed metric order; a key outside it is dropped.
        assertEquals(listOf("emotion", "sleep"), state.rings.map { it.key })
        // Emotion sets hasData true, while sleep gives none and reads false.
        assertEquals(listOf(true, false), state.rings.map { it.hasData })
        // The three colour values the first ring, emotion, carries.
        assertEquals(listOf(0xFFFE7A60L, 0xFFFD5E46L, 0xFFFFA68BL), state.rings[0].colors)
        assertEquals(72, state.mindOverall)
        // A trendPercent of 5 gets a plus sign; -3 in the next test keeps its minus.
        assertEquals("+5%", state.mindTrend)
        // Built from exceedPercent 80.
        assertEquals("已超过80%的用户", state.mindPercentText)
        // Recommendations by sort order; the tag colours repeat after three.
        assertEquals(listOf("a", "b", "c", "d"), state.todayRecs.map { it.name })
        // The first and fourth recommendations share a tag colour because the colours repeat after
        // three.
        assertEquals(state.todayRecs[0].tagColor, state.todayRecs[3].tagColor)
    }

    @Test
    fun anIndexWithoutScoreHasNoData() {
        // Only a trend is given: no totalScore, no exceedPercent and no entries.
        val state = today("""{"index":{"components":[{"componentData":{"trendPercent":-3}}]}}""")
        assertFalse(state.mindHasData)
        assertEquals("-3%", state.mindTrend)
        assertEquals(emptyList<ServiceEntry>(), state.serviceGrid)
        // With no exceedPercent, the percent text is empty rather than showing a number.
        assertEquals("", state.mindPercentText)
    }
}
