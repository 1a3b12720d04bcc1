package com.bribelia.module_func_home.product_detail.activity

import a.ServiceProvider__TheRouter__253602935
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.bribelia.module_api_payment.service.IPaymentApiService
import com.bribelia.module_base.Global
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_home.HomeBackEnd
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_home.nextStarted
import com.bribelia.module_func_home.product_detail.fragment.UserEvaluationFragment
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel
import com.bribelia.module_func_home.startRouter
import com.bribelia.module_func_home.useAppService
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import eltetec.user.android.com.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.bribelia.module_func_payment.R as PayR

/** A mall product opened as the mall's list opens it, bought by a signed-in user: the order is placed, the payment stays unpaid; its evaluations tab loads the comments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class ProductDetailActivityTest {
    private val backEnd = HomeBackEnd()
    private val payment = useAppService(IPaymentApiService::class.java, ServiceProvider__TheRouter__253602935())

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A course whose evaluations come in two types, 精选 (asked first) and 差评. */
    private val courseWithTwoEvaluationTypes = """{"code":0,"data":{"header":"正念课","course":[{"goods_id":"g7",
        "name":"正念八周课","goods_price":"99","service_type":"course","is_evaluate":1,
        "evaluate":[{"param":"nice","title":"精选"},{"param":"bad","title":"差评"}]}]}}"""

    @Before
    fun setUp() {
        // Compose's dispatcher may still count a frame that an earlier test's page left as scheduled.
        Screens.rescheduleCompose()
        // Frames come only as a test moves the clock: the comment list's loading row animates without end,
        // and frames that moved the clock themselves would keep idle() running while an answer is held.
        ShadowChoreographer.setPaused(true)
        Toaster.init(app)
        startRouter(app)
        HomeAccount.use()
    }

    @After
    fun stop() {
        HomeAccount.restore()
        payment()
        backEnd.close()
    }

    @Test
    fun aMallProductIsShownAndItsOrderLeftUnpaid() {
        backEnd.answers["mall/detail/product-info"] = """{"code":0,"data":{"header":"正念课","course":[{"goods_id":"g7",
            "name":"正念八周课","goods_price":"99","service_type":"course","is_evaluate":0}]}}"""
        backEnd.answers["pay"] = """{"code":0,"data":{"order_id":"P-1"}}"""
        val page = openProductPage().get()
        assertTrue(backEnd.requests.first().contains("/mall/detail/product-info?product_config_id=5&record_search=0"))

        // The buy bar: price and name; a tap opens the pay-way dialog.
        val roots = { composeRoots(page.findViewById(R.id.compose_view)).onEach { it.measureAndLayoutForTest() } }
        var buy: SemanticsNode? = null
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            buy = roots().firstNotNullOfOrNull { findClickable(it.semanticsOwner.unmergedRootSemanticsNode, "99元") }
            buy != null
        }
        buy!!.config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = ShadowDialog.getLatestDialog()
        awaitMain { backEnd.requests.any { it.contains("alipay/amount") } && dialog.findViewById<TextView>(PayR.id.pay_dialog_price).text.isNotEmpty() }
        // WeChat, the first way, is chosen; no WeChat app is installed here, so the order stays unpaid.
        dialog.findViewById<View>(PayR.id.pay_dialog_confirm_btn).performClick()

        awaitMain { ShadowToast.getTextOfLatestToast() == "未安装微信，不能进行支付!" }
        val order = backEnd.requests.single { it.startsWith("POST ") && "/pay " in it }
        assertTrue(order, listOf("pay_type=1", "id=g7", "service_type=course").all { it in order })
        assertTrue(!page.isFinishing)
        page.finish()
    }

    @Test
    fun theFirstCommentsLoadWhenTheProductArrivesAfterTheirTabOpened() {
        val controller = openProductPage(titleShown = false)
        val page = controller.get()
        // The evaluations tab is opened while the product has not come yet (its first answer holds none).
        awaitMain { backEnd.requests.isNotEmpty() }
        page.findViewById<ViewPager2>(R.id.service_vp2_counselor).currentItem = 1
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            page.supportFragmentManager.fragments.any { it is UserEvaluationFragment && it.view?.isAttachedToWindow == true }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        backEnd.answers["mall/detail/product-info"] = """{"code":0,"data":{"header":"正念课","course":[{"goods_id":"g7",
            "name":"正念八周课","goods_price":"99","service_type":"course","is_evaluate":1}]}}"""
        ViewModelProvider(page)[ProductDetailViewModel::class.java].productDetail()
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            composeRoots(page.findViewById(R.id.service_vp2_counselor)).forEach { it.measureAndLayoutForTest() }
            backEnd.requests.any { "/mall/detail/review-list" in it }
        }
        // Destroyed, so that its list's loading indicator stops with it.
        closePage(controller)
    }

    @Test
    fun anotherEvaluationTypeLoadsAfterAnEmptyOne() {
        backEnd.answers["mall/detail/product-info"] = courseWithTwoEvaluationTypes
        val controller = openProductPage()
        val page = controller.get()
        // The evaluations tab: the first type has none (the back end answers with no data).
        page.findViewById<ViewPager2>(R.id.service_vp2_counselor).currentItem = 1
        val roots = { composeRoots(page.findViewById(R.id.service_vp2_counselor)).onEach { it.measureAndLayoutForTest() } }
        var other: SemanticsNode? = null
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            other = roots().firstNotNullOfOrNull { findClickable(it.semanticsOwner.unmergedRootSemanticsNode, "差评") }
            other != null && roots().any { holds(it.semanticsOwner.unmergedRootSemanticsNode, "已加载完毕") }
        }
        other!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            roots()
            backEnd.requests.any { "/mall/detail/review-list" in it && "type=bad" in it }
        }
        closePage(controller)
    }

    @Test
    fun theCommentsAskForTheProductsSkuAndTheirFirstPage() {
        backEnd.answers["mall/detail/product-info"] = """{"code":0,"data":{"header":"正念课","course":[{"goods_id":"g7",
            "name":"正念八周课","goods_price":"99","service_type":"course","is_evaluate":1,"product_sku_id":31}]}}"""
        val controller = openProductPage()
        val page = controller.get()
        page.findViewById<ViewPager2>(R.id.service_vp2_counselor).currentItem = 1
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            composeRoots(page.findViewById(R.id.service_vp2_counselor)).forEach { it.measureAndLayoutForTest() }
            backEnd.requests.any { "/mall/detail/review-list" in it }
        }
        val asked = backEnd.requests.first { "/mall/detail/review-list" in it }
        assertTrue(asked, "product_sku_id=31&" in asked && "&page=1&" in asked)
        closePage(controller)
    }

    @Test
    fun anotherTypeChosenWhileTheFirstLoadsShowsOnlyItsOwnComments() {
        backEnd.answers["mall/detail/product-info"] = courseWithTwoEvaluationTypes
        val controller = openProductPage()
        val page = controller.get()
        // The first type's comments are asked for; their answer waits while the other type is chosen.
        backEnd.answers["mall/detail/review-list"] = """{"code":0,"data":{"data":[{"content":"精选的评价"}],"last_page":1}}"""
        backEnd.holding = true
        page.findViewById<ViewPager2>(R.id.service_vp2_counselor).currentItem = 1
        val roots = { composeRoots(page.findViewById(R.id.service_vp2_counselor)).onEach { it.measureAndLayoutForTest() } }
        var other: SemanticsNode? = null
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val nodes = roots().map { it.semanticsOwner.unmergedRootSemanticsNode }
            other = nodes.firstNotNullOfOrNull { findClickable(it, "差评") }
            other != null && backEnd.requests.any { "/mall/detail/review-list" in it } && nodes.any { holds(it, "差评") && loading(it) }
        }
        // The list has seen its loading row laid out, as a user sees it before the answer comes.
        shadowOf(Looper.getMainLooper()).idle()
        backEnd.answers["mall/detail/review-list"] = """{"code":0,"data":{"data":[{"content":"差评的评价"}],"last_page":1}}"""
        other!!.config[SemanticsActions.OnClick].action!!.invoke()
        backEnd.holding = false
        val shown = { text: String -> roots().any { holds(it.semanticsOwner.unmergedRootSemanticsNode, text) } }
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown("差评的评价") || shown("精选的评价")
        }
        assertTrue(shown("差评的评价") && !shown("精选的评价"))
        closePage(controller)
    }

    /** The product page as the mall's product card opens it, through the app's router; by default once its title shows. */
    private fun openProductPage(titleShown: Boolean = true): ActivityController<ProductDetailActivity> {
        TheRouter.build("/home/product_detail_v2_path").withString("goodType", "mall").withString("goodId", "5")
            .withInt("businessType", 1).withString("from", "mall_goods_click").navigation()
        val controller = Robolectric.buildActivity(ProductDetailActivity::class.java, nextStarted(app)).setup()
        if (titleShown) awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            controller.get().findViewById<TextView>(R.id.tv_title).text.toString() == "正念八周课"
        }
        return controller
    }

    /** Closes the page once the requests it started have ended, so that none ends while the next test starts. */
    private fun closePage(controller: ActivityController<ProductDetailActivity>) {
        val model = ViewModelProvider(controller.get())[ProductDetailViewModel::class.java]
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            model.uiChangeEvent.loadingCount.get() == 0
        }
        controller.pause().stop().destroy()
    }

    private fun composeRoots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList()

    /** The clickable node holding [text] somewhere below it. */
    private fun findClickable(node: SemanticsNode, text: String): SemanticsNode? {
        node.children.forEach { child -> findClickable(child, text)?.let { return it } }
        return node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it, text) }
    }

    private fun holds(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { holds(it, text) }

    /** Whether a loading indicator shows at or below [node]. */
    private fun loading(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null || node.children.any { loading(it) }
}
