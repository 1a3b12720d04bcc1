/*
 * Builds TalkDetailViewModel over a LocalApi that answers the goods-detail and first-interview
 * endpoints. TheRouter's lookup of IPaymentApiService is routed to a reflection proxy that records
 * each showPayDialog call in payDialogs. Each page() call sets the first-interview answer and
 * waits until the info callback has run and the price is loaded, so checkAndGo sees both the
 * action and the price. Results are read from the latest toast, the recorded pay dialogs, and
 * whether the plain activity is finishing. Two further tests cover TalkAiViewModel's mute state
 * across background and foreground, and a click on a ChatAttachmentOptions option rendered in
 * Compose.
 */
package com.bribelia.module_func_talk.ui.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_api_payment.service.IPaymentApiService
import com.bribelia.module_base.Global
import com.bribelia.module_func_discover.SignedInUser
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_talk.data.api.TalkApi
import com.bribelia.module_func_talk.data.datasource.TalkRemoteDataSource
import com.bribelia.module_func_talk.data.repository.TalkRepository
import com.bribelia.module_func_talk.ui.components.ai_talk.chat.attachments.ChatAttachmentOptions
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/** The AI counsellor's landing page: what its bottom button does when locked, free and paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class TalkDetailViewModelTest {
    /**
     * An empty compose rule: the test sets the content on an activity itself, and the rule's
     * finders then search it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val api = LocalApi().apply {
        // The price 19.9 and the name AI首访 reappear in the recorded pay dialog as showPayDialog's
        // arguments 2 and 3.
        data["bff/ai/interview/goods/detail"] = """{"baseInfo":{"id":9,"name":"AI首访","price":19.9}}"""
    }
    /**
     * A bare Activity passed to checkAndGo; isFinishing shows whether the page closed to go on to
     * the call.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() {
        // Toaster is initialised before any toast is shown, and ShadowToast then reads the latest
        // text.
        Toaster.init(app)
        // payDialogs lives in the companion, so it is cleared for each test even though the
        // interceptor is registered once.
        payDialogs.clear()
        // The user is signed in before each test, and stop clears the user id again.
        SignedInUser.signIn()
        if (registered) return
        registered = true
        // The payment module, as TheRouter provides it.
        val payment = proxy(IPaymentApiService::class.java) { name, args ->
            if (name == "showPayDialog") payDialogs += "${args!![2]} ${args[3]}"
            null
        }
        // Returns the payment proxy for IPaymentApiService and null for every other class.
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == IPaymentApiService::class.java) payment as T else null
            // No flow tasks are added.
            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
    }

    @After
    fun stop() {
        api.close()
        SignedInUser.userId = ""
    }

    private fun page(firstInterview: String): TalkDetailViewModel {
        // Set before the model is created, so its load reads this answer.
        api.data["bff/ai/first_interview/info"] = firstInterview
        val model = TalkDetailViewModel(
            SavedStateHandle(mapOf("scene" to "s1")),
            TalkRepository(TalkRemoteDataSource(TalkApi.Companion.INSTANCE.create())),
            app
        )
        var loaded = false
        // The scene s1 matches the one given in the SavedStateHandle.
        model.loadFirstInterviewInfo("s1") { loaded = true }
        // Waits for both the callback and a positive price, 19.9 from the goods detail.
        api.await { loaded && model.price.value > 0f }
        return model
    }

    @Test
    fun lockedPageAsksForTheAgreementThenForPayment() {
        val model = page("""{"action":"UNLOCK","productID":3}""")
        // With the agreement unchecked, checkAndGo shows a toast and opens no pay dialog.
        model.checkAndGo(activity)
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast())
        assertTrue(payDialogs.isEmpty())

        model.updateCheckedState(true)
        model.checkAndGo(activity)
        // Once the agreement is checked, an unlock opens the pay dialog with the price and name,
        // and the page stays open.
        assertEquals(listOf("19.9 AI首访"), payDialogs)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun freeAirportPlaceGoesStraightToTheCall() {
        val model = page("""{"action":"REPURCHASE","productID":3,"privilegeSourceChannel":"airport_ad"}""")
        // A free place with no conversation yet is shown as an unlock for 0 元.
        assertEquals("UNLOCK", model.action.value)
        // airportShow flags the airport_ad channel, and checkAndGo then skips payment and finishes
        // the page.
        assertTrue(model.airportShow.value)
        model.updateCheckedState(true)
        model.checkAndGo(activity)
        assertTrue(payDialogs.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paidInterviewContinuesWithoutTheAgreementAndIneligibleUsersAreTold() {
        val paid = page("""{"action":"CONTINUE_INTERVIEW","productID":3,"conversationID":"c1"}""")
        // There is no updateCheckedState call here: continuing a paid interview with conversation
        // c1 finishes the page even with the agreement unchecked.
        paid.checkAndGo(activity)
        assertTrue(activity.isFinishing)

        // The same activity is reused; the toast and the empty pay list show the refusal without
        // any payment.
        val refused = page("""{"action":"NO_ELIGIBILITY","productID":3}""")
        refused.updateCheckedState(true)
        refused.checkAndGo(activity)
        assertEquals("您不符合购买条件", ShadowToast.getTextOfLatestToast())
        assertTrue(payDialogs.isEmpty())
    }

    @Test
    fun theMicStaysClosedOnReturnToTheAppWhenTheUserMutedItOrTheTalkFinished() {
        val talk = TalkAiViewModel(
            SavedStateHandle(mapOf("scene" to "s1")),
            TalkRepository(TalkRemoteDataSource(TalkApi.Companion.INSTANCE.create())),
            app
        )
        // The user mutes before going to the background, so returning to the foreground keeps the
        // mic muted.
        talk.toggleMute()
        talk.onAppBackground()
        talk.onAppForeground()
        assertTrue(talk.isMuted.value)

        // Unmuted again, so the foreground leaves the mic open. After finishTalk, the foreground
        // keeps it closed.
        talk.toggleMute()
        talk.onAppBackground()
        talk.onAppForeground()
        assertFalse(talk.isMuted.value)
        talk.finishTalk()
        talk.onAppBackground()
        talk.onAppForeground()
        assertTrue(talk.isMuted.value)
    }

    @Test
    fun aTappedQuestionOptionInTheChatIsSent() {
        val picked = mutableListOf<String>()
        // A separate ComponentActivity hosts the content, because setContent needs one; the empty
        // compose rule then finds it.
        val chat = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        chat.setContent {
            // The payload lists the options as JSON. Clicking one passes its text to onSelect.
            ChatAttachmentOptions(payload = """{"title":"1.","options":["小部分时间","大部分时间"]}""", onSelect = { picked += it })
        }
        compose.onNodeWithText("大部分时间").performClick()
        assertEquals(listOf("大部分时间"), picked)
    }

    companion object {
        /** TheRouter keeps its interceptors for the whole run: one is added, for all the tests. */
        private var registered = false
        /**
         * Each entry is the price and name from one showPayDialog call, separated by a space.
         */
        private val payDialogs = mutableListOf<String>()
    }

    /**
     * Wraps answer in a JDK dynamic proxy. hashCode returns a fixed 1 without calling answer;
     * every other method, equals and toString included, goes to answer.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "hashCode") 1 else answer(method.name, args)
        })
}
