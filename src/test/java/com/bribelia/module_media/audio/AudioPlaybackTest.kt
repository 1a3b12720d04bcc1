/*
 * Opens AppAudioGsyPlayerActivity on a URL that ShadowMediaPlayer knows as a 600-second clip, then
 * lets the main looper run for three seconds. It follows the play button, the time label, and the
 * services the app starts and stops. Pausing the activity starts AudioPlaybackService with a title
 * extra, and resuming stops it. The second test starts the service directly, checks its ongoing
 * foreground notification, and checks that removing the task stops it.
 */
package com.bribelia.module_media.audio

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.bribelia.module_base.Global
import com.bribelia.module_func_home.startRouter
import com.bribelia.module_gsy_player_kit.R as GsyR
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Audio keeps playing in a foreground service while the player page is away, and only then. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class AudioPlaybackTest {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun playingThenLeavingThePlayerHandsPlaybackToTheServiceAndComingBackTakesItBack() {
        Toaster.init(app)
        // The router's parsers fill the page's arguments from the intent.
        startRouter(app)
        val url = "https://media.example/sleep.mp3"
        // The clip is 600_000 ms long with a 100 ms preparation delay, so preparation completes
        // well within the three idle seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(600_000, 100))
        val intent = Intent(app, AppAudioGsyPlayerActivity::class.java).putExtra("mediaUrl", url)
        val player = Robolectric.buildActivity(AppAudioGsyPlayerActivity::class.java, intent).setup()
        // Advances the main looper's clock by three seconds, so preparation, start and the
        // progress label updates all run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The page plays on opening: the play button shows pause and the time moves on.
        val play = player.get().findViewById<ImageView>(R.id.iv_audio_play)
        assertEquals(GsyR.drawable.icon_audio_pause, shadowOf(play.drawable).createdFromResId)
        assertEquals("00:00:02", player.get().findViewById<TextView>(R.id.tv_current_play_time).text.toString())
        // The click switches the icon to play. No service is started while the page is still in
        // front.
        play.performClick()
        assertEquals(GsyR.drawable.icon_audio_play, shadowOf(play.drawable).createdFromResId)
        assertNull(shadowOf(app).nextStartedService)

        // Pausing the activity starts the service, with its title taken from the extra asserted
        // next.
        player.pause()
        val started = shadowOf(app).nextStartedService
        assertEquals(AudioPlaybackService::class.java.name, started.component!!.className)
        assertEquals("正在播放音频", started.getStringExtra(AudioPlaybackService.EXTRA_TITLE))

        player.resume()
        // Resuming stops that same service class.
        assertEquals(AudioPlaybackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Closing the page pauses and releases the player without a crash.
        player.pause().stop().destroy()
    }

    @Test
    fun theServicePlaysInTheForegroundUnderTheTitleUntilTheTaskGoes() {
        val intent = Intent(app, AudioPlaybackService::class.java).putExtra(AudioPlaybackService.EXTRA_TITLE, "睡前冥想")
        // create followed by startCommand with flags 0 and start id 1 runs the service's start
        // path.
        val controller = Robolectric.buildService(AudioPlaybackService::class.java, intent).create().startCommand(0, 1)
        val service = shadowOf(controller.get())

        val notification = service.lastForegroundNotification
        assertEquals("睡前冥想", notification.extras.getString(Notification.EXTRA_TITLE))
        // The ongoing flag keeps the notification from being swiped away.
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // A null intent is passed; the service stops itself and leaves the foreground.
        controller.get().onTaskRemoved(null)
        assertTrue(service.isStoppedBySelf)
        assertTrue(service.isForegroundStopped)
    }
}
