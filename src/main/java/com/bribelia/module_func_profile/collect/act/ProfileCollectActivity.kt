/*
 * Shows a collection list in a Compose screen backed by CollectViewModel. initData sets the page
 * title, registers with EventBus, requests the list and keeps followResultUiData collected while
 * the activity is at least STARTED. setCustomContentBindingView builds a ComposeView that passes
 * this same activity-scoped view model to CollectionPage. A CollectEvent posted on the bus resets
 * paging to page 1 and reloads the list, and onDestroy removes the subscription.
 */
package com.bribelia.module_func_profile.collect.act

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.eventbus.CollectEvent
import com.bribelia.module_func_profile.collect.compose_ui.CollectionPage
import com.bribelia.module_func_profile.collect.mvvm.response.MyFollowResponse
import com.bribelia.module_func_profile.collect.mvvm.viewmodel.CollectViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileCollectActivity : BaseActivity() {

    /**
     * The view model is created on first access through ViewModelProvider, so the instance stays
     * the same across configuration changes of this activity.
     */
    private val viewModel by lazy { createViewModel(this) }

    companion object {
        private fun createViewModel(activity: ProfileCollectActivity): CollectViewModel =
            ViewModelProvider(activity)[CollectViewModel::class.java]

        private fun onFollowDataChanged(data: MyFollowResponse.Data) {
        }
    }

    @Composable
    fun CollectContent(activity: com.bribelia.module_func_profile.collect.act.ProfileCollectActivity) {
        CollectionPage(
            activity.viewModel,
            { onFollowDataChanged(it) }
        )
    }

    fun initObserver() {}

    override fun getChildData(): BaseViewModel<out BaseRepository>? = viewModel
    override fun hideLoading() {}
    override fun showLoading() {}

    override fun initData() {
        bindPageTitle("我的收藏")
        // This registration must be matched by the unregister in onDestroy, or the default bus
        // keeps a reference to this activity.
        EventBus.getDefault().register(this)
        viewModel.myFollowList()

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
            // starts it again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted values are not used here; collecting keeps the flow active while started.
                viewModel.followResultUiData.collect { }
            }
        }
    }

    /**
     * MAIN delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CollectEvent?) {
        if (event == null) return
        viewModel.apply {
            // currentPage is reset before myFollowList runs, so a reload that pages by currentPage
            // starts again from the first page.
            currentPage = 1
            myFollowList()
        }
    }

    override fun setCustomContentBindingView(): View {
        return ComposeView(this).apply {
            setContent {
                CollectContent(this@ProfileCollectActivity)
            }
        }
    }

    override fun initEvent() {}
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
