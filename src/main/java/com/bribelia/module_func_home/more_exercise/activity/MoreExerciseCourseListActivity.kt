/*
 * Screen that lists courses. It inflates its view binding, gets a CourseViewModel and feeds each
 * course list the view model emits into a CourseListAdapter shown in a vertical RecyclerView. The
 * binding, the view model and the adapter are each built lazily on first access through the
 * private getters, so whichever lifecycle hook touches one first creates it. initData subscribes
 * to the view model's LiveData and then asks it to load. initEvent sets up the title bar and the
 * list.
 */
package com.bribelia.module_func_home.more_exercise.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.databinding.HomeActivityCourseListBinding
import com.bribelia.module_func_home.more_exercise.adaper.CourseItemDecoration
import com.bribelia.module_func_home.more_exercise.adaper.CourseListAdapter
import com.bribelia.module_func_home.more_exercise.mvvm.response.CourseListResponse
import com.bribelia.module_func_home.more_exercise.mvvm.viewmodel.CourseViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 更多训练页面
 */
class MoreExerciseCourseListActivity : BaseActivity() {

    /**
     * Each lazy holder builds its object once and later reads return the same instance, so the
     * layout, the list and the observer all share one binding, one view model and one adapter.
     */
    private val bindingLazy = lazy { inflateBinding(this) }
    private val viewModelLazy = lazy { createViewModel(this) }
    private val adapterLazy = lazy { createAdapter() }

    override fun setCustomContentBindingView(): View = getCourseListBinding().root

    override fun getChildData(): BaseViewModel<out BaseRepository> = getCourseViewModel()
    override fun initData() {
        // The observer is registered before courseList() is called so that the loaded result
        // reaches the adapter; it is bound to this activity's lifecycle.
        getCourseViewModel().courseListLiveData.observe(this) { submitCourseList(this, it) }
        getCourseViewModel().courseList()
    }

    override fun initEvent() {
        bindCommonTopVisibility(true)
        bindPageTitle("更多练习")
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        getCourseListBinding().homeRlvCourseList.apply {
            layoutManager = LinearLayoutManager(this@MoreExerciseCourseListActivity)
            addItemDecoration(CourseItemDecoration())
            adapter = getAdapter()
        }
    }

    /**
     * Loading indicator calls from the base class are routed to popLoading and dismissLoading.
     */
    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer this activity registered on the course LiveData, after the base
        // class teardown has run.
        getCourseViewModel().courseListLiveData.removeObservers(this)
    }

    private fun getCourseListBinding() = bindingLazy.value
    private fun getCourseViewModel() = viewModelLazy.value
    private fun getAdapter() = adapterLazy.value

    companion object {
        private fun inflateBinding(activity: MoreExerciseCourseListActivity): HomeActivityCourseListBinding {
            return HomeActivityCourseListBinding.inflate(activity.layoutInflater)
        }

        private fun createViewModel(activity: MoreExerciseCourseListActivity): CourseViewModel {
            // The provider is scoped to this activity, so repeated calls for this activity
            // instance get the same CourseViewModel.
            return ViewModelProvider(activity)[CourseViewModel::class.java]
        }

        private fun createAdapter(): CourseListAdapter = CourseListAdapter()

        private fun submitCourseList(
            activity: MoreExerciseCourseListActivity,
            courseList: List<CourseListResponse.Course>
        ) {
            // Hands the whole list to the adapter, which replaces the rows it showed before.
            activity.getAdapter().submitList(courseList)
        }
    }
}
