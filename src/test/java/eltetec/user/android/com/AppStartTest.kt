/*
 * Runs the launcher path with the Screens helpers: the manifest's providers, then the launcher
 * activity, the consent tap, and the home activity the splash starts. Screens.settle and
 * Screens.nextStarted wait in real time, stepping the looper and drawing frames, so the numbers
 * below are wall-clock budgets in milliseconds. The StartData rule on the class puts the back
 * end's JVM settings in place before the test and puts the old ones back afterward.
 */
package eltetec.user.android.com

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_business_base.helper.PrivacyClickedHelper
import eltetec.user.android.com.home.HomeActivity
import eltetec.user.android.com.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start: the launcher, the privacy consent, the home page and its tabs, against the back-end stand-in.
 * The native graphics mode gives it a sandbox of its own, so the app's started singletons stay out of
 * the other tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStartTest {

    @Test
    fun launcherAsksPrivacyConsentThenOpensHomeWithFiveTabs() {
        val app = RuntimeEnvironment.getApplication()
        // Providers are created before any activity, as the system creates them first.
        Screens.createProviders()
        val launch = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName))
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        Screens.open(launch)
        Screens.settle(500)
        // False here shows the sandbox starts with no consent given; true after the tap shows the
        // dialog stored it.
        assertFalse(PrivacyClickedHelper.readPrivacyClickedFlagDateStoreOnly())
        Screens.tap(checkNotNull(ShadowDialog.getLatestDialog()).window!!.decorView, "同意并继续")
        assertTrue(PrivacyClickedHelper.readPrivacyClickedFlagDateStoreOnly())

        val next = Screens.nextStarted(30_000)
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home = Screens.open(next).get()
        Screens.settle(1500)
        val bar = home.findViewById<RecyclerView>(R.id.app_rlv_bottom_bar)
        // Only the bar's attached rows are read, so the assertion expects all five tabs to be laid
        // out at the 360dp width.
        val labels = (0 until bar.childCount).map {
            bar.getChildAt(it).findViewById<TextView>(R.id.app_tv_home_tab_desc).text.toString()
        }
        assertEquals(listOf("今日", "测评", "服务", "发现", "我的"), labels)
    }

    companion object {
        @ClassRule
        @JvmField
        val startData = StartData()
    }
}
