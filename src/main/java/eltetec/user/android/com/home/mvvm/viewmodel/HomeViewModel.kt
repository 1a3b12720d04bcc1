/*
 * Holds the home screen's state and its network actions, with each result exposed through
 * LiveData, callbacks, EventBus events or a Boolean. The two init methods post the bottom tab list
 * and the matching fragment list, which the screen pairs by index. Requests go through the
 * repository, either via launchRequest with success and error callbacks or inside coroutines that
 * catch every exception and return false. Release update checks share an updating flag on
 * IUpdateApi, which blocks overlapping checks until it is cleared. The mall red-dot flag is set by
 * the status query and cleared by the read report.
 */
package eltetec.user.android.com.home.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_update.IUpdateApi
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.helper.OaidHelper
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_business_base.eventbus.AiWhitelistAddSuccessEvent
import com.bribelia.module_business_base.eventbus.AirPortClaimSuccessEvent
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.helper.NoticePosition
import com.bribelia.module_business_base.um_link.UmLinkScene
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_net.toJsonRequestBody
import com.therouter.TheRouter
import eltetec.user.android.com.R
import eltetec.user.android.com.home.mvvm.repository.HomeRepository
import eltetec.user.android.com.home.mvvm.response.DevAppVersionBean
import eltetec.user.android.com.home.mvvm.response.HomeTabBean
import eltetec.user.android.com.home.mvvm.response.ReleaseAppVersionBean
import eltetec.user.android.com.router.DiscoverApiRouter
import eltetec.user.android.com.router.EstimateApiRouter
import eltetec.user.android.com.router.HomeApiRouter
import eltetec.user.android.com.router.ProfileApiRouter
import eltetec.user.android.com.router.ServiceApiRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.WeakHashMap

/**
 * Makes its own HomeRepository through initRepository, and every request method below reaches the
 * server through that repository.
 */
class HomeViewModel(application: Application) : BaseViewModel<HomeRepository>(application) {

