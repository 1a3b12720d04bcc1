/*
 * Routes a registration-gift goto to its page and checks what the page does against HomeBackEnd.
 * The answers map of HomeBackEnd is keyed by path, and its request log holds strings that start
 * with the HTTP method and a space. The test signs in with HomeAccount.use before the goto and
 * serves a gift not yet taken, with one card. It then waits for the toast and clicks that card
 * through itemClickJump. After every test, passed or failed, the back end is closed and
 * HomeAccount.restore runs.
 */
package com.eltetec.module_gift

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.startRouter
import com.bribelia.module_func_home.home_assess.WelcomeAssessActivity
import com.bribelia.module_func_login.LocalApi
import com.eltetec.module_gift.gift_get.compose_ui.itemClickJump
import com.eltetec.module_gift.gift_get.ui.act.NewClientGiftActivity
import com.eltetec.module_gift.gift_get.ui.vm.GiftViewModel
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The new-user gift: its goto opens the page, a signed-in user's gift is claimed at once, a card leads to the self-assessment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class NewClientGiftTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backEnd = HomeBackEnd()

    @After
    fun stop() {
        backEnd.close()
        HomeAccount.restore()
    }

    private fun nextStarted(): Intent {
        var started: Intent? = null
        // nextStartedActivity takes the intent off the shadow application's list, so each call
        // returns a later start and never the same one twice.
        LocalApi.await { started = shadowOf(app).nextStartedActivity; started != null }
        return started!!
    }

    @Test
    fun theGiftIsClaimedAndItsCardOpensTheAssessment() {
        Toaster.init(app)
        startRouter(app)
        HomeAccount.use()
        // has_goted false is what makes the page claim the gift, which gives the POST checked
        // below.
        backEnd.answers["registration-gift"] = """{"code":0,"data":{"has_goted":false,"cards":[{"id":"c1","title":"心理测评",
            "extend":{"progress_status":0}}]}}"""

        AppGotoHelper.handleGoto("""{"path":"registration_gift_page"}""")
        val intent = nextStarted()
        assertEquals(NewClientGiftActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(NewClientGiftActivity::class.java, intent).setup().get()
        assertEquals("home", page.from)
        LocalApi.await({ "${backEnd.requests}" }) { ShadowToast.getTextOfLatestToast() == "已领取" }
        // Of the requests to this path, there must be exactly a GET and then a POST, because the
        // page reads the gift's state before claiming it; any extra call breaks the list.
        assertEquals(listOf("GET", "POST"), backEnd.requests.filter { "/registration-gift" in it }.map { it.substringBefore(' ') })

        // single() also asserts that the view model holds exactly the one card served above.
        itemClickJump(ViewModelProvider(page)[GiftViewModel::class.java].giftUiData.value!!.cards.single())
        assertEquals(WelcomeAssessActivity::class.java.name, nextStarted().component!!.className)
        page.finish()
    }
}
