/*
 * Hosts the new-client gift page. A ComposeView renders GiftContainerPage from one lazily created
 * GiftViewModel, and every resume reloads the gift data. Each claim result emitted on
 * giftGetLiveData shows a fixed toast. A FinishGiftEvent from EventBus closes the page, and
 * closing a page opened from login also posts a tab-select event.
 */
package com.eltetec.module_gift.gift_get.ui.act

import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.eltetec.module_gift.gift_get.compose_ui.GiftContainerPage
import com.eltetec.module_gift.gift_get.ui.vm.GiftViewModel
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.eventbus.FinishGiftEvent
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.router.Autowired
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewClientGiftActivity : BaseActivity() {

    private val giftViewModel: GiftViewModel by lazy {
        ViewModelProvider(this).get(GiftViewModel::class.java)
    }

    @Autowired
    var from: String? = null

    /**
     * Keeps `from` in step with the latest intent, so the check in finish uses the newest source.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        from = intent.getStringExtra("from")
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return giftViewModel
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initData() {
        // This registration pairs with the unregister in onDestroy; without both, onMessageEvent
        // would not receive events, or the bus would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this)
        bindPageTitle("星禾新人礼")
        giftViewModel.giftGetLiveData.observe(this, {
            showReceivedToast(it)
        })
    }

    /**
     * The response is ignored, so every emission, whatever its content, shows the same tip.
     */
    private fun showReceivedToast(response: Any?) {
        val tips = "已领取"
        Toaster.show(tips)
    }

    override fun initEvent() {
    }

    override fun setCustomContentBindingView(): View {
        return ComposeView(this).apply {
            setContent {
                GiftContainerPage(giftViewModel)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FinishGiftEvent?) {
        if (event == null) return
        finish()
    }

    /**
     * `from` is set by injection or by onNewIntent, and only the exact value "login" posts the
     * tab-select event after closing.
     */
    override fun finish() {
        super.finish()
        if (from != null && "login" == from) {
            EventBus.getDefault().post(AppTabSelectEvent(2, 0, true))
        }
    }

    /**
     * The data is fetched again on every resume, so returning to the page reloads it and may
     * trigger the automatic claim in the view model again.
     */
    override fun onResume() {
        super.onResume()
        giftViewModel.welcomeGiftData()
    }
}
