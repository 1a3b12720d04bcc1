package com.bribelia.module_media.audio

import android.app.Notification
import android.content.Intent
import android.view.View
import com.bribelia.module_base.Global
import com.bribelia.module_media.R
import com.hjq.toast.Toaster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Audio keeps playing in a foreground service while the player page is away, and only then. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class AudioPlaybackTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun playingThenLeavingThePlayerHandsPlaybackToTheServiceAndComingBackTakesItBack() {
        Toaster.init(app)
        val player = Robolectric.buildActivity(AppAudioGsyPlayerActivity::class.java).setup()
        // The play button swaps its icon as the player's state changes.
        player.get().findViewById<View>(R.id.iv_audio_play).performClick()
        assertNull(shadowOf(app).nextStartedService)

        player.pause()
        val started = shadowOf(app).nextStartedService
        assertEquals(AudioPlaybackService::class.java.name, started.component!!.className)
        assertEquals("正在播放音频", started.getStringExtra(AudioPlaybackService.EXTRA_TITLE))

        player.resume()
        assertEquals(AudioPlaybackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Closing the page pauses and releases the player, which shows the play icon again.
        player.pause().stop().destroy()
    }

    @Test
    fun theServicePlaysInTheForegroundUnderTheTitleUntilTheTaskGoes() {
        val intent = Intent(app, AudioPlaybackService::class.java).putExtra(AudioPlaybackService.EXTRA_TITLE, "睡前冥想")
        val controller = Robolectric.buildService(AudioPlaybackService::class.java, intent).create().startCommand(0, 1)
        val service = shadowOf(controller.get())

        val notification = service.lastForegroundNotification
        assertEquals("睡前冥想", notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        controller.get().onTaskRemoved(null)
        assertTrue(service.isStoppedBySelf)
        assertTrue(service.isForegroundStopped)
    }
}
