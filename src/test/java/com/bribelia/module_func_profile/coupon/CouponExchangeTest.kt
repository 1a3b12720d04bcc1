package com.bribelia.module_func_profile.coupon

import android.os.Looper
import backend.Backend
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.Global
import com.bribelia.module_func_profile.coupon.ui.vm.CouponViewModel
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult
import com.bribelia.module_func_profile.exchange.mvvm.viewmodel.ExchangeViewModel
import com.hjq.toast.Toaster
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Paths

/**
 * The coupon list and the exchange codes against the back-end stand-in, which answers from
 * src/test/resources/profile-backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class CouponExchangeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Toaster.init(app)
        // As in a release build: the production API host, no request log upload.
        AppKit.OPEN_CUSTOM_HOST_FLAG = false
    }

    /** Runs the main looper until the condition holds, the requests running on their own threads. */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun couponsPageUntilTheTotalIsReached() {
        val model = CouponViewModel(app)
        model.loadUserCouponList(1)
        await { model.userCouponFlow.value.isNotEmpty() }
        assertEquals(listOf(1, 2), model.userCouponFlow.value.map { it.couponId })
        assertTrue(model.hasMore.value)

        model.loadMore()
        await { !model.isLoadingMore.value }
        assertEquals(4, model.userCouponFlow.value.size)
        assertFalse(model.hasMore.value)

        // Nothing more is asked for once the total is loaded.
        model.loadMore()
        assertFalse(model.isLoadingMore.value)
    }

    @Test
    fun aCouponThatNeedsAnAdviserOnlyShowsItsTip() {
        CouponViewModel(app).fetchCouponUseInfo(1, "C1")
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请联系顾问使用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyCodeIsRefusedBeforeAnyRequest() {
        var result: ExchangeResult? = null
        ExchangeViewModel(app).userExchange("") { result = it }
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast())
        assertNull(result)
    }

    @Test
    fun aRedeemedCodeAndTheRecordsAsThePageListsThem() {
        val model = ExchangeViewModel(app)
        var result: ExchangeResult? = null
        model.userExchange("123456") { result = it }
        await { result != null }
        assertEquals("R1", result!!.orderId)

        model.userExchangeList()
        await { model.exchangeHistoryUiData.value != null }
        val (bundle, service) = model.exchangeHistoryUiData.value!!
        // A bundle of type 10 names its parts on one line; a record without parts names its service.
        assertEquals("冥想课&睡眠课", bundle["商品名称："])
        assertEquals("咨询服务", service["服务内容："])
        assertFalse(model.exchangeDialogShow.value)
    }

    companion object {
        private var backend: Backend? = null

        /** Before the first request builds the app's HTTP client, which keeps these settings. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val data = Paths.get(CouponExchangeTest::class.java.getResource("/profile-backend")!!.toURI())
            backend = Backend.start(data, File("target/backend-profile").toPath()).also {
                it.jvmSettings().forEach { (k, v) -> System.setProperty(k, v) }
            }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.close()
        }
    }
}
