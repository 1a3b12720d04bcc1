/*
 * Checks the coupon list's paging and the redeem-code flow by driving the view models and one
 * activity against a LocalApi seeded with fixed JSON answers. Each test runs a request through a
 * view model, polls with api.await until the result shows up, and then checks both the view
 * model's state and the request strings the api recorded. Toaster is initialised before each test
 * so that toasts can be read back through ShadowToast. The api is closed after each test.
 */
package com.bribelia.module_func_profile.coupon

import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import com.bribelia.module_func_profile.coupon.ui.activity.ProfileCouponActivity
import com.bribelia.module_func_profile.coupon.ui.vm.CouponViewModel
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult
import com.bribelia.module_func_profile.exchange.mvvm.viewmodel.ExchangeViewModel
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The coupon list and the exchange codes against a local server in place of the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class CouponExchangeTest {

    /**
     * A getter, so each access asks Robolectric for the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * JUnit builds a new test instance for every test, so each test starts with a fresh api seeded
     * with these answers and an empty request list.
     */
    private val api = LocalApi().apply {
        // The total is 3 but one page holds two coupons, so page 1 leaves 2 < 3 and hasMore stays
        // true. The same page comes back for page 2, giving 4 ≥ 3, so hasMore turns false.
        data["couponCode/userList"] = """{"total":3,"list":[
            {"couponId":1,"couponCodeNo":"C1","couponName":"满100减20","couponText":"","codeStatus":1},
            {"couponId":2,"couponCodeNo":"C2","couponName":"咨询券","couponText":"","codeStatus":5}]}"""
        data["couponCode/useInfo"] = """{"action":"contact","tip":"请联系顾问使用"}"""
        // A code of 0 with order_id R1 is the answer the exchange test reads back as orderId.
        data["redeem/exchange"] = """{"code":0,"order_id":"R1","good_desc":{"goods_name":"正念套餐","goods_type":10,"desc":[]}}"""
        // Two records: a type "10" bundle with two parts, and a type "2" service with no parts.
        // The history test destructures them in this order.
        data["redeem/list"] = """[
            {"institution_name":"观心","plan_code":"123456","exchange_time":"2024-05-01",
             "good_specs":{"goods_name":"正念套餐","goods_type":"10","desc":[{"goods_name":"冥想课"},{"goods_name":"睡眠课"}]}},
            {"institution_name":"观心","plan_code":"654321","exchange_time":"2024-05-02",
             "good_specs":{"goods_name":"咨询服务","goods_type":"2","desc":[]}}]"""
    }

    /**
     * Toasts raised by the view models go through Toaster, which needs the application before any
     * test runs.
     */
    @Before
    fun setUp() = Toaster.init(app)

    @After
    fun stop() = api.close()

    @Test
    fun couponsPageUntilTheTotalIsReached() {
        // Built straight on the application, with no page, so only the view model's own paging is
        // exercised.
        val model = CouponViewModel(app)
        model.loadUserCouponList(1)
        // Loading is asynchronous, so the test polls until the first page has landed.
        api.await { model.userCouponFlow.value.isNotEmpty() }
        assertEquals(listOf(1, 2), model.userCouponFlow.value.map { it.couponId })
        assertTrue(model.hasMore.value)

        model.loadMore()
        // loadMore sets isLoadingMore while page 2 is in flight, so its clearing marks the end of
        // the call.
        api.await { !model.isLoadingMore.value }
        assertEquals(4, model.userCouponFlow.value.size)
        assertFalse(model.hasMore.value)
        // The second request must name the next page.
        assertTrue(api.requests.last().contains("page=2"))

        // Nothing more is asked for once the total is loaded.
        model.loadMore()
        // With 4 of 3 loaded, loadMore returns without setting the loading flag.
        assertFalse(model.isLoadingMore.value)
        // Still two requests: the extra loadMore sent nothing.
        assertEquals(2, api.requests.size)
    }

    @Test
    fun theCouponsPageAsksForItsFirstPageAloneAndListsItOnce() {
        // A total of 2 that the first page already fills, so the page has no reason to ask for
        // page 2.
        api.data["couponCode/userList"] = """{"total":2,"list":[
            {"couponId":1,"couponCodeNo":"C1","couponName":"满100减20","couponText":"","codeStatus":1},
            {"couponId":2,"couponCodeNo":"C2","couponName":"咨询券","couponText":"","codeStatus":1}]}"""
        // setup() runs create, start and resume, which lets the pager attach its first tab.
        val page = Robolectric.buildActivity(ProfileCouponActivity::class.java).setup().get()
        // The first tab's (待使用) list, as its page shows it.
        val shown = {
            page.supportFragmentManager.findFragmentByTag("f0")?.let {
                // The fragment is found by the "f" + position tag that ViewPager2's
                // FragmentStateAdapter gives it. Its view model is then read from that fragment's
                // own store.
                ViewModelProvider(it)[CouponViewModel::class.java].userCouponFlow.value.map { c -> c.couponId }
            }.orEmpty()
        }
        api.await { shown().isNotEmpty() }
        // After the first list shows, the test keeps waiting 500 ms so that any further request
        // has time to arrive before the checks.
        val end = System.currentTimeMillis() + 500
        api.await { System.currentTimeMillis() > end }

        // Both coupons appear exactly once, so a second delivery of page 1 would fail here.
        assertEquals(listOf(1, 2), shown())
        // No second page is asked for before the first has come.
        assertTrue(api.requests.toString(), api.requests.filter { "userList" in it }.all { "page=1" in it })
    }

    @Test
    fun aCouponThatNeedsAnAdviserOnlyShowsItsTip() {
        // The seeded useInfo answer has action "contact", which leads only to a toast of its tip.
        CouponViewModel(app).fetchCouponUseInfo(1, "C1")
        api.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请联系顾问使用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyCodeIsRefusedBeforeAnyRequest() {
        // Stays null unless the callback runs.
        var result: ExchangeResult? = null
        ExchangeViewModel(app).userExchange("") { result = it }
        // The refusal is synchronous: the toast is already there and no request was recorded, with
        // no await needed.
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast())
        assertNull(result)
        assertTrue(api.requests.isEmpty())
    }

    @Test
    fun aRedeemedCodeAndTheRecordsAsThePageListsThem() {
        val model = ExchangeViewModel(app)
        var result: ExchangeResult? = null
        model.userExchange("123456") { result = it }
        api.await { result != null }
        assertEquals("R1", result!!.orderId)
        // The code travels as the plan_code parameter of the first request.
        assertTrue(api.requests.first().contains("plan_code=123456"))

        model.userExchangeList()
        api.await { model.exchangeHistoryUiData.value != null }
        // The history arrives as one map per record, in the order the list answer gives them.
        val (bundle, service) = model.exchangeHistoryUiData.value!!
        // A bundle of type 10 names its parts on one line; a record without parts names its service.
        assertEquals("冥想课&睡眠课", bundle["商品名称："])
        assertEquals("咨询服务", service["服务内容："])
        // Neither the exchange nor the history load raises the exchange dialog flag.
        assertFalse(model.exchangeDialogShow.value)
    }
}
