/*
 * Covers the update check in three parts. HomeViewModel.checkReleaseVersion asks HomeBackEnd for
 * version/last-version and posts the answer to releaseVersionLiveData. The IUpdateApi service from
 * TheRouter keeps an app-wide updating flag that isUpdating reports. The test hands the answer's
 * fields to update(), as the home page would, and follows the dialog to the installer intent.
 * useAppService returns a function, which teardown calls after the flag is cleared and the back
 * end closed.
 */
package eltetec.user.android.com.home

import a.ServiceProvider__TheRouter__578633036
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_api_update.IUpdateApi
import com.bribelia.module_base.Global
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_home.useAppService
import com.bribelia.module_func_profile.activity.ProfileAboutUsActivity
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.mudule_fun_update.R
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import eltetec.user.android.com.home.mvvm.viewmodel.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.bribelia.module_func_profile.R as ProfileR

/**
 * The home page's version check: a forced update (update_type 1) offers only the download, and the
 * downloaded apk goes to the system installer until the app is updated. About us shows the version the check sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class AppUpdateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backEnd = HomeBackEnd()
    private val updateService = useAppService(IUpdateApi::class.java, ServiceProvider__TheRouter__578633036())

    @Before
    fun setUp() {
        Toaster.init(app)
    }

    @After
    fun stop() {
        backEnd.close()
        // The updating flag is app-wide; a forced update keeps it set.
        TheRouter.get(IUpdateApi::class.java)?.changeUpdating(false)
        updateService()
    }

    @Test
    fun aForcedUpdateDownloadsTheApkAndOpensTheInstaller() {
        // The URL is built on the app's base URL so the download reaches backEnd, where the last
        // request is checked below.
        val apkUrl = AppEnvHelper.APP.getAppBaseUrl() + "pkg/app.apk"
        // update_type 1 becomes the forced flag passed to update() further down.
        backEnd.answers["version/last-version"] = """{"code":0,"data":{"app_url":"$apkUrl","has_new_version":true,
            "is_market_done":0,"update_content":"修复已知问题","update_type":1,"version_name":"9.0.0"}}"""
        val model = HomeViewModel(app)
        model.checkReleaseVersion()
        // awaitMain waits until the answer has been posted.
        awaitMain { model.releaseVersionLiveData.value != null }
        // The manifest's version is the one asked about.
        assertTrue(backEnd.requests.single().contains("/version/last-version?versionName=3.1.2&"))
        val update = TheRouter.get(IUpdateApi::class.java)!!
        // While one check runs, a second one asks nothing.
        assertTrue(update.isUpdating())
        model.checkReleaseVersion()
        // The count is still the one request from the first check.
        assertEquals(1, backEnd.requests.size)

        // What the home page does with the answer.
        val bean = model.releaseVersionLiveData.value!!
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The ninth and tenth arguments are the forced and market flags, true when update_type and
        // is_market_done are 1; here they are true and false.
        update.update(page, android.R.drawable.stat_sys_download, bean.appUrl, "qingchuan.apk", Int.MAX_VALUE,
            bean.versionName, "版本更新了", bean.updateContent, bean.updateType == 1, bean.isMarketDone == 1)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnCancel).visibility)
        // A forced update has no cancel button, and its dialog can't be dismissed.
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.findViewById<View>(R.id.btnUpdate).performClick()
        var installer: Intent? = null
        // awaitMain polls until the installer start appears, because that start follows the
        // download rather than the click itself.
        awaitMain { shadowOf(app).nextStartedActivity?.also { installer = it } != null }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        // This is the MIME type of an Android package, which the system installer handles.
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        assertTrue(backEnd.requests.last().contains("/pkg/app.apk"))
        // Downloaded, a forced update can't be passed by: its dialog stays and opens the installer again.
        assertTrue(dialog.isShowing)
        assertTrue(update.isUpdating())
        dialog.findViewById<View>(R.id.btnUpdate).performClick()
        // There is no wait this time: the apk is already there, so the click starts the installer
        // at once.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun anUpdateClosedWithTheBackKeyLetsLaterChecksRun() {
        val update = TheRouter.get(IUpdateApi::class.java)!!
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An empty URL with both flags false gives a plain, optional update.
        update.update(page, android.R.drawable.stat_sys_download, "", "qingchuan.apk", Int.MAX_VALUE,
            "9.0.0", "版本更新了", "修复已知问题", false, false)
        assertTrue(update.isUpdating())
        ShadowDialog.getLatestDialog().onBackPressed()
        // Idling lets the dismissal's callbacks run, which must clear the flag.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(update.isUpdating())
    }

    @Test
    fun aboutUsShowsTheManifestVersion() {
        // The about page asks for app-info/1 when it opens.
        backEnd.answers["app-info/1"] = """{"code":0,"data":{"author":"示例科技"}}"""
        val page = Robolectric.buildActivity(ProfileAboutUsActivity::class.java).setup().get()
        val version = page.findViewById<TextView>(ProfileR.id.profile_setting_tv_version)
        awaitMain { version.text.isNotEmpty() }
        // The text is given as the failure message, so a wrong version shows in the report.
        assertTrue(version.text.toString(), version.text.startsWith("版本号：") && version.text.endsWith("3.1.2"))
    }
}
