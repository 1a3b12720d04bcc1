/*
 * Shows a pull-to-refresh list of retail records for the current user, loaded through
 * HomeInviteViewModel and rendered by HomeRetailListAdapter. initEvent wires the RecyclerView, the
 * refresh gesture and an observer on retailModels. initData asks the view model to fetch the list.
 * The observer then either shows an empty-state layout or submits the rows. Loading popups are
 * suppressed while the swipe indicator is already visible, so a pull gesture does not show two
 * spinners.
 */
package com.bribelia.module_func_home.invite.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_func_home.databinding.HomeActivityInviteRecordBinding
import com.bribelia.module_func_home.invite.adapter.HomeRetailListAdapter
import com.bribelia.module_func_home.invite.mvvm.viewmodel.HomeInviteViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * Note：推广记录页
 */
class HomeInviteRecordListActivity : BaseActivity() {

    val recordBinding by lazy { HomeActivityInviteRecordBinding.inflate(layoutInflater) }
    /**
     * Inflated lazily, so the empty layout and its fixed message exist only once an empty result
     * has actually arrived.
     */
    private val emptyBinding by lazy { BbcEmptyLayoutBinding.inflate(layoutInflater).apply { bbcEmptyText.text = "暂无更多推广订单" } }
    private val viewModel by lazy { ViewModelProvider(this).get(HomeInviteViewModel::class.java) }
    val adapter by lazy { HomeRetailListAdapter(glideValidContext()) }

    override fun initEvent() {
        bindPageTitle("推广订单")
        recordBinding.run {
            homeRecordRefresh.run {
                // Without this flag, the stateView assigned for an empty result would not be
                // displayed by the adapter.
                adapter.isStateViewEnable = true
                homeRecordRecycler.layoutManager = LinearLayoutManager(context)
                homeRecordRecycler.adapter = adapter
                setOnRefreshListener {
                    initData()
                    // The indicator is cleared on a fixed 300 ms timer, not when data arrives;
                    // showLoading checks isRefreshing to skip the popup during that window.
                    postDelayed({ isRefreshing = false }, 300)
                }
            }
        }
        viewModel.run {
            retailModels.observe(this@HomeInviteRecordListActivity) {
                // An empty list only swaps in the state view; a non-empty list replaces the
                // adapter's items through submitList.
                if (it.isEmpty()) adapter.stateView = emptyBinding.root else adapter.submitList(it)
            }
        }
    }

    override fun initData() = viewModel.getRetailList()

    /**
     * The base activity receives the same lazily created view model that initData and the observer
     * use.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun setCustomContentBindingView(): View = recordBinding.root

    override fun showLoading() {
        if (recordBinding.homeRecordRefresh.isRefreshing) return
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }
}
