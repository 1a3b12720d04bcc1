/*
 * Tests login against a fresh LocalApi per test instance. The view model's SMS login must send the
 * phone, country and code, and store the returned token where the headers and the login service
 * read it; clearUserInfo must then drop it. A user-info sync must give the user's age. The page
 * tests start RegisterAndLoginActivity and check two things. Bad phone or code input is refused
 * before any request. A country picked in CountryCodeActivity, listed from the start-data file,
 * shows its dial code on the login page.
 */
package com.bribelia.module_func_login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_api_login.service.impl.loginApiService
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.activity.CountryCodeActivity
import com.bribelia.module_func_login.activity.RegisterAndLoginActivity
import com.bribelia.module_func_login.event.CurrentCountryEvent
import com.bribelia.module_func_login.helper.AccountHelper
import com.bribelia.module_func_login.mvvm.response.CountryCodeResponse
import com.bribelia.module_func_login.mvvm.viewmodel.LoginViewmodel
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.hjq.toast.Toaster
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import eltetec.user.android.com.Screens
import java.io.File

/**
 * Global is used as the Application, so its start-up runs before each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class LoginTest {
    /**
     * An empty Compose rule starts no activity itself; it lets the country test wait on and tap
     * the Compose content of an activity Robolectric built.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The login answer carries token tk-1, which the first test expects in every store.
     */
    private val api = LocalApi().apply {
        data["user/sms-login"] = """{"user_id":"7","token":"tk-1","phone":"13800000000"}"""
    }

    /** The toast start-up step of the app. */
    @Before
    fun initToasts() = Toaster.init(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = api.close()

    @Test
    fun codeLoginKeepsTheTokenUntilLogout() {
        // Built directly with the application context; its request goes through the app's network
        // stack to LocalApi.
        val model = LoginViewmodel(ApplicationProvider.getApplicationContext())
        // Phone, code, then two country values; the two "86"s appear in the query as phone_code
        // and country_id.
        model.phoneNumLogin("13800000000", "1234", "86", "86")
        api.await { model.phoneNumLoginLiveData.value != null }

        // The field order and the trailing & are matched literally, so reordering the request's
        // query breaks this check.
        assertTrue(api.requests.any { it.contains("user/sms-login?phone=13800000000&phone_code=86&country_id=86&code=1234&") })
        assertTrue(AccountHelper.hasLogin())
        assertEquals("tk-1", HeaderHelper.userToken)
        assertEquals("tk-1", loginApiService().getUserToken())

        // Logout leaves the token as an empty string, not null.
        loginApiService().clearUserInfo()
        assertFalse(AccountHelper.hasLogin())
        assertEquals("", loginApiService().getUserToken())
    }

    @Test
    fun theSyncedUserInfoGivesTheUsersAge() {
        // Added after the server started; the server reads data on each request, so a late key
        // still answers.
        api.data["user/7"] = """{"user":{"user_id":"7","age":"30","education":2}}"""
        AccountHelper.selfUserId = "7"
        var synced = false
        loginApiService().syncUserInfo("7") { synced = true }
        api.await { synced }

        // The answer holds age as the string "30"; the service gives it back as the number 30.
        assertEquals(30, loginApiService().getUserAge())
        // Clears the stored user so nothing from this test leaks into the next one.
        loginApiService().clearUserInfo()
    }

    @Test
    fun phoneAndCodeAreCheckedBeforeTheLoginIsSent() {
        val controller = Robolectric.buildActivity(RegisterAndLoginActivity::class.java)
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        val page = controller.setup().get()
        val phone = page.findViewById<EditText>(R.id.login_et_phone_num)
        val code = page.findViewById<EditText>(R.id.login_et_sms_num)
        val login = page.findViewById<TextView>(R.id.login_tv_login)
        page.findViewById<View>(R.id.login_iv_checked).performClick()

        phone.setText("13800000000")
        // A three-digit code is refused with a toast, and no request may go out.
        code.setText("123")
        login.performClick()
        assertEquals("请输入正确验证码", ShadowToast.getTextOfLatestToast())
        assertTrue(api.requests.isEmpty())

        // Inside China the number has to be a mobile number.
        EventBus.getDefault().post(CurrentCountryEvent(CountryCodeResponse("86", "+86", "中国", "CN")))
        // With China chosen through the event, a five-digit number fails the mobile-number check
        // even with a valid-length code.
        phone.setText("12345")
        code.setText("1234")
        login.performClick()
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast())
        assertTrue(api.requests.isEmpty())
        controller.pause().stop().destroy()
    }

    @Test
    fun aCountryChosenFromTheStartDataListShowsOnTheLoginPage() {
        // The country list answer is the recorded start-data file for that endpoint.
        api.data["user/country-list"] = File(Screens.folder("start-data"), "api.mainapp.example/user/country-list.json").readText()
        // Starts the router, so the country row can open CountryCodeActivity and Routes.started
        // can hand back that intent.
        Routes.start(ApplicationProvider.getApplicationContext())
        val controller = Robolectric.buildActivity(RegisterAndLoginActivity::class.java)
        controller.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        val page = controller.setup().get()
        page.findViewById<View>(R.id.ll_country_code).performClick()
        // Built from the routed intent, so it gets the arguments the login page passed.
        val codes = Robolectric.buildActivity(CountryCodeActivity::class.java, Routes.started(ApplicationProvider.getApplicationContext())).setup()

        // Waits up to ten seconds for the list to load and render the Hong Kong entry.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("中国香港").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("中国香港").performClick()
        // Picking a country finishes the picker, and the login page then shows +852.
        assertTrue(codes.get().isFinishing)
        assertEquals("+852", page.findViewById<TextView>(R.id.tv_country_coce).text.toString())
        controller.pause().stop().destroy()
    }
}
