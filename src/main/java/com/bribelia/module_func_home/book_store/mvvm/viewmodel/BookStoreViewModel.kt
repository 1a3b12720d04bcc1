/*
 * View model for a store-booking screen. It loads the cities near a location, then the stores of
 * the first city, and shows the first store in form rows. It checks and submits the booking, and
 * reloads the assistant info after each booking change. Each form row is a MutableStateFlow of
 * UiBookStoreItemBean that the UI reads and writes; the lists, assistant info and page-ready flag
 * are private flows exposed as read-only StateFlows. All network calls go through the base class's
 * launchRequest and the repository from initRepository. modifyAppointmentTime and
 * cancelAppointment read storeId from the assistant info, so appointmentInfo must have loaded it
 * first.
 */
package com.bribelia.module_func_home.book_store.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.location.MapNavigationHelper
import com.bribelia.module_func_home.book_store.mvvm.repository.BookStoreRepository
import com.bribelia.module_func_home.book_store.mvvm.response.AssistantResultInfo
import com.bribelia.module_func_home.book_store.mvvm.response.StoreCityInfo
import com.bribelia.module_func_home.book_store.mvvm.response.StoreInfo
import com.bribelia.module_func_home.book_store.mvvm.response.UiBookStoreItemBean
import com.bribelia.module_net.toJsonRequestBody
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Calendar
import java.util.WeakHashMap

