/*
 * Shows a tutor's comments in a pull-to-refresh list that loads further pages on load-more.
 * initData wires refresh to viewModel.request() and load-more to request(true), gives a
 * MultiTypeAdapter the view model's items list, and triggers the first request. initEvent then
 * turns three LiveData streams from the view model into finish calls, the load-more switch and
 * adapter notifications. String entries in the list render as the empty-state row, and comment
 * beans render as item rows.
 */
package com.bribelia.module_func_service.comment

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.bribelia.module_base.ktextention.dp2px
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.CommonItemDecoration
import com.bribelia.module_func_service.databinding.ServiceActivityTutorCommentListBinding
import com.bribelia.module_func_statistics.version.Log155
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired

/**
 * 导师更多评价列表页
 */
class ServiceTutorCommentListActivity : BaseActivity() {

    /**
     * Filled by the router's autowired injection from the navigation arguments; it stays null if
     * none was passed.
     */
    @Autowired
    var tutorId: String? = null

    private val viewModel by lazy { ViewModelProvider.create(this)[ServiceTutorCommentListViewModel::class.java] }
    private val binding by lazy { ServiceActivityTutorCommentListBinding.inflate(layoutInflater) }

    override fun setCustomContentBindingView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository>? = viewModel

    override fun showLoading() = popLoading()

    override fun hideLoading() = dismissLoading()

    override fun initData() {
        bindPageTitle("更多评价")
        binding.serviceTutorCommentListSr.apply {
            setOnRefreshListener { viewModel.request() }
            setOnLoadMoreListener { viewModel.request(true) }
        }
        binding.serviceTutorCommentListRv.apply {
            layoutManager = LinearLayoutManager(this@ServiceTutorCommentListActivity)
            addItemDecoration(CommonItemDecoration(firstOffset = 12.dp2px(), lastOffset = 12.dp2px(), verticalSpacing = 24.dp2px()))
            // The adapter is given viewModel.items, and the view model signals changes to that
            // list through rvRefreshLiveData below.
            adapter = MultiTypeAdapter().apply {
                register(String::class.java, ServiceTutorCommentListEmptyVH())
                register(ServiceTutorCommentListResponse.TutorCommentItemBean::class.java, ServiceTutorCommentListItemVH())
                items = viewModel.items
            }
        }
        viewModel.request()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvent() {
        // Codes 1 and -1 end a refresh as success or failure, and 2 and -2 do the same for
        // load-more; other values are ignored.
        viewModel.srlLiveData.observe(this) { state ->
            when (state) {
                1 -> binding.serviceTutorCommentListSr.finishRefresh(true)
                -1 -> binding.serviceTutorCommentListSr.finishRefresh(false)
                2 -> binding.serviceTutorCommentListSr.finishLoadMore(true)
                -2 -> binding.serviceTutorCommentListSr.finishLoadMore(false)
            }
        }
        viewModel.srlHasMoreLiveData.observe(this) { hasMore ->
            binding.serviceTutorCommentListSr.setEnableLoadMore(hasMore)
        }
        // -1 redraws the whole list, -2 does nothing, and any other value is treated as the
        // position of the single row to redraw.
        viewModel.rvRefreshLiveData.observe(this) { index ->
            when (index) {
                -1 -> binding.serviceTutorCommentListRv.adapter?.notifyDataSetChanged()
                -2 -> {
                }

                else -> binding.serviceTutorCommentListRv.adapter?.notifyItemChanged(index!!)
            }
        }
    }

    override fun onResume() {
        // The exposure event is logged on every resume, before super.onResume, and only when a
        // tutorId was supplied.
        tutorId?.let { Log155.moreEvaluatePageExpose(it) }
        super.onResume()
    }

}
