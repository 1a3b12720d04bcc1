/*
 * Tracks one event through CoreStarter with only the GX channel, then polls the event database
 * until the stored row appears and checks each of its fields. WorkManager is initialised with a
 * default configuration before GxReportManager.initialize, and the event is tracked only after
 * both.
 */
package com.bribelia.module_func_statistics.bury.gx_impl

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_func_statistics.bury.gx_impl.db.GxEventDb
import com.bribelia.module_func_statistics.bury.gx_impl.db.GxEventEntity
import com.bribelia.module_func_statistics.core.CoreStarter
import com.bribelia.module_func_statistics.core.StatisticsType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class GxReportTest {

    @Test
    fun trackedEventIsBuiltAndStoredForUpload() {
        val app: Application = RuntimeEnvironment.getApplication()
        // With no user id, the stored userId is empty and the analytics id is 0_ followed by the
        // device UUID, as the final assertions expect.
        AppKit.userId = null
        WorkManager.initialize(app, Configuration.Builder().build())
        GxReportManager.initialize(app)

        // The attributes map holds the Int 2. It is read back as the Double 2.0.
        CoreStarter.track(app, "click", "banner_click", "横幅点击", mapOf("position" to 2), listOf(StatisticsType.GX))

        // single() fails the test if the row is missing or stored more than once.
        val stored = waitForEvents(app).single()
        assertEquals("click", stored.eventType)
        assertEquals("banner_click", stored.eventId)
        assertEquals("横幅点击", stored.eventName)
        assertEquals(mapOf("position" to 2.0), stored.attributes)
        assertEquals("0_${AppKit.deviceUUID}", stored.gxAnalyticsId)
        assertEquals("", stored.userId)
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about five seconds in all, for a write that may
     * finish after track returns. It returns an empty list on timeout, so single() then fails.
     */
    private fun waitForEvents(app: Application): List<GxEventEntity> {
        val dao = GxEventDb.getInstance(app).gxEventDao()
        repeat(100) {
            // getAllEvents is a suspend call, so runBlocking runs it on this thread.
            val events = runBlocking { dao.getAllEvents() }
            if (events.isNotEmpty()) return events
            Thread.sleep(50)
        }
        return emptyList()
    }
}
