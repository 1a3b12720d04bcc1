/*
 * Runs AdhdListViewModel against a local JDK HttpServer that answers every path with a {code, msg,
 * data} envelope. The data is picked from the plans map by the number after
 * /user/order/service-packages/, and is null otherwise. Before each test, the custom-host flag is
 * turned on and the ADHD base URL in DataStoreHelper is pointed at the server's port. Each view
 * model is built with the id in its SavedStateHandle, getOrderDetail is run blocking, and
 * awaitMain then waits for the LiveData the checks read. The last test uses HomeBackEnd instead,
 * to check that AdhdReportListViewModel can load again after a failed load.
 */
package com.eltetec.module_func_adhd.ui.vm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.datastore.DataStoreHelper
import com.bribelia.module_func_discover.awaitMain
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_net.AppEnvHelper
import com.hjq.toast.Toaster
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The ADHD plan page's service period and plan rows, from the partner back end (a local server here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class AdhdPlanExpiryTest {
    /**
     * Plan 7 has startDays 6 and two plan rows, one of them with show false; its shown row has two
     * units with current unit id 2. Plan 8 has a short startTime and no endTime.
     */
    private val plans = mapOf(
        7 to """{"startDays":6,"startTime":"2025-03-01 08:00:00","endTime":"2025-05-30 23:59:59","spiList":[
            {"itemName":"注意力训练","show":true,"userProgramId":11,"currentUserUnitId":2,"userUnit":[{"userUnitId":1},{"userUnitId":2}]},
            {"itemName":"未开放","show":false,"userProgramId":12}]}""",
        8 to """{"startTime":"2025-3-1","spiList":[]}"""
    )
    /**
     * Port 0 lets the system choose a free port, which is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val id = exchange.requestURI.path.removePrefix("/user/order/service-packages/").substringBefore("/").toIntOrNull()
            // Unknown ids answer with data null.
            val answer = """{"code":"00000","msg":"ok","data":${plans[id] ?: "null"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The content length is the byte count of the UTF-8 body, not its character count,
            // because each Chinese character takes several bytes.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    @Before
    fun pointAtServer() {
        // The base-URL setting counts only with the custom-host flag on, which the app's own
        // application turns off.
        AppKit.OPEN_CUSTOM_HOST_FLAG = true
        DataStoreHelper.putData(AppEnvHelper.ADHD.SP_KEY_FOR_ADHD_BASE_URL, "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() {
        // Stops at once, with no delay.
        server.stop(0)
    }

    /**
     * The id goes in as the string wjOspId, and runBlocking waits for getOrderDetail before the
     * model is returned.
     */
    private fun model(ospId: Int) = AdhdListViewModel(
        ApplicationProvider.getApplicationContext<Application>(), SavedStateHandle(mapOf("wjOspId" to "$ospId"))
    ).also { runBlocking { it.getOrderDetail() } }

    @Test
    fun theServicePeriodRunsFromStartToEndDay() {
        val model = model(7)
        awaitMain { model.expirationDateLiveData.value != null }

        // Start and end are cut to their date part and joined with 至.
        assertEquals("2025-03-01 至 2025-05-30", model.expirationDateLiveData.value)
        // Day 7 comes from startDays 6: one more than the value sent.
        assertEquals(7, model.dayLiveData.value)
        // Only the row with show true remains, and it is the expanded one, userProgramId 11.
        val row = model.planList.value.single()
        assertEquals(11, model.expandedPlanId.value)
        // A unit is underway when its id equals currentUserUnitId 2, so only the second unit is.
        assertEquals(listOf(false, true), row.userUnit.map { it.isUnderway })
    }

    @Test
    fun datesTooShortOrMissingShowAsZero() {
        val model = model(8)
        awaitMain { model.expirationDateLiveData.value != null }
        // A start shorter than a full date and a missing end both show as 0.
        assertEquals("0 至 0", model.expirationDateLiveData.value)
        assertEquals(emptyList<Any>(), model.planList.value)
    }

    @Test
    fun theReportListLoadsAgainAfterAFailedLoad() = HomeBackEnd().use { backEnd ->
        Toaster.init(ApplicationProvider.getApplicationContext())
        // A report without its time fails the first load.
        backEnd.answers["adhd/report/list"] = """{"code":0,"data":{"data":[{"report_name":"日报"}]}}"""
        val model = AdhdReportListViewModel(ApplicationProvider.getApplicationContext())
        model.load()
        // loadingCount returning to 0 marks the end of the failed load.
        awaitMain { model.uiChangeEvent.loadingCount.get() == 0 }
        backEnd.answers["adhd/report/list"] = """{"code":0,"data":{"data":[]}}"""
        // The second load gets an empty list and sets contentRvRefreshLiveData to -1, so the
        // earlier failure did not block a new load.
        model.load()
        awaitMain { model.contentRvRefreshLiveData.value == -1 }
    }
}
