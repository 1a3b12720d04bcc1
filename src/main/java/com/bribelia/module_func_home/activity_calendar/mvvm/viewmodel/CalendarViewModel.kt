/*
 * Holds the calendar screen's state in private MutableStateFlows, each exposed read-only through a
 * getter property, and fills them from CalendarRepository calls wrapped in launchRequest. The
 * paging and filter inputs are plain mutable fields: requestCity, requestStoreId, requestPage and
 * the tab id. Callers set them first, and a fetch method reads them when it builds its request.
 * Most fetches return early, or report false to their callback, when AccountApiRouter.hasLogin()
 * is false. Registering for an online activity chains activityRegister and then activityScanSign,
 * and two helpers route to the booking-success page or to an external map app.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.location.MapNavigationHelper
import com.bribelia.module_func_home.activity_calendar.compose_widget.PageTabInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.repository.CalendarRepository
import com.bribelia.module_func_home.activity_calendar.mvvm.response.BookSuccessInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarHistoryItemInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarListInfoBean
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CityStoreInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCalendarInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_net.toJsonRequestBody
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Description: 日历界面ViewModel
 */
class CalendarViewModel(application: Application) :
    BaseViewModel<CalendarRepository>(application) {
    /**
     * The city the list should scroll to; it starts null and changes only through
     * updateScrollToCity.
     */
    private val scrollToCityState = MutableStateFlow<HomeCityBean?>(null)
    private val scrollToCityStateFlow: StateFlow<HomeCityBean?> = scrollToCityState

    /**
     * The selected tab id, starting at "1"; calendarActivityList sends its current value as the
     * tab filter.
     */
    private val changeTabIdState = MutableStateFlow("1")
    private val changeTabIdFlow: StateFlow<String> = changeTabIdState

    private val homeCalendarInfoState = MutableStateFlow<HomeCalendarInfo?>(null)
    private val homeCalendarInfoFlow: StateFlow<HomeCalendarInfo?> = homeCalendarInfoState

    /**
     * Booking history; bookHistory either replaces it or, with append, joins the new page onto the
     * current value.
     */
    private val historyListState = MutableStateFlow<List<CalendarHistoryItemInfo?>>(listOf())
    private val historyListFlow: StateFlow<List<CalendarHistoryItemInfo?>> = historyListState

    private val calendarListState = MutableStateFlow<List<CalendarListInfoBean>>(listOf())
    private val calendarListFlow: StateFlow<List<CalendarListInfoBean>> = calendarListState

    private val detailActivityState = MutableStateFlow<CalendarActivityInfo?>(null)
    private val detailActivityFlow: StateFlow<CalendarActivityInfo?> = detailActivityState

    private val cityStoreListState = MutableStateFlow<List<CityStoreInfo?>>(listOf())
    private val cityStoreListFlow: StateFlow<List<CityStoreInfo?>> = cityStoreListState

    private val bookSuccessState = MutableStateFlow<BookSuccessInfo?>(null)
    private val bookSuccessFlow: StateFlow<BookSuccessInfo?> = bookSuccessState

    /**
     * 请求城市
     */
    var requestCity: HomeCityBean? = null
    /**
     * Optional store filter that both calendarActivityList and bookHistory pass on unchanged,
     * including when it is null.
     */
    var requestStoreId: String? = null

    /**
     * Page number read by both list fetches; within this class only reloadCalendarPage writes it,
     * resetting it to 1.
     */
    var requestPage = 1
    /**
     * Used by calendarActivityList only; bookHistory always asks for 20 items.
     */
    private var pageSize = 30

    val scrollToCityFlow: StateFlow<HomeCityBean?>
        get() = scrollToCityStateFlow

    /**
     * Typed as String? for consumers, though the backing flow is non-null and starts at "1".
     */
    val changeTabIdUiData: StateFlow<String?>
        get() = changeTabIdFlow

    val homeCalendarInfoUiData: StateFlow<HomeCalendarInfo?>
        get() = homeCalendarInfoFlow

    val historyCalendarList: StateFlow<List<CalendarHistoryItemInfo?>>
        get() = historyListFlow

    val calendarListNew: StateFlow<List<CalendarListInfoBean>>
        get() = calendarListFlow

    val detailActivityUiData: StateFlow<CalendarActivityInfo?>
        get() = detailActivityFlow

    val cityStoreListUiData: StateFlow<List<CityStoreInfo?>>
        get() = cityStoreListFlow

    val bookSuccessUiData: StateFlow<BookSuccessInfo?>
        get() = bookSuccessFlow

    override fun initRepository(): CalendarRepository = CalendarRepository()

    /**
     * 获取本地日历标签数据
     */
    fun localPageTabData(): List<PageTabInfo> {
        return repository.localPageTabData()
    }

    /**
     * 首页日历标签+日历列表（新接口）
     */
    fun calendarActivityList(
        function: ((loadMoreEnable: Boolean) -> Unit)? = null,
        append: Boolean = false
    ) {
        // Without login no request is made, but the callback still receives false, so the caller
        // is notified either way.
        if (AccountApiRouter.hasLogin()) {
            launchRequest({
                // A missing city or city id falls back to "0".
                val cityId = requestCity?.id ?: "0"
                repository.calendarActivityListNew(
                    requestPage, pageSize, cityId, changeTabIdFlow.value, requestStoreId
                )
            }, {
                // Null entries are dropped, and a null data field empties the list. The callback
                // gets false on success too, so this list never signals more pages.
                calendarListState.value = it.data?.filterNotNull() ?: listOf()
                function?.invoke(false)
            }, error = {
                function?.invoke(false)
            })
        } else {
            function?.invoke(false)
        }
    }

    /**
     * 历史日历模块
     */
    fun bookHistory(function: ((loadMoreEnable: Boolean) -> Unit)? = null, append: Boolean = false) {
        if (!AccountApiRouter.hasLogin()) return
        launchRequest({
            repository.bookHistory(requestPage, 20, requestStoreId)
        }, {
            // A missing data field or dataList is treated as an empty page.
            val list = it.data?.dataList ?: listOf()
            if (append) {
                historyListState.value = historyListState.value + list
            } else {
                historyListState.value = list
            }
            // The response's pageSize is compared with the number of items returned. With pageSize
            // 20, a page of 20 items enables load more, while 15 items or an empty page disables
            // it. A missing pageSize becomes 0, so any non-empty page enables it.
            val totalCount = it.data?.pageSize ?: 0
            val loadMoreEnable = list.isNotEmpty() && list.size >= totalCount
            function?.invoke(loadMoreEnable)
        }, error = {
            function?.invoke(false)
        })
    }

    /**
     * 活动详情
     */
    fun activityDetail(activityId: String?, cityId: String) {
        if (!AccountApiRouter.hasLogin()) return
        // A null activityId makes no request and leaves the current detail unchanged.
        activityId?.let {
            launchRequest({
                repository.activityDetail(it, cityId)
            }, {
                // A null data field clears the detail to null.
                detailActivityState.value = it.data
            })
        }
    }

    /**
     * 活动报名
     */
    fun activityRegister(activityId: Int, organizerId: Int?, successBlock: () -> Unit = {}) {
        // Runs whether or not the user is logged in. It reports only success to the caller, since
        // no error block is given; organizerId may be null in the map.
        launchRequest({
            repository.activityRegister(WeakHashMap<String, Any?>().apply {
                put("activityId", activityId)
                put("organizerId", organizerId)
            }.toJsonRequestBody())
        }, {
            successBlock()
        })
    }

    /**
     * 扫码签到
     */
    fun activityScanSign(
        activityId: Int,
        organizerId: Int?,
        successBlock: () -> Unit = {}
    ) {
        if (!AccountApiRouter.hasLogin()) return
        launchRequest({
            repository.activityScanSign(WeakHashMap<String, Any?>().apply {
                put("activityId", activityId)
                put("organizerId", organizerId)
                // Null when there is no account or no userId.
                put("userId", AccountApiRouter.account?.userId?.toInt())
            }.toJsonRequestBody())
        }, {
            // successBlock runs only after a successful call; the error block does nothing, so a
            // failure reaches no caller callback.
            successBlock()
        }, error = {
        })
    }

    /**
     * 线上活动直接报名：报名成功后再签到
     */
    fun onLineActivityRegister(
        info: CalendarActivityInfo, registerResultBlock: () -> Unit = {}
    ) {
        // An activity that is already booked skips both calls, and the result block runs at once.
        if (info.isBooked) {
            registerResultBlock()
        } else {
            // Sign-in is attempted only after registration succeeds, and registerResultBlock runs
            // only after sign-in succeeds. Both calls send organizerId 0, and info.id must be
            // non-null.
            activityRegister(info.id!!.toInt(), 0) {
                activityScanSign(info.id!!.toInt(), 0, registerResultBlock)
            }
        }
    }

    /**
     * 获取门店列表，有活动id时按活动查询
     */
    fun cityStoreList(cityId: String?, activityId: String? = null) {
        if (!AccountApiRouter.hasLogin()) return
        // A null cityId makes no request.
        cityId?.let {
            launchRequest({
                // A null or empty activityId selects the plain store list; otherwise the stores
                // are limited to that activity.
                if (TextUtils.isEmpty(activityId)) {
                    repository.cityStoreList(cityId)
                } else {
                    repository.activityCityStoreList(cityId, activityId)
                }
            }, {
                cityStoreListState.value = it.data ?: listOf()
            })
        }
    }

    /**
     * 预订成功信息
     */
    fun bookingSuccess(activityId: String?, bookingId: String?) {
        if (!AccountApiRouter.hasLogin()) return
        launchRequest({
            repository.bookingSuccess(activityId, bookingId)
        }, {
            bookSuccessState.value = it.data
        })
    }

    /**
     * 首页日历活动数据
     */
    fun homeCalendarActivity(
        activityId: String? = null, cityId: String? = null, organizerId: Int? = null
    ) {
        // Unlike most fetches here, this one does not check login. It can filter by activity and
        // organizer, and on error it clears the info to null.
        launchRequest({
            repository.homeCalendarActivity(activityId, cityId, organizerId)
        }, {
            homeCalendarInfoState.value = it.data
        }, error = {
            homeCalendarInfoState.value = null
        })
    }

    /**
     * 日历数据：按城市（默认当前请求城市）拉取首页活动日历，并重新拉取活动列表
     */
    fun requestCalendar(cityId: Int? = requestCity?.id?.toIntOrNull(), showLoading: Boolean = true) {
        // The default cityId is taken from requestCity at call time; a non-numeric id becomes null
        // and is sent as a null city.
        launchRequest({
            repository.homeCalendarActivity(null, cityId?.toString(), null)
        }, {
            homeCalendarInfoState.value = it.data
        }, showLoading = showLoading, error = {
            homeCalendarInfoState.value = null
        })
        // The list reload is started from here rather than from the success block, so it does not
        // depend on the calendar result.
        calendarActivityList()
    }

    /**
     * 报名记录：从第一页重新拉取
     */
    fun reloadCalendarPage(showLoading: Boolean = true) {
        // Only the page is reset; bookHistory then replaces the history list, because append
        // defaults to false.
        requestPage = 1
        bookHistory()
    }

    fun changeTabId(tabId: String) {
        // The tab is stored before the reload so that calendarActivityList reads the new value;
        // requestPage is left unchanged.
        changeTabIdState.value = tabId
        calendarActivityList(null, false)
    }

    fun updateScrollToCity(bean: HomeCityBean?) {
        scrollToCityState.value = bean
    }

    /**
     * 跳转预订成功页面
     * @param activity 传入则直接结束当前Activity
     * @param activityId 活动id
     * @param bookingId 预订id
     */
    fun toBookSuccessPage(
        activity: Activity? = null, activityId: String? = null, bookingId: String? = null
    ) {
        TheRouter.build("/home/calendar_book_success_path")
            .withString("activityId", activityId)
            .withString("bookingId", bookingId)
            .navigation()

        // Called after navigation(); a null activity leaves the current screen open.
        activity?.finish()
    }

    fun toMapApp(location: String?, lat: String?, lng: String?) {
        // Missing or blank coordinates produce a toast asking the user to navigate by hand.
        if (lng.isNullOrBlank() || lat.isNullOrBlank()) {
            Toaster.showShort("暂时无法获取到该位置，请打开地图手动输入地址导航")
        } else {
            // Coordinates that are present but not numeric, such as "abc", become null here and
            // lead to the format-error toast.
            val latitude = lat.toDoubleOrNull()
            val longitude = lng.toDoubleOrNull()

            if (latitude != null && longitude != null) {
                // Passes the application context, a fallback destination label when location is
                // null, and a fixed label as the last argument.
                MapNavigationHelper.openMapNavigation(
                    getApplication(),
                    latitude,
                    longitude,
                    location ?: "目的地",
                    "示例科技"
                )
            } else {
                Toaster.showShort("位置信息格式错误，请打开地图手动输入地址导航")
            }
        }
    }
}