class BookStoreViewModel(application: Application) :
    BaseViewModel<BookStoreRepository>(application) {

    /**
     * Supplies the repository whose suspend calls form the block of every launchRequest in this
     * class.
     */
    override fun initRepository(): BookStoreRepository {
        return BookStoreRepository()
    }

    //用户数据
    val cityFlow: MutableStateFlow<UiBookStoreItemBean> =
        MutableStateFlow<UiBookStoreItemBean>(
            UiBookStoreItemBean(
                bookStoreTitle = "选择城市",
                bookStoreHintValue = "获取中"
            )
        )
    // 对UI暴露不可变StateFlow
    val cityFlowUiData: StateFlow<UiBookStoreItemBean> = cityFlow

    /**
     * Selected-store row. storeList fills it with the first store's id, name and coordinates;
     * submitAppointment sends the id as store_id, and toMapApp(1) navigates to the coordinates.
     */
    val storeFlow: MutableStateFlow<UiBookStoreItemBean> =
        MutableStateFlow<UiBookStoreItemBean>(
            UiBookStoreItemBean(
                bookStoreTitle = "选择门店",
                bookStoreValue = "",
                bookStoreHintValue = "请选择门店"
            )
        )
    /**
     * Address row for the selected store. storeList sets it together with storeFlow, copying the
     * same coordinates.
     */
    val storeAddressFlow: MutableStateFlow<UiBookStoreItemBean> =
        MutableStateFlow<UiBookStoreItemBean>(
            UiBookStoreItemBean(
                bookStoreTitle = "门店地址",
                bookStoreValue = "",
                bookStoreHintValue = ""
            )
        )
    /**
     * Stays empty until the UI writes a chosen time; validateForm rejects a blank value.
     */
    val arrivalTimeFlow: MutableStateFlow<UiBookStoreItemBean> =
        MutableStateFlow<UiBookStoreItemBean>(
            UiBookStoreItemBean(
                bookStoreTitle = "到店时间",
                bookStoreValue = "",
                bookStoreHintValue = "请选择预约到店时间"
            )
        )
    /**
     * Prefilled once, when the view model is built, from the logged-in account's real name.
     */
    val nameFlow: MutableStateFlow<UiBookStoreItemBean> =
        MutableStateFlow<UiBookStoreItemBean>(
            UiBookStoreItemBean(
                bookStoreTitle = "姓名",
                bookStoreValue = AccountApiRouter.account?.userRealName.toString(),
                bookStoreHintValue = "",
            )
        )
    /**
     * Prefilled with the account's phone number, or left empty when the number is null or empty,
     * so the hint shows.
     */
    val phoneFlow: MutableStateFlow<UiBookStoreItemBean> =
        MutableStateFlow<UiBookStoreItemBean>(
            UiBookStoreItemBean(
                bookStoreTitle = "手机号",
                bookStoreValue = if (AccountApiRouter.account?.userPhoneNum == null || TextUtils.isEmpty(
                        AccountApiRouter.account?.userPhoneNum
                    )
                ) "" else AccountApiRouter.account?.userPhoneNum.toString(),
                bookStoreHintValue = "请输入您的手机号"
            )
        )

    //用户城市列表
    private val cityArrayListFlow: MutableStateFlow<List<StoreCityInfo>> =
        MutableStateFlow<List<StoreCityInfo>>(emptyList())
    /**
     * Replaced as a whole by each storeCityList success, with an empty list when the response has
     * no data.
     */
    val cityArrayList: StateFlow<List<StoreCityInfo>> = cityArrayListFlow

    //用户门店列表
    private val storeListFlow: MutableStateFlow<List<StoreInfo>> =
        MutableStateFlow<List<StoreInfo>>(emptyList())
    // 对UI暴露不可变StateFlow
    val storeListFlowUiData: StateFlow<List<StoreInfo>> = storeListFlow

    //用户定位经纬度
    val latitudeLiveData: MutableLiveData<String> by lazy {
        // Both location LiveData are created only when first accessed.
        MutableLiveData<String>()
    }
    val longitudeLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    //助理信息页
    private val assistantResultFlow: MutableStateFlow<AssistantResultInfo> =
        MutableStateFlow<AssistantResultInfo>(AssistantResultInfo())
    // 对UI暴露不可变StateFlow
    val assistantResultUiData: StateFlow<AssistantResultInfo> = assistantResultFlow

    // 页面数据已获取，可安全切换到实际内容
    private val pageReadyFlow: MutableStateFlow<Boolean> =
        MutableStateFlow<Boolean>(false)
    /**
     * Stays false until the complete callback of appointmentInfo sets it to true.
     */
    val isPageReady: StateFlow<Boolean> = pageReadyFlow

    /**
     * 获取日期数据
     */
    fun getDaysInMonth(
        year: Int,
        month: Int,
        currentYear: Int,
        currentMonth: Int,
        currentDay: Int
    ): List<Int> {
        // The day is set to 1 before the year and month, so a current day such as 31 can't roll
        // into the next month when a shorter month is set.
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month - 1) // Calendar.MONTH 是 0 开始
        val daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The month is 1-based here. For year 2024, month 2 the maximum is 29: if that is the
        // current month and currentDay is 20 the result is 20..29, otherwise 1..29.
        return if (year == currentYear && month == currentMonth) {
            // 从今天起
            (currentDay..daysInMonth).toList()
        } else {
            // 全月
            (1..daysInMonth).toList()
        }
    }

    /**
     * 获取具体时间
     */
    @SuppressLint("DefaultLocale")
    fun getHalfHours(
        currentHour: Int,
        currentMinute: Int,
        year: Int,
        month: Int,
        day: Int,
        currentYear: Int,
        currentMonth: Int,
        currentDay: Int
    ): List<String> {
        // Slots run on the hour and half hour from 10:00 to 19:30, so a day other than today gets
        // 20 entries.
        val startHour = 10
        val endHour = 19

        val result = mutableListOf<String>()

        // 如果是今天，从当前时间以后开始
        val halfHours = if (year == currentYear && month == currentMonth && day == currentDay) {
            // 当前小时起的整点和半点
            val startIndex = currentHour.coerceIn(startHour, endHour)
            // For today the loop starts at the current hour, clamped to 10..19. At 14:40 it builds
            // 14:00 to 19:30, and the branch below drops two entries, so the first slot is 15:00;
            // at 14:10 it drops one, so the first slot is 14:30.
            for (h in startIndex..endHour) {
                result.add(String.format("%02d:00", h))
                result.add(String.format("%02d:30", h))
            }
            // 如果当前分钟已经过了半点，就跳过当前半点
            if (currentHour in startHour..endHour && currentMinute > 30)
                // drop returns a new list and leaves result as it was. At 19:45 both remaining
                // slots are dropped, and the empty list is then replaced by 10:00 and 10:30.
                result.drop(2)  // 跳过当前小时的 00 和 30
            else if (currentHour in startHour..endHour)
                result.drop(1)  // 跳过当前小时的 00
            else result
        } else {
            // 非今天，返回全天半点
            for (h in startHour..endHour) {
                result.add(String.format("%02d:00", h))
                result.add(String.format("%02d:30", h))
            }
            result
        }
        // 没有可选时间时，返回默认时间
        return halfHours.ifEmpty { listOf("10:00", "10:30") }
    }

    /**
     *查询助理信息
     */
    fun appointmentInfo() {
        // Fetches the current booking. Null data becomes an empty AssistantResultInfo, and the
        // complete callback sets the page-ready flag so the UI leaves its waiting state.
        launchRequest(
            block = {
                repository.appointmentInfo()
            },
            success = {
                assistantResultFlow.value = it.data
                    ?: AssistantResultInfo()
            },
            showLoading = true,
            complete = {
                // 切换到实际内容
                pageReadyFlow.value = true
            }
        )
    }

    /**
     * 用户地理位置信息-城市列表
     */
    fun storeCityList(latitude: String?, longitude: String?) {
        // On success it saves the cities and shows the first city's name while keeping the title
        // and hint. It then chains storeList with the first city's id, so stores always follow the
        // newest city list.
        launchRequest(
            block = {
                repository.storeCityList(latitude, longitude)
            },
            success = { response ->
                // 保存city列表
                cityArrayListFlow.value = response.data ?: emptyList()
                // 更新UI显示
                cityFlow.value = UiBookStoreItemBean(
                    bookStoreTitle = "选择城市",
                    bookStoreValue = response.data?.firstOrNull()?.cityName.toString(),
                    bookStoreHintValue = "获取中"
                )

                storeList(
                    latitude,
                    longitude,
                    response.data?.firstOrNull()?.cityId.toString()
                )


            }
        )
    }

    /**
     * 用户地理位置信息-门店列表
     */
    fun storeList(latitude: String?, longitude: String?, cityId: String?) {
        // A null or empty city id shows a toast and sends no request.
        if (TextUtils.isEmpty(cityId)) {
            Toaster.showShort("城市id不能为空")
            return
        }
        // On success it replaces the store list. If the list is empty it returns early, and the
        // store and address rows keep their previous values; otherwise both rows take the first
        // store and keep their existing titles.
        launchRequest(
            block = {
                repository.storeList(latitude, longitude, cityId)
            },
            success = { response ->

                // 保存门店列表
                storeListFlow.value = response.data ?: emptyList()

                // 更新UI显示
                val firstStoreData = storeListFlowUiData.value.firstOrNull() ?: return@launchRequest

                storeFlow.value = UiBookStoreItemBean(
                    id = firstStoreData.id,
                    bookStoreTitle = storeFlow.value.bookStoreTitle,
                    bookStoreValue = firstStoreData.name,
                    bookStoreHintValue = "",
                    latitude = firstStoreData.latitude,
                    longitude = firstStoreData.longitude,
                )
                storeAddressFlow.value = UiBookStoreItemBean(
                    bookStoreTitle = storeAddressFlow.value.bookStoreTitle,
                    bookStoreValue = firstStoreData.address.toString(),
                    bookStoreHintValue = "",
                    latitude = firstStoreData.latitude,
                    longitude = firstStoreData.longitude,
                )
            },
        )
    }

    /**
     * 预约-进店
     */
    fun appointmentStore(appointmentTime: String?, name: String?, phone: String?, itemId: String?) {
        // Without a store id it shows a toast and sends nothing.
        if (TextUtils.isEmpty(itemId)) {
            Toaster.showShort("门店id不能为空")
            return
        }
        // The map keys are the request's field names. toJsonRequestBody turns the map into a body
        // before the request starts.
        val map = WeakHashMap<String, String?>()
        map["appointment_time"] = appointmentTime
        map["name"] = name
        map["phone"] = phone
        map["store_id"] = itemId
        val request = map.toJsonRequestBody()
        // Shows a loading dialog. After a successful booking it reloads the assistant info, so the
        // flows that the UI watches show the new booking.
        launchRequest(
            block = {
                repository.appointmentStore(request)
            },
            success = { response ->

                Toaster.showShort("预约成功")

                // 预约成功后，刷新助理信息
                appointmentInfo()
            },
            showLoading = true,
        )
    }

    /**
     * 修改预约时间
     */
    fun modifyAppointmentTime(newTime: String) {
        // 检查是否有预约
        if (assistantResultFlow.value.storeId == null) {
            // Returns silently when no booked store is loaded.
            return
        }
        val map = WeakHashMap<String, String?>()
        map["appointment_time"] = newTime
        val request = map.toJsonRequestBody()
        // Only the new time is sent. On success the assistant info is reloaded to show the change.
        launchRequest(
            block = {
                repository.rescheduleAppointment(request)
            },
            success = {
                // 修改预约成功后，重新获取助理信息
                appointmentInfo()
            },
            showLoading = true
        )
    }

    /**
     * 取消预约
     */
    fun cancelAppointment() {
        // 检查是否有预约
        if (assistantResultFlow.value.storeId == null) {
            return
        }
        // Unlike booking and rescheduling, this request passes no showLoading flag. On success it
        // reloads the assistant info.
        launchRequest(
            block = {
                repository.cancelAppointment()
            },
            success = {
                // 取消预约成功后，重新获取助理信息
                appointmentInfo()
            }
        )
    }

    /**
     * 跳转助理页
     */
    fun toAssistants() {
        // Opens the assistant page and passes the workUrl from the currently loaded assistant
        // info.
        TheRouter.build("/course/assistant_page")
            .withString("workUrl", assistantResultFlow.value.workUrl)
            .navigation()
    }

    /**
     * 提交(预约)门店填写信息
     */
    fun submitAppointment() {
        // validateForm checks each row's bookStoreValue, but the request uses bookStoreRealValue()
        // of each row and the store row's id.
        if (validateForm()) {
            appointmentStore(
                arrivalTimeFlow.value.bookStoreRealValue(),
                nameFlow.value.bookStoreRealValue(),
                phoneFlow.value.bookStoreRealValue(),
                storeFlow.value.id
            )
        }
    }

    /**
     * 表单校验
     */
    fun validateForm(): Boolean {
        // Checks run in the order name, phone, arrival time, store. The first blank field shows
        // its toast and returns false, so only one message appears per try.
        if (nameFlow.value.bookStoreValue.isNullOrBlank()) {
            Toaster.showShort("姓名不能为空")
            return false
        }
        if (phoneFlow.value.bookStoreValue.isNullOrBlank()) {
            Toaster.showShort("手机号不能为空")
            return false
        }
        if (arrivalTimeFlow.value.bookStoreValue.isNullOrBlank()) {
            Toaster.showShort("到店时间不能为空")
            return false
        }
        if (storeFlow.value.bookStoreValue.isNullOrBlank()) {
            Toaster.showShort("门店不能为空")
            return false
        }
        return true
    }

    /**
     * 拨打电话门店
     */
    fun callPhoneStore(currentActivity: AppCompatActivity?) {
        // 检查门店电话是否存在
        val storePhone = assistantResultFlow.value.storePhone
        // With no store phone it shows a toast and opens no dialog; with a null activity it does
        // nothing.
        if (storePhone.isNullOrBlank()) {
            Toaster.showShort("暂无门店电话")
            return
        }
        // 检查当前Activity是否存在
        currentActivity?.let { activity ->
            // 显示确认弹窗
            PromptDialog.newInstance(
                activity.supportFragmentManager,
                title = "客服热线",
                content = "$storePhone\r\n服务时间早9:00 ~ 晚18:00",
                okButtonText = "确认",
                cancelButtonText = "取消",
                okCallback = {
                    dialPhone(storePhone, activity)
                },
            )
        }
    }

    /**
     * 拨号操作
     */
    private fun dialPhone(phoneNumber: String, activity: AppCompatActivity) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call; the
        // activity starts it only after the user confirms the dialog.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /**
     *
     * 打开地图应用导航
     * storeType: 1-城市门店, 2-助理门店
     */
    fun toMapApp(storeType: Int) {

        // A storeType of 1 uses the selected store row; any other value uses the assistant info. A
        // null name falls back to a default label.
        val latitudeValue: String?
        val longitudeValue: String?
        val nameValue: String


        if (storeType == 1) {
            // 城市门店
            latitudeValue = storeFlow.value.latitude
            longitudeValue = storeFlow.value.longitude
            nameValue = storeFlow.value.bookStoreValue ?: "目的地"
        } else {
            // 助理门店
            latitudeValue = assistantResultFlow.value.latitude
            longitudeValue = assistantResultFlow.value.longitude
            nameValue = assistantResultFlow.value.storeName ?: "目的地"
        }


        // 检查经纬度是否存在
        if (longitudeValue.isNullOrBlank() || latitudeValue.isNullOrBlank()) {
            // Missing coordinates stop here with a toast, before any parsing.
            Toaster.showShort("暂时无法获取到该位置，请打开地图手动输入地址导航")
            return
        }

        // 转换经纬度为Double类型
        val latitude = latitudeValue.toDoubleOrNull()
        val longitude = longitudeValue.toDoubleOrNull()

        if (longitude == null || latitude == null) {
            Toaster.showShort("位置信息格式错误，请打开地图手动输入地址导航")
            return
        }
        // 打开地图导航
        MapNavigationHelper.openMapNavigation(getApplication<Application>(), latitude, longitude, nameValue, "示例应用")
    }
}
