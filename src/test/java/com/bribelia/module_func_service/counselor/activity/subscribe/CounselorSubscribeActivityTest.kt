/*
 * Builds the counsellor booking page with Robolectric and sets its routed fields by hand before
 * setup(), standing in for TheRouter's autowiring. One test opens it for viewing only and checks
 * that the booking bar stays hidden. The other seeds a LocalApi with a new counsellor and an empty
 * comment list, then waits for the page to show them. texts() gathers the shown text so the page
 * can be searched for what a user would see.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.counselor.activity.subscribe.entity.SubscribeSource
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The booking page opened to view a counsellor only: its bottom bar, booking button included, stays hidden. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class CounselorSubscribeActivityTest {
    /**
     * Closed after each test. The second test seeds it with the counsellor and comment answers.
     */
    private val api = LocalApi()

    @Before
    fun start() {
        // Toaster must be initialised before the page can raise a toast.
        Toaster.init(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() = api.close()

    @Test
    fun aViewOnlyEntryShowsNoBookingButton() {
        // Built but not yet created, so the fields can be set before onCreate reads them.
        val controller = Robolectric.buildActivity(CounselorSubscribeActivity::class.java)
        // What TheRouter's autowiring hands over from the entry's route.
        controller.get().apply { tutorId = "7"; showBottomView = false }
        // setup() runs after the fields are set, so the page starts in view-only mode.
        val page = controller.setup().get()
        assertTrue(page.findViewById<View>(R.id.service_rlv_counselor_subscribe).isShown)
        // The list is shown, but the booking button under the hidden bottom bar is not.
        assertFalse(page.findViewById<View>(R.id.service_tv_order_action).isShown)
        page.finish()
    }

    /** A counsellor new to the match list: no banner yet, and comments switched on with none written so far. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun aNewCounsellorFromTheMatchListOpensWithNoBannerOrComment() {
        // The path carries the same id, 7, as tutorId. The banner is empty and comment_score_show
        // is true.
        api.data["tutor-new-info/7"] = """{"date": [{"count": 1, "date": "2026-12-16", "is_select": true, "md": "12-16", "week": "周三"}],
            "tutor": {"appellation": ["国家二级心理咨询师"], "avatar": "", "banner": [], "consult_package": [], "consult_type": [],
            "cultivate_exp": "", "display_status": 1, "edu_exp": [], "education": 2, "gender": 2, "id": "7", "intro": "擅长情绪压力",
            "is_crises": 0, "is_english": 0, "is_to_b": 0, "level": 2, "nickname": "周老师", "package_id": [], "phone": "", "realm": [],
            "realm_info": [], "realname": "周宁", "role_id": 1, "role_name": "咨询师", "self_intro": "", "service_duration": 50,
            "service_num": 0, "signature": "", "is_signature": 0, "single_price": 300, "slogan": "", "tag": [], "tag_info": [],
            "tags": [], "years": 3, "comment_score": 0, "comment_score_show": true, "address": "北京", "is_merchant": 0}}"""
        // No comments in total, which is what makes the page's empty-comment text appear.
        api.data["tutor/comment/list"] = """{"current_page": 1, "last_page": 1, "per_page": 20, "total": 0, "tags": [], "data": []}"""
        val controller = Robolectric.buildActivity(CounselorSubscribeActivity::class.java)
        // Opened from the match list with an order id, before setup as above.
        controller.get().apply { tutorId = "7"; source = SubscribeSource.FROM_MATCH.source; orderId = "M-1" }
        val page = controller.setup().get()
        // Waits for the empty-comment text. On timeout, it reports what the page showed and which
        // requests went out.
        LocalApi.await({ "texts: ${texts(page.window.decorView)}; requests: ${api.requests}" }) {
            "暂无文字评价" in texts(page.window.decorView)
        }
        // The counsellor's realname and a count of zero comments are both on screen.
        assertTrue(texts(page.window.decorView).containsAll(listOf("周宁", "0条")))
        page.finish()
    }

    /**
     * Walks the views depth first. A view that is not shown contributes nothing, and neither does
     * any of its children.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
