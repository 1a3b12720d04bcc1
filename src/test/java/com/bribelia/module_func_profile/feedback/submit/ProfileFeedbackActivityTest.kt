/*
 * Drives the feedback page from its route through a HomeBackEnd that records the requests it
 * receives. Each test opens the route, builds the activity from the intent it started, and acts on
 * real views. Those actions are tapping 提交, posting a photo-pick event, or binding the photo
 * picker directly. The checks then read the next started activity, the recorded POST body, or the
 * picker's adapter. Setup starts the router and switches HomeAccount in, and teardown restores it
 * before closing the back end.
 */
package com.bribelia.module_func_profile.feedback.submit

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.R as BbcR
import com.bribelia.module_business_base.widget.photo_picker.PhotoPickerView
import com.bribelia.module_business_base.widget.photo_picker.event.AfterPhotoPickEvent
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_home.nextStarted
import com.bribelia.module_func_home.startRouter
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.feedback.done.ProfileFeedbackDoneActivity
import com.bribelia.module_func_profile.shownText
import com.bribelia.module_func_profile.tapOnScreen
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Feedback from the Me tab's menu: the text goes to the back end with its type and origin when 提交 is tapped, then the done page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ProfileFeedbackActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Records each request as a string that starts with the method and path. The submit test
     * searches those strings.
     */
    private val backEnd = HomeBackEnd()

    @Before
    fun setUp() {
        Toaster.init(app)
        // The router has to be running before routeFeedbackPage can start anything.
        startRouter(app)
        HomeAccount.use()
    }

    @After
    fun stop() {
        // Undoes HomeAccount.use() from setUp, and runs before the back end closes.
        HomeAccount.restore()
        backEnd.close()
    }


    @Test
    fun feedbackIsSentAndTheDonePageOpens() {
        AccountApiRouter.routeFeedbackPage("profile_center_menu_click")
        // The activity is built from the intent the route just started, so the route's extras,
        // post_path among them, reach the page.
        val page = Robolectric.buildActivity(ProfileFeedbackActivity::class.java, nextStarted(app)).setup().get()
        page.findViewById<EditText>(R.id.et_input).setText("播放课程时声音忽大忽小，希望修复")
        page.findViewById<EditText>(R.id.et_input_phone).setText("13800000000")
        // Finds the view that shows 提交 and taps it where it lies on screen, as a user would.
        tapOnScreen(shownText(page.window.decorView, "提交"))

        // Submitting starts the done page and finishes the form.
        assertEquals(ProfileFeedbackDoneActivity::class.java.name, nextStarted(app).component!!.className)
        assertTrue(page.isFinishing)
        // The trailing space stops the match at the exact path. single() fails if the feedback was
        // sent zero times or more than once.
        val sent = backEnd.requests.single { it.startsWith("POST ") && "/user/feedback " in it }
        // Each expected JSON fragment is checked on its own, with the whole body as the failure
        // message. The title type is sent as the string "1".
        listOf(""""title_type":"1"""", """"content":"播放课程时声音忽大忽小，希望修复"""", """"phone":"13800000000"""",
            """"post_path":"profile_center_menu_click"""", """"source":"Android"""").forEach { assertTrue(sent, it in sent) }
    }

    @Test
    fun aDoubleTapOnAPhotosDeleteRemovesItOnce() {
        AccountApiRouter.routeFeedbackPage("profile_center_menu_click")
        val page = Robolectric.buildActivity(ProfileFeedbackActivity::class.java, nextStarted(app)).setup().get()
        // Lets the page finish its posted setup so the picker is listening before the event is
        // posted.
        shadowOf(Looper.getMainLooper()).idle()
        // One photo picked from the gallery, shown after the pick tile.
        val photo = Uri.parse("file:///sdcard/Pictures/a.png")
        // One picked photo, with its Uri mapped to its file path as the pick event carries it.
        EventBus.getDefault().post(AfterPhotoPickEvent(listOf(photo), mapOf(photo to "/sdcard/Pictures/a.png")))
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.findViewById<RecyclerView>(BbcR.id.bbc_rlv_photo_picker)
        // Exactly one child must show a delete mark: the picked photo's. The pick tile shows none.
        val delete = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(BbcR.id.bbc_iv_delete) }
            .single { it != null && it.isShown }
        // Two quick taps on its delete mark, the second before the list has moved on.
        delete.performClick()
        // The second tap comes with no looper run in between, so the first removal has not been
        // processed yet.
        delete.performClick()
        // Both clicks are processed here. Only one removal may take effect, leaving the pick tile
        // as the one item.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the pick tile is left.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun anUploadWithOnlyPreloadedPhotosAnswersAtOnce() {
        AccountApiRouter.routeFeedbackPage("profile_center_menu_click")
        val page = Robolectric.buildActivity(ProfileFeedbackActivity::class.java, nextStarted(app)).setup().get()
        // A photo already on the server, and none picked from the gallery.
        val picker = page.findViewById<PhotoPickerView>(R.id.photo_pick)
        // A preloaded url counts as already uploaded. The change callback is ignored.
        picker.bindPhotoPicker(page, preLoadUrlList = listOf("https://api.mainapp.example/feedback/a.png")) { _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        // Collecting every call checks both that the callback ran once and that it ran
        // synchronously, before the assert.
        val results = mutableListOf<Pair<Boolean, List<String>?>>()
        picker.compressAndUploadLocalPic { success, urlList -> results += success to urlList }
        // Nothing to upload: success, with no new urls.
        assertEquals(listOf(true to emptyList<String>()), results)
    }
}