    /**
     * 首页tab
     */
    val homeTabLiveData: MutableLiveData<List<HomeTabBean>> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The SYNCHRONIZED lazy delegate creates exactly one LiveData instance, even if observers
        // on different threads touch it first at the same time.
        MutableLiveData<List<HomeTabBean>>()
    }

    /**
     * 首页tab fragment
     */
    val homePageFragmentLiveData: MutableLiveData<List<BaseFragment>> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<List<BaseFragment>>()
    }

    /**
     * 正式渠道版本升级数据
     */
    val releaseVersionLiveData: MutableLiveData<ReleaseAppVersionBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<ReleaseAppVersionBean>()
    }

    /**
     * dev渠道升级数据
     */
    val devAppVersionLiveData: MutableLiveData<DevAppVersionBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableLiveData<DevAppVersionBean>()
    }

    /**
     * 商城入口「小红点」是否应显示
     */
    val mallEnterMarkPopupShowLiveData = MutableLiveData(false)

    /**
     * Each call returns a new HomeRepository rather than a cached one.
     */
    override fun initRepository(): HomeRepository {
        return HomeRepository()
    }

    /**
     * 检查dev渠道版本升级数据
     */
    fun checkDevVersion() {
        // The parameters sent to the dev-channel check include the current versionName as
        // buildVersion, so the response can be compared against the installed build.
        val params = WeakHashMap<String, Any>()
        params["_api_key"] = "YOUR_PGYER_API_KEY"
        params["appKey"] = "YOUR_PGYER_APP_KEY"
        params["buildVersion"] = AppKit.versionName

        // launchRequest runs the repository call and, on success, posts the unwrapped response
        // data, which observers of devAppVersionLiveData receive.
        launchRequest({
            repository.checkDevVersion("https://www.pgyer.com/apiv2/app/check", params)
        }, {
            devAppVersionLiveData.postValue(it.responseData())
        })
    }

    /**
     * AI白名单点击获取
     */
    fun aiWhitelistAdd() {
        // This runs on the IO dispatcher without returning anything to the caller. Success shows
        // up only as AiWhitelistAddSuccessEvent, while a failed response or any exception leaves
        // no trace at all.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.aiWhitelistAdd()
                if (response.success()) {
                    EventBus.getDefault().post(AiWhitelistAddSuccessEvent())
                }
            } catch (e: Exception) {
                // 异常时静默忽略
            }
        }
    }

    /**
     * 机场广告领取奖励
     * @return true 表示请求成功，false 表示请求失败
     */
    suspend fun ariPortClaim(): Boolean {
        // Returns true only when the response reports success, and returns false on a failed
        // response or on any exception, which is logged.
        return withContext(Dispatchers.IO) {
            try {
                Timber.tag("HomeViewModel").d("ariPortClaim: 开始请求")
                // The "0" argument is passed through as it stands.
                val response = repository.aiAirportAdPrivilegeClaim("0")
                Timber.tag("HomeViewModel").d("ariPortClaim: 请求完成, success=${response.success()}")
                if (response.success()) {
                    // 请求成功后，切换到主线程发送领取成功事件
                    withContext(Dispatchers.Main) {
                        // The success event is posted from the Main dispatcher, so subscribers run
                        // on the main thread while the rest of the method stays on IO.
                        EventBus.getDefault().post(AirPortClaimSuccessEvent())
                        Timber.tag("HomeViewModel").d("ariPortClaim: 发送事件成功")
                    }
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                Timber.tag("HomeViewModel").e(e, "ariPortClaim: 请求异常")
                false
            }
        }
    }

    /**
     * 获取正式渠道版本升级数据
     */
    fun checkReleaseVersion(
        versionListener: ((ReleaseAppVersionBean) -> Unit)? = null,
    ) {
        // 先判断在不在升级中，在的话 return

        val update = TheRouter.get(IUpdateApi::class.java)

        // If IUpdateApi cannot be resolved, update is null, the comparison is false and the check
        // goes ahead.
        if (update?.isUpdating() == true) {
            return
        }

        // The updating flag is set before the request starts, so a second call made while this one
        // is in flight returns early above.
        TheRouter.get(IUpdateApi::class.java)?.changeUpdating(true)

        // The flag is cleared only when the data is null or the request fails. When a bean
        // arrives, the flag stays true after this method returns.
        launchRequest(
            block = { repository.checkReleaseVersion() },
            success = {
                val bean = it.responseData()
                if (bean == null) {
                    // 获取版本升级信息失败的时候，更新changeUpdating状态
                    TheRouter.get(IUpdateApi::class.java)?.changeUpdating(false)
                } else {
                    // A supplied listener takes precedence. In that case releaseVersionLiveData is
                    // not updated, so only one consumer receives each result.
                    if (versionListener != null) {
                        versionListener.invoke(bean)
                    } else {
                        releaseVersionLiveData.postValue(bean)
                    }
                }
            },
            error = {
                TheRouter.get(IUpdateApi::class.java)?.changeUpdating(false)
            }
        )
    }

    /**
     * 初始化首页底部tab fragment页面数据
     */
    fun initHomePageFragmentData() {
        // The order must match the tab list built in initHomeTabData, because both lists hold five
        // entries that are paired by position: today, estimate, service, discover, profile.
        val fragments = listOf(
            HomeApiRouter.INSTANCE.todayFragment,
            EstimateApiRouter.INSTANCE.estimateV4Fragment,
            ServiceApiRouter.getServiceFragment(),
            DiscoverApiRouter.INSTANCE.discoverFragment(),
            ProfileApiRouter.INSTANCE.profileV4Fragment,
        )
        // postValue can be called from any thread, and the value reaches observers on the main
        // thread.
        homePageFragmentLiveData.postValue(fragments)
    }

    /**
     * 初始化首页底部tab菜单数据
     */
    fun initHomeTabData() {
        // Only the first tab is built with true, so it starts as the selected one. Each entry
        // carries selected and normal icons, selected and normal text colors, two empty strings
        // and a notice position.
        val list = mutableListOf<HomeTabBean>()
        list.add(
            HomeTabBean(
                "今日",
                true,
                R.drawable.app_tab_home_selected,
                R.drawable.app_tab_home_normal,
                com.bribelia.module_resource.R.color.gx_text_primary_green_color,
                com.bribelia.module_resource.R.color.gx_text_second_color,
                "",
                "",
                tabNoticePosition = NoticePosition.APP_HOME_TAB_INDEX_1
            )
        )
        list.add(
            HomeTabBean(
                "测评",
                false,
                R.drawable.app_tab_estimate_selected,
                R.drawable.app_tab_estimate_normal,
                com.bribelia.module_resource.R.color.gx_text_primary_green_color,
                com.bribelia.module_resource.R.color.gx_text_second_color,
                "",
                "",
                tabNoticePosition = NoticePosition.APP_HOME_TAB_INDEX_2
            )
        )
        list.add(
            HomeTabBean(
                "服务",
                false,
                R.drawable.app_tab_service_selected,
                R.drawable.app_tab_service_normal,
                com.bribelia.module_resource.R.color.gx_text_primary_green_color,
                com.bribelia.module_resource.R.color.gx_text_second_color,
                "",
                "",
                tabNoticePosition = NoticePosition.APP_HOME_TAB_INDEX_2
            )
        )
        list.add(
            HomeTabBean(
                "发现",
                false,
                R.drawable.app_tab_discover_selected,
                R.drawable.app_tab_discover_normal,
                com.bribelia.module_resource.R.color.gx_text_primary_green_color,
                com.bribelia.module_resource.R.color.gx_text_second_color,
                "",
                "",
                tabNoticePosition = NoticePosition.APP_HOME_TAB_INDEX_DISCOVER
            )
        )
        list.add(
            HomeTabBean(
                "我的",
                false,
                R.drawable.app_tab_per_selected,
                R.drawable.app_tab_per_normal,
                com.bribelia.module_resource.R.color.gx_text_primary_green_color,
                com.bribelia.module_resource.R.color.gx_text_second_color,
                "",
                "",
                tabNoticePosition = NoticePosition.APP_HOME_TAB_INDEX_4
            )
        )
        // Posting the list replaces the whole tab list for observers.
        homeTabLiveData.postValue(list)
    }

    /**
     * 商城入口「小红点」已读上报；成功后关闭 [mallEnterMarkPopupShowLiveData]
     */
    fun mallEntryMarkPopupRead() {
        // A false value skips the server report. A null value does not equal false, so the report
        // would still be sent.
        if (mallEnterMarkPopupShowLiveData.value == false) {
            return
        }

        // On success the flag is cleared. Errors are ignored, so the red dot stays visible and a
        // later call will retry.
        launchRequest(
            block = { repository.mallEntryMarkPopupRead() },
            success = {
                mallEnterMarkPopupShowLiveData.value = false
            },
            showLoading = false,
            error = {
            }
        )
    }

    /**
     * 商城入口红点展示状态查询
     */
    fun mallEntryPopupStatus() {
        // A user who is not logged in never triggers the status request, and the red dot is hidden
        // right away.
        if (!AccountApiRouter.hasLogin()) {
            mallEnterMarkPopupShowLiveData.value = false
            return
        }
        if (!ConfigCenter.AppConfigEnum.CONFIG_FOR_MALL.isOpen()) {
            mallEnterMarkPopupShowLiveData.value = false
        }
        // The red dot is shown only when data.showPopup equals 1. Any other value, null data or a
        // request error hides it. Because setValue is used, these callbacks must run on the main
        // thread.
        launchRequest(
            block = { repository.mallEntryPopupStatus() },
            success = { response ->
                val data = response.data
                mallEnterMarkPopupShowLiveData.value = (data?.showPopup == 1)
            },
            showLoading = false,
            error = {
                mallEnterMarkPopupShowLiveData.value = false

            }
        )
    }

    /**
     * 领取特权，scene 取自 UmLinkScene 参数
     */
    suspend fun privilegeClaim(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // The scene falls back to an empty string when UmLinkScene.param, its data or the
                // "scene" entry is missing, or when the entry is not a String.
                val scene = UmLinkScene.param?.data?.get("scene") as? String ?: ""
                val parameter = WeakHashMap<String, Any>().apply { put("scene", scene) }.toJsonRequestBody()
                val response = repository.privilegeClaim(parameter)
                if (response.success()) {
                    // After a successful claim the stored param is cleared, so a later call sends
                    // an empty scene unless a new param has been set.
                    UmLinkScene.param = null
                    Timber.tag("HomeViewModel").d("privilegeClaim: 发送事件成功")
                    val data = response.data
                    // Navigation to the AI talk route happens only when the first interview action
                    // is exactly "CONTINUE_INTERVIEW". The same scene value is passed as both
                    // "from" and "scene".
                    if (data?.firstInterviewInfo?.action == "CONTINUE_INTERVIEW") {
                        TheRouter.build("/talk/ai")
                            .withString("from", scene)
                            .withString("scene", scene)
                            .navigation()
                    }
                    // The method returns true after any successful response, whether or not it
                    // navigated. It returns false on a failed response or on any caught exception.
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                Timber.tag("HomeViewModel").e(e, "privilegeClaim: 请求异常")
                false
            }
        }
    }

    /**
     * Requests a free order on IO and returns the response's success flag, or false when any
     * exception is thrown and logged.
     */
    suspend fun promotionGift(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                Timber.tag("HomeViewModel").d("createFreeOrder: 开始请求")
                val parameters = WeakHashMap<String, Any?>().apply {
                    // When no account is present, user_id is null. Any exception thrown while
                    // converting userId is caught below, and the method then returns false.
                    put("user_id", AccountApiRouter.account?.userId?.toInt())
                    put("channel", AppKit.channel)
                    put("oaid", OaidHelper.OAID)
                }.toJsonRequestBody()
                val response = repository.createFreeOrder(parameters)
                Timber.tag("HomeViewModel").d("createFreeOrder: 请求完成, success=${response.success()}")
                response.success()
            } catch (e: Exception) {
                Timber.tag("HomeViewModel").e(e, "createFreeOrder: 请求异常")
                false
            }
        }
    }
}
