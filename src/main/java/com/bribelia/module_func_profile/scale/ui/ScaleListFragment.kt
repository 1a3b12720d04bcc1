/*
 * Shows one tab of a paged list of assessment records in a RecyclerView inside a refresh layout,
 * with pull-to-refresh, load-more and long-press deletion. The arguments from newInstance are read
 * in initArgs into tabId and tabName, which choose the request, the empty-state text and the
 * button visibility. loadData sends tabId and pageNum to the view model, and the scaleListLiveData
 * observer then either replaces the list (page 1) or appends to it and settles the load-more
 * footer. A delete confirmed through the dialog's fragment result calls the view model, and its
 * completion resets to page 1 and reloads.
 */
package com.bribelia.module_func_profile.scale.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_base.ktextention.dp2px
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.adapter.CommonItemDecoration
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.dialog.BottomDeleteDialog
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_profile.databinding.FragmentScaleTabBinding
import com.bribelia.module_func_profile.scale.data.bean.ScaleDataBean
import com.bribelia.module_func_profile.scale.ui.adapter.ScaleListAdapter
import com.bribelia.module_func_profile.scale.ui.vm.ScaleViewModel
import com.bribelia.module_func_profile.store_helper.ProfileStoreHelper
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 测评列表Fragment
 */
class ScaleListFragment : BaseFragment() {
    companion object {
        fun newInstance(tabId: Int, tabName: String) = ScaleListFragment().apply {
            arguments = Bundle().apply {
                putInt("tab_id", tabId)
                putString("tab_name", tabName)
            }
        }
    }

    private var tabId: Int = 0
    private var tabName: String = ""
    /**
     * Page sent by the next loadData call; the observer reads it to decide between replacing and
     * appending, so load-more increments it before the request and refresh and delete reset it to
     * 1.
     */
    private var pageNum = 1

    private val binding by lazy { FragmentScaleTabBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[ScaleViewModel::class.java] }
    /**
     * Inflated once and handed to the adapter as its state view when the first page comes back
     * empty; initEvent fills in its image, text and button.
     */
    private val emptyBinding by lazy { BbcEmptyLayoutBinding.inflate(layoutInflater) }
    private val adapter by lazy { ScaleListAdapter() }

    override fun rootView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun initArgs(bundle: Bundle?) {
        bundle?.let {
            // A missing key gives 0; if the bundle is null, tabId stays 0 and tabName stays "".
            tabId = it.getInt("tab_id")
            tabName = it.getString("tab_name", "全部")
        }
    }

    override fun initData() {
        viewModel.scaleListLiveData.observe(this) { data: ScaleDataBean? ->
            if (data == null) return@observe

            if (pageNum == 1) {
                if (data.data.isNullOrEmpty()) {
                    adapter.stateView = emptyBinding.root
                    adapter.submitList(emptyList())
                } else {
                    // Replaces the whole list, dropping null entries.
                    adapter.submitList(data.data?.filterNotNull())

                    if (tabId == 999) {
                        // Safe to call first() here because the list was just checked to be
                        // non-empty; a null paperId is saved as "".
                        val paperId = data.data?.first()?.paperId ?: ""
                        ProfileStoreHelper.saveAiReportNotice(paperId)
                    }
                }
            } else {
                // With lastPage 3 and pageNum 4, nothing is appended and the footer switches to
                // no-more-data.
                if (pageNum > data.lastPage) {
                    binding.scaleRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    if (!data.data.isNullOrEmpty()) {
                        adapter.addAll(data.data!!.filterNotNull())

                        // With lastPage 3, pageNum 2 and currentPage 2, more loading stays open;
                        // with pageNum 3 it does not.
                        if (pageNum < data.lastPage && data.currentPage < data.lastPage) {
                            binding.scaleRefresh.finishLoadMore()
                        } else {
                            binding.scaleRefresh.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        binding.scaleRefresh.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }

        // Any emission triggers the reload, and the emitted value is not read.
        viewModel.deleteUserPaperLiveData.observe(this) {
            // 删除后重新加载列表
            pageNum = 1
            loadData()
        }

        // Issued after both observers are attached, so the first response is handled.
        loadData()
    }

    override fun initEvent() {
        emptyBinding.apply {
            bbcEmptyImage.setImageResource(R.drawable.bbc_no_scale)
            bbcEmptyText.gravity = Gravity.CENTER
            bbcEmptyText.text = if (tabName == "全部") {
                "您还没有做过任何测评\n快点去试试吧~"
            } else {
                "暂无数据"
            }
            bbcEmptyBtn.text = "去测评"
            // Visibility is given tabId == 0.
            bbcEmptyBtn.setVisibility(tabId == 0)
            bbcEmptyBtn.setOnClickListener {
                // 通知切换应用标签页
                EventBus.getDefault().post(AppTabSelectEvent(2, 3))
            }
        }

        binding.scaleRecycler.layoutManager = LinearLayoutManager(binding.scaleRecycler.context)
        binding.scaleRecycler.addItemDecoration(
            CommonItemDecoration(
                verticalSpacing = 16.dp2px(),
                firstOffset = 16.dp2px()
            )
        )
        binding.scaleRecycler.adapter = adapter

        // Lets the stateView set in the observer be displayed.
        adapter.isStateViewEnable = true
        binding.scaleRefresh.setOnRefreshListener { _ ->
            pageNum = 1
            loadData()
            // Refresh is ended after a fixed 300 ms rather than on the response; resetNoMoreData
            // clears a no-more-data state left by earlier paging so load-more works again.
            binding.scaleRefresh.postDelayed({
                binding.scaleRefresh.finishRefresh()
                binding.scaleRefresh.resetNoMoreData()
            }, 300)
        }
        binding.scaleRefresh.setOnLoadMoreListener { _ ->
            pageNum++
            loadData()
        }

        // 添加列表条目的长按事件，使用BottomDeleteDialog删除
        adapter.setOnItemLongClickListener { _, _, position ->
            val info = adapter.getItem(position)
            // The id goes to the dialog as a string; a null item yields "null".
            BottomDeleteDialog.showDialog(childFragmentManager, info?.userPaperId.toString())
            true
        }
        // Receives the dialog's answer under this key; only option 1 deletes, using the id echoed
        // back by the dialog.
        childFragmentManager.setFragmentResultListener(
            "BottomDeleteDialog_key",
            this
        ) { _, result ->
            val options = result.getInt("BottomDeleteDialog_result_options")
            val paperId = result.getString("BottomDeleteDialog_result_params_id")
            if (options == 1) {
                viewModel.deleteUserPaper(paperId.toString())
            }
        }
    }

    private fun loadData() {
        viewModel.loadScaleListData(tabId, pageNum)
    }

    override fun onResume() {
        super.onResume()
        // Reports a page exposure with tabName on every resume, not only on first display.
        Log158.testedReportPageExpose(tabName)
    }
}
