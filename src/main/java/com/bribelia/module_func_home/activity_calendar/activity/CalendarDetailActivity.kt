/*
 * Hosts an activity's detail page for the id, name and city held in its fields, and opens a share
 * sheet when the page asks for one. It closes itself as soon as a CalendarSuccessEvent arrives.
 * The file also holds calendarShareInfo, which turns the page's share data into the share sheet's
 * input for this screen and for the booking success screen.
 */
package com.bribelia.module_func_home.activity_calendar.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.activity.BaseComposeActivity
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.eventbus.CalendarSuccessEvent
import com.bribelia.module_func_home.activity_calendar.compose_page.CalendarDetailPage
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 活动详情：报名成功后关闭。 */
class CalendarDetailActivity : BaseComposeActivity() {
    var id: String? = null
    var activityName: String? = null
    var cityId: String? = null

    private val calendarViewModel: CalendarViewModel by lazy { ViewModelProvider(this)[CalendarViewModel::class.java] }

    /**
     * Registration runs from before onCreate until onDestroy, so a success event posted from
     * another screen while this one sits in the back stack still finishes it.
     */
    override fun beforeOnCreate(savedInstanceState: Bundle?) {
        super.beforeOnCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Composable
    override fun ComposeContent() {
        CalendarDetailPage(calendarViewModel, id, activityName, cityId) { showShareDialog(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CalendarSuccessEvent?) {
        if (event != null) finish()
    }

    /**
     * A null shareInfo is accepted: the safe calls in calendarShareInfo turn every mapped field
     * into null.
     */
    private fun showShareDialog(shareInfo: ProductDetailInfo.Course.ShareInfo?) {
        BottomShareDialog(this, lifecycleScope, calendarShareInfo(shareInfo), false, true).show()
    }
}

/** The activity's share data as the share sheet takes it; local images are allowed. */
internal fun calendarShareInfo(shareInfo: ProductDetailInfo.Course.ShareInfo?) = LiveShareInfo(
    null, shareInfo?.title, shareInfo?.subtitle, null, shareInfo?.h5Path, shareInfo?.miniImage, shareInfo?.miniPath,
    isLocalImage = true,
)
