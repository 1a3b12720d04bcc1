/*
 * Shows either a paged list of course cards or, when the page check returns a URL, one large image
 * with a button that opens a course list route. initData wires the flow: the page check from
 * gatherViewModel picks which view group is visible. In list mode it also asks
 * courseChildViewModel for page 1, and that view model's two LiveData feeds refill the adapter.
 * Pull-to-refresh resets the shared pageIndex to 1, and load-more raises it until currentPage
 * equals lastPage. A result from ServiceAdhdTestInfoDialog fills the tapped card and submits it,
 * and a successful add reloads page 1 and opens an ADHD list route.
 */
package com.bribelia.module_func_service.gather_style.course_page

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.helper.LargeImageLoadHelper
import com.bribelia.module_func_service.databinding.ServiceFragmentCourseBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.course_page.adapter.CourseCardAdapter
import com.bribelia.module_func_service.gather_style.course_page.mvvm.viewmodel.CourseChildViewModel
import com.bribelia.module_func_service.gather_style.doctor_page.adapter.decor.DoctorRoleDecoration
import com.bribelia.module_func_service.gather_style.mvvm.repository.CheckPath
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceGatherViewModel
import com.bribelia.module_func_service.gather_style.todo_page.dialog.ServiceAdhdTestInfoDialog
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceCourseFragment : GatherBaseFragment() {

    companion object {

        /**
         * Page size sent with every courseChildList request in this fragment.
         */
        const val PAGE_SIZE = 20

        /* 页码在所有实例间共享 */
        var pageIndex = 1

        fun newInstance(): ServiceCourseFragment {
            return ServiceCourseFragment()
        }
    }

    /**
     * Inflated lazily on first access, so rootView and every view lookup share this one layout
     * instance.
     */
    private val binding: ServiceFragmentCourseBinding by lazy {
        ServiceFragmentCourseBinding.inflate(layoutInflater)
    }

    /**
     * Handed to the recycler as its state view, which shows only while setStateViewEnabled(true)
     * is in effect.
     */
    private val emptyBinding: BbcEmptyLayoutBinding by lazy {
        BbcEmptyLayoutBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider(this) scopes both view models to this fragment, so each fragment instance
     * gets its own copies.
     */
    private val gatherViewModel: ServiceGatherViewModel by lazy {
        ViewModelProvider(this).get(ServiceGatherViewModel::class.java)
    }

    private val courseChildViewModel: CourseChildViewModel by lazy {
        ViewModelProvider(this).get(CourseChildViewModel::class.java)
    }

    private val courseAdapter: CourseCardAdapter by lazy {
        CourseCardAdapter(this)
    }

    override fun initArgs(arguments: Bundle?) {
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun initEvent() {
        initRefreshListener()
        initRecyclerView()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        /*在线课程*/
        courseChildViewModel.courseInfoLiveData.observe(this) { courseInfo ->
            binding.serviceRefreshCourse.isRefreshing = false
            // Page 1 replaces the list, and any other page is appended; for example, currentPage 3
            // gives loadMore true.
            val loadMore = courseInfo.currentPage != 1
            courseAdapter.bindCourseList(courseInfo.courseList, loadMore)
            // When the adapter has no items after binding, the empty state view is switched on.
            binding.serviceRlvCourse.setStateViewEnabled(courseAdapter.itemCount <= 0)
        }
        courseChildViewModel.courseInfoLiveDataAll.observe(this) { courseList ->
            binding.serviceRefreshCourse.isRefreshing = false
            // This feed always replaces the list and never appends.
            courseAdapter.bindCourseList(courseList, false)
            binding.serviceRlvCourse.setStateViewEnabled(courseAdapter.itemCount <= 0)
        }

        /*课程页面信息*/
        gatherViewModel.checkLiveData.observe(this) { checkInfo ->
            if (checkInfo?.url.isNullOrEmpty()) {
                // Reset before the request so that later load-more increments count up from page
                // 1.
                pageIndex = 1
                courseChildViewModel.courseChildList(pageIndex, PAGE_SIZE, true)
                binding.serviceGroupEmpty.visibility = View.GONE
                binding.serviceGroupNormal.visibility = View.VISIBLE
            } else {
                binding.serviceGroupEmpty.visibility = View.VISIBLE
                binding.serviceGroupNormal.visibility = View.GONE
                // largePicShown limits the image load to the first url result, even though the
                // check reruns on login changes and fetch calls.
                if (!largePicShown) {
                    showLargePic(checkInfo.url)
                    largePicShown = true
                }
                // The click listener is set again on each url result; it records the entry source
                // in AppStorage before navigating.
                binding.serviceTvAction.setOnClickListener {
                    AppStorage.payLastFrom =
                        PayLastFrom("user_servertab_xly_01", "服务训练营tab")
                    TheRouter.build("/home/course_list").navigation()
                }
            }
        }
        // Runs after the observer above is registered, so the first result is handled.
        gatherViewModel.pageUiCheck(CheckPath.COURSE)

        /*加入注意力课程*/
        courseChildViewModel.addUserInfoResultLiveData.observe(this) {
            // A null wjOspId is ignored silently, while "0" shows a toast and skips the reload and
            // navigation.
            if (it.wjOspId == null) {
                return@observe
            } else if (it.wjOspId == "0") {
                Toaster.show("请刷新页面，稍后再试")
                return@observe
            }
            // On success the list is reloaded from page 1 before opening the route.
            pageIndex = 1
            courseChildViewModel.courseChildList(pageIndex, PAGE_SIZE, true)
            TheRouter.build("/adhd/list")
                .withString("orderId", it.orderId)
                .withString("phone", it.phone)
                .withString("wjOspId", it.wjOspId)
                .withString("userProgramId", Gson().toJson(it.userProgramId))
                .navigation()
        }
        // Uses the fragment result API on childFragmentManager, so only a dialog shown through
        // this fragment's child manager delivers here.
        childFragmentManager.setFragmentResultListener(ServiceAdhdTestInfoDialog.REQUEST_KEY,
            this) { requestKey: String, result: Bundle ->
            val nick = result.getString(ServiceAdhdTestInfoDialog.REQUEST_RESULT_NICK)
            val date = result.getString(ServiceAdhdTestInfoDialog.REQUEST_RESULT_DATE)
            val sex = result.getInt(ServiceAdhdTestInfoDialog.REQUEST_RESULT_SEX)
            val position = result.getInt(ServiceAdhdTestInfoDialog.REQUEST_RESULT_POSITION)
            // A position of -1 means no card is chosen; if getItem returns null, nothing is
            // submitted either.
            if (position != -1) {
                courseAdapter.getItem(position)?.apply {
                    nickname = nick
                    birthday = date
                    gender = sex
                    // Inside apply, this is the card item now carrying the entered nickname,
                    // birthday and gender.
                    courseChildViewModel.addAdhdUserInfo(this)
                }
            }
        }
    }

    /**
     * Hands the course view model to the base class as the child data source.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return courseChildViewModel
    }

    override fun fetchFragmentPageData() {
        // Does nothing unless validFragment passes; otherwise it reruns the same check that
        // initData starts.
        if (!validFragment()) return
        gatherViewModel.pageUiCheck(CheckPath.COURSE)
    }

    /*-----------------------------------------------------*/
    private var largePicShown = false

    /**
     * Passes the url as text to the large image loader, which targets serviceLargePic.
     */
    private fun showLargePic(url: String?) {
        LargeImageLoadHelper.loadLargeImage(
            requireContext(), url.toString(), binding.serviceLargePic
        )
    }

    /*-----------------------------------------------------*/

    private fun initRefreshListener() {
        // Clears any pending load-more state on the recycler before page 1 is requested again.
        binding.serviceRefreshCourse.setOnRefreshListener {
            binding.serviceRlvCourse.loadMoreComplete()
            pageIndex = 1
            courseChildViewModel.courseChildList(pageIndex, PAGE_SIZE, true)
        }
    }

    private fun initRecyclerView() {
        binding.serviceRlvCourse.apply {
            setStateView(emptyBinding.root)
            layoutManager = LinearLayoutManager(requireContext())
            // The outer serviceRefreshCourse handles pulling, so the recycler's own refresh is
            // turned off.
            setRefreshEnabled(false)
            setLoadMoreEnabled(true)
            setOnLoadMoreListener {
                loadMoreData()
            }
            addItemDecoration(DoctorRoleDecoration())
            adapter = courseAdapter
        }
    }

    private fun loadMoreData() {
        // Skipped until a paged result exists. Example: currentPage 2 and lastPage 5 request page
        // 3; currentPage 5 and lastPage 5 end loading with a toast.
        courseChildViewModel.courseInfoLiveData.value?.let {
            if (it.currentPage == it.lastPage) {
                binding.serviceRlvCourse.loadMoreEnd()
                Toaster.showShort("没有更多数据了")
            } else {
                pageIndex++
                binding.serviceRlvCourse.loadMoreComplete()
                courseChildViewModel.courseChildList(pageIndex, PAGE_SIZE, true)
            }
        }
        // Once the unpaged feed holds a value, load-more is ended no matter what the paged feed
        // holds.
        if (courseChildViewModel.courseInfoLiveDataAll.value != null) {
            binding.serviceRlvCourse.loadMoreEnd()
            Toaster.showShort("没有更多数据了")
        }
    }

    /**
     * Unregisters from the EventBus that initData registered with, so events stop reaching a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        courseChildViewModel.courseInfoLiveData.removeObservers(this)
        courseChildViewModel.courseInfoLiveDataAll.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showLoading() {
        // No loading popup while the pull spinner is showing or while the fragment is not visible.
        if (binding.serviceRefreshCourse.isRefreshing || !this@ServiceCourseFragment.isVisible) return
        // The first call that gets this far only clears the flag and shows nothing.
        if (firstNotShow) {
            firstNotShow = false
            return
        }
        popLoadingNoRetry()
    }

    override fun hideLoading() {
        dismissLoading()
    }
    /*-----------------------------------------------------*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        // A login state change reruns the page check, which may switch between list and image
        // mode.
        gatherViewModel.pageUiCheck(CheckPath.COURSE)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change, the large image view's orientation is reset to
        // ORIENTATION_UNDEFINED.
        binding.serviceLargePic.orientation = Configuration.ORIENTATION_UNDEFINED
    }
}
