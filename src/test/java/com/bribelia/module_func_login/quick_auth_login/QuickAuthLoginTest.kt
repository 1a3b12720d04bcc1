package com.bribelia.module_func_login.quick_auth_login

import android.app.Application
import androidx.appcompat.R as AppCompatR
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_login.Routes
import com.bribelia.module_func_login.activity.RegisterAndLoginActivity
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * One-key login, under the app's own application (which names the flavour and the carrier SDK key):
 * the login page opens it on top, and the carrier service, unavailable here, sends the user back to
 * the code login with nothing sent to the back end.
 */
@RunWith(RobolectricTestRunner::class)
class QuickAuthLoginTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val api = LocalApi()

    @After
    fun stop() = api.close()

    @Test
    fun loginPageOpensOneKeyLoginWhichClosesWhenTheCarrierCannotAnswer() {
        Toaster.init(app)
        Routes.start(app)
        val login = Robolectric.buildActivity(RegisterAndLoginActivity::class.java)
        login.get().setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
        login.setup()
        val next = Routes.started(app)
        assertEquals(QuickAuthLoginActivity::class.java.name, next.component!!.className)

        val quick = Robolectric.buildActivity(QuickAuthLoginActivity::class.java, next).setup()
        LocalApi.await { quick.get().isFinishing }
        assertTrue(api.requests.isEmpty())
        quick.pause().stop().destroy()
        login.pause().stop().destroy()
    }
}
