/*
 * Checks settings' logout and the account-cancel page, each through its confirm dialog, and the
 * rows that lead from settings to the cancel page and the network check. Events records every
 * LoginStatueChangeEvent and AppTabSelectEvent posted while it is registered, which is between
 * setUp and tearDown. Confirm dialogs are found by the fragment tag dialog_prompt. confirmPrompt
 * checks a dialog's text and taps confirm, while the cancel case taps on the dialog's own window.
 * Navigation is followed by reading the router's next started intent and building that activity.
 */
package com.bribelia.module_func_profile.activity

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_func_home.nextStarted
import com.bribelia.module_func_home.startRouter
import com.bribelia.module_func_profile.shownText
import com.bribelia.module_func_profile.tapOnScreen
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.bribelia.module_business_base.R as BbcR
import com.bribelia.module_func_profile.R as ProfileR

/** Settings' logout and the account-cancel page, each through its confirm dialog; the rows that lead to the cancel page and the network check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class SettingsAccountTest {

    /** Records what the pages post to the bus. */
    class Events {
        /**
         * Login events in the order they were posted.
         */
        val login = mutableListOf<LoginStatueChangeEvent>()
        /**
         * Tab events in the order they were posted.
         */
        val tabs = mutableListOf<AppTabSelectEvent>()

        @Subscribe
        fun on(event: LoginStatueChangeEvent) { login += event }

        @Subscribe
        fun on(event: AppTabSelectEvent) { tabs += event }
    }

    /**
     * Registered before and unregistered after each test, so only this test's posts are counted.
     */
    private val events = Events()

    @Before
    fun setUp() {
        Toaster.init(RuntimeEnvironment.getApplication())
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(events)

    /** Taps the confirm button of the prompt dialog that is showing. */
    private fun confirmPrompt(activity: FragmentActivity, expectedText: String) {
        // Idles first so the dialog fragment's pending commit has run and its view exists.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_prompt") as DialogFragment
        val root = dialog.requireView()
        // Fails if the dialog found shows a different text.
        assertEquals(expectedText, root.findViewById<TextView>(BbcR.id.bbc_tv_content).text.toString())
        root.findViewById<TextView>(BbcR.id.bbc_tv_confirm).performClick()
        // Idles again so the work posted by the confirm click has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun accountCancelClearsTheSessionOnlyAfterTheWarningIsConfirmed() {
        // A token is set so that its clearing can be seen.
        HeaderHelper.userToken = "token-1"
        val activity = Robolectric.buildActivity(ProfileAccountCancelActivity::class.java).setup().get()

        activity.findViewById<TextView>(ProfileR.id.profile_account_cancel_btn).performClick()
        // The cancel button alone only opens the warning.
        assertTrue(events.login.isEmpty())
        confirmPrompt(activity, "账号注销后不可找回，是否继续注销")

        // After confirm there is one login event of type 2, one tab event and an empty token.
        assertEquals(listOf(2), events.login.map { it.type })
        assertEquals(1, events.tabs.size)
        assertEquals("", HeaderHelper.userToken)
    }

    @Test
    fun logoutFromSettingsClosesThePageAndTellsTheApp() {
        val controller = Robolectric.buildActivity(ProfileSettingActivity::class.java).setup()
        val activity = controller.get()

        // Confirming the logout finishes settings and posts LOG_OUT_SUCCESS.
        activity.showLogoutDialog()
        confirmPrompt(activity, "确定退出登录?")

        assertTrue(activity.isFinishing)
        assertEquals(listOf(LoginStatueChangeEvent.LOG_OUT_SUCCESS), events.login.map { it.type })
    }

    @Test
    fun cancelOnTheLogoutConfirmKeepsTheUserSignedIn() {
        val activity = Robolectric.buildActivity(ProfileSettingActivity::class.java).setup().get()

        activity.showLogoutDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_prompt") as DialogFragment
        // Taps 取消 through the dialog's own window, as a finger would, rather than calling its
        // click listener.
        tapOnScreen(shownText(dialog.requireDialog().window!!.decorView, "取消"))

        // The dialog is gone, settings stays open and nothing was posted.
        assertFalse(dialog.isAdded)
        assertFalse(activity.isFinishing)
        assertTrue(events.login.isEmpty())
    }

    @Test
    fun settingsRowsLeadToAccountCancelAndNetworkCheck() {
        val app = RuntimeEnvironment.getApplication()
        // Lets nextStarted read each page the rows open.
        startRouter(app)
        val settings = Robolectric.buildActivity(ProfileSettingActivity::class.java).setup().get()

        tapOnScreen(shownText(settings.window.decorView, "账户安全"))
        // The intent that settings started opens the account page, built here so its row can be
        // tapped.
        val account = Robolectric.buildActivity(ProfileAccountActivity::class.java, nextStarted(app)).setup().get()
        tapOnScreen(shownText(account.window.decorView, "注销账号"))
        assertEquals(ProfileAccountCancelActivity::class.java.name, nextStarted(app).component!!.className)

        // Settings is still built, so its second row is tapped on the same page.
        tapOnScreen(shownText(settings.window.decorView, "用户助手"))
        val helper = Robolectric.buildActivity(ProfileUserHelperActivity::class.java, nextStarted(app)).setup().get()
        tapOnScreen(shownText(helper.window.decorView, "网络检测"))
        assertEquals(ProfileNetCheckActivity::class.java.name, nextStarted(app).component!!.className)
    }
}
