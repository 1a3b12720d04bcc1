/*
 * Checks that a goods goto, made while signed in and with the goods answer registered, starts
 * SimpleGoodsDetailActivity and that the built page shows a banner counter over the two pictures
 * and the buy label. Login, account and back end are set inside the test and undone in stop after
 * it.
 */
package com.bribelia.module_func_home.goods

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_home.nextStarted
import com.bribelia.module_func_home.startRouter
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A goods goto opens the goods page, its pictures in the banner above its price and buy bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class SimpleGoodsDetailTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test method, so each test gets its own back end and its
     * answers don't carry over.
     */
    private val backEnd = HomeBackEnd()

    /**
     * Runs after the test even when it fails, so later tests in the same process start signed out
     * with the account restored.
     */
    @After
    fun stop() {
        backEnd.close()
        HomeAccount.restore()
        AppKit.hasUserLogin = false
    }

    @Test
    fun theGotoOpensTheGoodsWithItsPictures() {
        Toaster.init(app)
        // The router must be running before handleGoto, which routes the goto to a page.
        startRouter(app)
        HomeAccount.use()
        AppKit.hasUserLogin = true
        // The key's trailing 5 matches the goods_id in the goto below, and the two images are what
        // the banner counter counts.
        backEnd.answers["goods/goods-info/5"] = """{"code":0,"data":{"id":"5","name":"亲子沟通课","price":"99","market_price":"199","images":["http://img.example/1.png","http://img.example/2.png"],"goods_list":[],"sell_num":12,"stock":3,"desc":"","explain":"","goods_details":"","referral":"十节课"}}"""

        AppGotoHelper.handleGoto("""{"path":"goods","params":{"goods_id":"5"}}""")
        // The intent the goto started; it is checked here, then handed to the activity below so
        // the page gets the goto's extras.
        val intent = nextStarted(app)
        assertEquals(SimpleGoodsDetailActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(SimpleGoodsDetailActivity::class.java, intent).setup().get()
        // Looks the view up on each call and yields null until it exists, so the wait below can
        // poll it.
        val index = { page.findViewById<TextView?>(R.id.home_tv_good_banner_index)?.text?.toString() }
        awaitMain { index() != null }
        // Moves the main looper's clock 100 ms, so the banner can lay out and set its counter
        // after the view first appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // With two images the counter reads "1/2", the first picture of two.
        assertEquals("1/2", index())
        assertEquals("立即购买", page.findViewById<TextView>(R.id.home_tv_buy).text.toString())
        page.finish()
    }
}
