/*
 * Shows the "more training" list screen. initData asks the view model to load the data and
 * observes its LiveData, handing each non-null group list to the adapter. initEvent turns on the
 * shared top bar, sets the page title and wires up the RecyclerView. The binding, view model and
 * adapter are each built lazily on first access through private getters. That first access comes
 * from whichever base-class hook touches them first, such as setCustomContentBindingView or
 * getChildData.
 */
package com.bribelia.module_func_home.more_train.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.databinding.HomeActivityMoreTrainBinding
import com.bribelia.module_func_home.more_exercise.adaper.CourseItemDecoration
import com.bribelia.module_func_home.more_train.adapter.MoreTrainListAdapter
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainResponse
import com.bribelia.module_func_home.more_train.mvvm.viewmodel.MoreTrainViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class MoreTrainListActivity : BaseActivity() {

    private val bindingLazy: Lazy<HomeActivityMoreTrainBinding> = lazy { inflateBinding() }

    private val viewModelLazy: Lazy<MoreTrainViewModel> = lazy { createViewModel() }

    private val adapterLazy: Lazy<MoreTrainListAdapter> = lazy { createAdapter() }

    override fun initData() {
        viewModel.moreTrain()
        viewModel.moreTrainLiveData.observe(this, Observer {
            // Null emissions are skipped, so the adapter keeps whatever list it last received.
            it?.updateList()
        })
    }

    override fun initEvent() {
        bindCommonTopVisibility(true)
        bindPageTitle("更多训练")
        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers registered with this activity as owner are dropped once the activity is
        // destroyed.
        viewModel.moreTrainLiveData.removeObservers(this)
    }

    private fun setupRecyclerView() {
        binding.homeRlvCourseList.run {
            layoutManager = LinearLayoutManager(this@MoreTrainListActivity)
            addItemDecoration(CourseItemDecoration())
            // The qualified receiver is required. Inside run, a bare adapter would resolve to the
            // RecyclerView's own adapter property instead of this activity's lazily created one.
            adapter = this@MoreTrainListActivity.adapter
        }
    }

    private val adapter: MoreTrainListAdapter get() = adapterLazy.value

    private fun List<MoreTrainResponse.Group>.updateList() {
        adapter.submitList(this)
    }

    private val viewModel: MoreTrainViewModel
        get() = viewModelLazy.value

    private val binding: HomeActivityMoreTrainBinding
        get() = bindingLazy.value

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    companion object {
        /**
         * These private extensions live in the companion so the lazy initializers above can call
         * them with the activity as receiver.
         */
        private fun MoreTrainListActivity.createAdapter() = MoreTrainListAdapter(glideValidContext())

        /**
         * Scoping the provider to this activity returns the same MoreTrainViewModel across
         * configuration changes.
         */
        private fun MoreTrainListActivity.createViewModel() =
            ViewModelProvider(this)[MoreTrainViewModel::class.java]

        private fun MoreTrainListActivity.inflateBinding() =
            HomeActivityMoreTrainBinding.inflate(layoutInflater)

    }
}
