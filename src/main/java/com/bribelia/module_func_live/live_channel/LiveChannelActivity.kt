/*
 * Shows a pull-to-refresh list of live sessions and lets the user book, share or open one. The
 * list is requested from the view model on every resume and on each pull, and its LiveData results
 * are pushed into the adapter. A booking result opens a confirmation dialog, and share info opens
 * a bottom share sheet. Every row action first checks login and sends logged-out users to the
 * login route instead. While the pull-to-refresh header is active, the blocking loading popup is
 * suppressed.
 */
package com.bribelia.module_func_live.live_channel

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.dialog.PromptLogoDialog
import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.databinding.LiveActivityLiveChannelBinding
import com.bribelia.module_func_live.live_channel.adapter.LiveChannelAdapter
import com.bribelia.module_func_live.live_channel.mvvm.viewmodel.LiveChannelViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter

class LiveChannelActivity : BaseActivity() {

    val binding by lazy {
        LiveActivityLiveChannelBinding.inflate(layoutInflater)
    }

    val viewModel by lazy {
        ViewModelProvider(this)[LiveChannelViewModel::class.java]
    }

    val adapter by lazy {
        LiveChannelAdapter()
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun initEvent() {
        // Only pull-to-refresh is used; the list is fetched whole, with no paging.
        binding.liveChannelRefresh.setEnableLoadMore(false)
        binding.liveChannelRefresh.setOnRefreshListener {
            viewModel.liveListData()
            // The header closes after a fixed 300 ms, not when the list response arrives.
            binding.liveChannelRefresh.postDelayed({
                it.finishRefresh()
            }, 300)
        }

        binding.liveChannelRecycler.layoutManager = LinearLayoutManager(this)
        binding.liveChannelRecycler.adapter = adapter
        // Debounced so that rapid taps do not send duplicate bookings; getItem can return null for
        // a stale position, and then nothing happens.
        adapter.addOnDebouncedChildClick(R.id.live_apply_btn) { _, _, position ->
            adapter.getItem(position)?.let {
                if (AccountApiRouter.hasLogin()) {
                    viewModel.liveApply(taskId = it.taskId)
                } else {
                    TheRouter.build("/login/register_and_login").navigation()
                }
            }
        }
        adapter.addOnDebouncedChildClick(R.id.speaker_share) { _, _, position ->
            adapter.getItem(position)?.let {
                if (AccountApiRouter.hasLogin()) {
                    viewModel.liveShare(taskId = it.taskId)
                } else {
                    TheRouter.build("/login/register_and_login").navigation()
                }
            }
        }
        // Opening a session passes "0" as shareUserId together with the row's taskId.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                if (AccountApiRouter.hasLogin()) {
                    TheRouter.build("/live/home_page")
                        .withString("shareUserId", "0")
                        .withString("taskId", it.taskId)
                        .navigation()
                } else {
                    TheRouter.build("/login/register_and_login").navigation()
                }
            }
        }
    }

    override fun initData() {
        bindPageTitle("明远科普讲堂")
        defaultFeedbackMenu(false)
        // Each emission replaces the whole adapter list with submitList.
        viewModel.liveListLiveData.observe(this) {
            adapter.submitList(it)
        }
        // The emitted response's msg becomes the text of the success dialog.
        viewModel.liveApplyLiveData.observe(this) {
            showApplySuccessDialog(msg = it.msg)
        }
        viewModel.shareInfoLiveData.observe(this) {
            showShareDialog(activity = this, shareInfo = it)
        }
    }

    /**
     * Hands this screen's view model to the base activity.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun onResume() {
        // Reloading here covers the first display and any return from login or the session page,
        // so booking state stays current; it is issued before super.onResume.
        viewModel.liveListData()
        super.onResume()
    }

    override fun showLoading() {
        // During a pull the refresh header already shows progress, so the popup would be a second
        // indicator.
        if (binding.liveChannelRefresh.isRefreshing) {
            return
        }
        popLoading()
    }

    override fun hideLoading() {
        super.dismissLoading()
    }

    /**
     * Kotlin's toString on a null msg yields the text "null" as the dialog content.
     */
    fun showApplySuccessDialog(msg: String?) {
        // Reload the list once the dialog is confirmed so the button state updates
        PromptLogoDialog.newInstance(
            supportFragmentManager,
            {
                viewModel.liveListData()
            },
            title = "预约成功",
            content = msg.toString(),
            okButtonText = "知道了",
            cancelText = null,
            topLogoRes = com.bribelia.module_resource.R.drawable.mr_apply_sucess_logo,
        )
    }

    /**
     * The share sheet is tied to this activity's lifecycleScope and opens with posters turned off.
     */
    private fun showShareDialog(activity: Activity, shareInfo: LiveShareInfo?) {
        BottomShareDialog(
            activity,
            lifecycleScope,
            shareInfo = shareInfo,
            showPoster = false
        ).show()
    }
}
