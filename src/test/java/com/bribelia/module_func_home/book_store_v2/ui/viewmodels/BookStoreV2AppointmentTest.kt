/*
 * Checks booking in BookStoreV2StoreDetailViewModel with BookStoreV2Api replaced by a proxy. The
 * proxy records every call, keeping the AppointmentStoreRequest argument when there is one and the
 * method name otherwise. Each call returns an empty CommonResponse, except storeDetail, which gets
 * fixed hours and a phone number, so a model with a store id reaches a Success state. The user's
 * name and phone come from HomeAccount's proxy, which the after step restores. Time slots come
 * from BookStoreV2TimeSelection.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.HomeAccount
import com.bribelia.module_func_home.awaitMain
import com.bribelia.module_func_home.book_store_v2.data.api.BookStoreV2Api
import com.bribelia.module_func_home.book_store_v2.data.datasource.BookStoreV2RemoteDataSource
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentStoreRequest
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse
import com.bribelia.module_func_home.book_store_v2.data.repository.BookStoreV2Repository
import com.bribelia.module_func_home.book_store_v2.ui.screens.BookStoreV2StoreDetailScreen
import com.bribelia.module_func_home.book_store_v2.utils.BookStoreV2TimeSelection
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.eltetec.module_theme_mental.AppTheme
import com.hjq.toast.Toaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

/** Booking a store visit: a time from the store's opening hours, sent with the signed-in user's name and phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class BookStoreV2AppointmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A copy-on-write list, because the proxy may be called on request threads while the test
     * reads the list.
     */
    private val sent = CopyOnWriteArrayList<Any>()

    private val api = Proxy.newProxyInstance(BookStoreV2Api::class.java.classLoader, arrayOf(BookStoreV2Api::class.java)) { _, method, args ->
        sent += args?.firstOrNull { it is AppointmentStoreRequest } ?: method.name
        CommonResponse<Any>().apply {
            if (method.name == "storeDetail") data = StoreDetailResponse(merchantName = "静心门店", businessHours = "09:10-11:00", contactPhone = "01062345678")
        }
    } as BookStoreV2Api

    /**
     * Builds a fresh model on each call. A null storeId puts the page in its error state, as the
     * second test asserts.
     */
    private fun storePage(storeId: String? = "12") = BookStoreV2StoreDetailViewModel(
        SavedStateHandle(mapOf("storeId" to storeId, "storeName" to "门店")),
        BookStoreV2Repository(BookStoreV2RemoteDataSource(api)),
        ApplicationProvider.getApplicationContext(),
    )

    @Before
    fun setUp() = Toaster.init(ApplicationProvider.getApplicationContext())

    @After
    fun signOut() = HomeAccount.restore()

    @Test
    fun aSlotOfTheStoresHoursIsBookedForTheUser() {
        HomeAccount.use()
        val page = storePage()
        awaitMain { page.storeDetailUiState.value.pageUiState is PageUiState.Success }
        assertEquals("静心门店", page.storeDetailUiState.value.storeName)

        // 09:10-11:00 opens at the next half hour and takes no slot that starts at closing.
        val tomorrow = LocalDate.now().plusDays(1)
        // Worked through: 09:10 rounds up to 09:30, and slots follow every half hour to 10:30.
        // 11:00 is closing time, so no slot starts there.
        val slots = BookStoreV2TimeSelection.buildTimeSlots(listOf(tomorrow), page.storeDetailUiState.value.detail?.businessHours)
        assertEquals(listOf(listOf("09:30", "10:00", "10:30")), slots)

        // slots[0][1] is 10:00 on the only day given.
        val time = BookStoreV2TimeSelection.formatAppointmentTime(tomorrow, slots[0][1])
        page.appointmentStore(time)
        awaitMain { ShadowToast.getTextOfLatestToast() == "预约成功" }
        // The request holds the formatted time, the account's name and phone, and store id 12 from
        // the saved state.
        assertEquals(AppointmentStoreRequest(time, "李明", "13800000000", "12"), sent.last())
    }

    @Test
    fun aBookingNeedsTheStoreAndTheUsersNameAndPhone() {
        // A name of only a space counts as empty, so this booking stops at the name toast.
        HomeAccount.use(realName = " ")
        storePage().appointmentStore("2030年1月2日 10:00")
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast())
        HomeAccount.use(phone = null)
        storePage().appointmentStore("2030年1月2日 10:00")
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())

        val noStore = storePage(storeId = null)
        assertTrue(noStore.storeDetailUiState.value.pageUiState is PageUiState.Error)
        noStore.appointmentStore("2030年1月2日 10:00")
        assertEquals("门店id不能为空", ShadowToast.getTextOfLatestToast())
        // Only the two models built with store id 12 load the detail; the null-id model makes no
        // call.
        awaitMain { sent.count { it == "storeDetail" } == 2 }
        // None of the three refused bookings reached the API.
        assertTrue(sent.none { it is AppointmentStoreRequest })

        // Hours that run past midnight or can't be read fall back to 09:00-20:00.
        val day = LocalDate.now().plusDays(2)
        // Hours past midnight fall back to 09:00-20:00, and half-hour starts from 09:00 through
        // 19:30 make 22 slots.
        assertEquals(22, BookStoreV2TimeSelection.buildTimeSlots(listOf(day), "22:00-02:00")[0].size)
        assertEquals("09:00", BookStoreV2TimeSelection.buildTimeSlots(listOf(day), null)[0].first())
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp-xhdpi")
    fun theStoresPhoneButtonDialsItsNumber() {
        HomeAccount.use()
        val page = storePage()
        awaitMain { page.storeDetailUiState.value.pageUiState is PageUiState.Success }
        // A bare ComponentActivity hosts the screen with the already loaded model, so no store
        // page activity or routing is involved.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { AppTheme { BookStoreV2StoreDetailScreen(model = page) } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("电话").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("电话").performClick()
        // Robolectric records the dial intent instead of opening a dialer, so it can be read back
        // here.
        val dial = shadowOf(screen.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:01062345678", dial.dataString)
        screen.finish()
    }
}
