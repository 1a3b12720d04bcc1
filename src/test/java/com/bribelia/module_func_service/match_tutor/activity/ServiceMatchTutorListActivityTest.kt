/*
 * Opens ServiceMatchTutorListActivity for order o1. The local API serves two sort rules, the first
 * selected, and an empty tutor list. Once the sort tab shows the selected rule's label, a click on
 * the tab brings up the rules. Choosing the second rule must send a tutor-list request carrying
 * its value and rename the tab.
 */
package com.bribelia.module_func_service.match_tutor.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_service.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The match-tutor page: sorting the counsellors found from its sort tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ServiceMatchTutorListActivityTest {
    /**
     * The answers are set when the API is built, before any activity starts, so the first requests
     * already find them.
     */
    private val api = LocalApi().apply {
        data["match/order-rules"] = """[{"value":1,"label":"综合排序","is_selected":true},{"value":2,"label":"价格最低"}]"""
        data["match/tutor-list"] = """{"tutor_list":[],"full_tutor_list":[]}"""
    }

    @After
    fun stop() = api.close()

    /**
     * A depth-first search for the first TextView that is shown and has exactly this text. Hidden
     * views never match, and the result is null when nothing matches.
     */
    private fun View.shownText(text: String): View? = when {
        this is TextView && isShown && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownText(text) }
        else -> null
    }

    @Test
    fun theSortTabSortsTheList() {
        val controller = Robolectric.buildActivity(ServiceMatchTutorListActivity::class.java)
        // Set before setup() so the page has its order id when it is created.
        controller.get().orderId = "o1"
        val page = controller.setup().get()
        val sortTab = page.findViewById<View>(R.id.llSortRule)
        api.await { sortTab.shownText("综合排序") != null }

        sortTab.performClick()
        var cheapest: View? = null
        // The option is searched for across the whole window, not under the sort tab.
        api.await { page.window.decorView.shownText("价格最低").also { cheapest = it } != null }
        cheapest!!.performClick()
        // The second rule's value 2 must appear as the sort field of a tutor-list request.
        api.await { api.requests.any { it.contains("match/tutor-list") && it.contains("\"sort\":2") } }
        // After the choice, the tab's label shows the chosen rule.
        assertEquals("价格最低", sortTab.findViewById<TextView>(R.id.tvTab).text.toString())
        page.finish()
    }
}
