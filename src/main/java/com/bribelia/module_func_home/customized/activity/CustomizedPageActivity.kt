/*
 * Shows a configurable home page whose id and title come through the injected fields, loads its
 * content through HomeCustomizedViewModel, and feeds the result to a banner and three list
 * sections. initData sets the title, subscribes to pageData and then requests the page. Each
 * response goes to onPageDataChanged, which fills the banner and shows or hides the class, doctor
 * and tutor sections depending on whether each has items. initEvent attaches the adapters to their
 * views, and a click on a class item opens that course's home page.
 */
package com.bribelia.module_func_home.customized.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.customized.adapter.HomeCustomizedBannerAdapter
import com.bribelia.module_func_home.customized.adapter.HomeCustomizedClassAdapter
import com.bribelia.module_func_home.customized.adapter.HomeCustomizedDoctorAdapter
import com.bribelia.module_func_home.customized.adapter.HomeCustomizedTutorAdapter
import com.bribelia.module_func_home.customized.mvvm.response.HomeCustomizedPageBean
import com.bribelia.module_func_home.customized.mvvm.viewmodel.HomeCustomizedViewModel
import com.bribelia.module_func_home.databinding.HomeActivityCustomizedPageBinding
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired

class CustomizedPageActivity : BaseActivity() {

    /**
     * Filled from the route by CustomizedPageActivity__TheRouter__Autowired; while it stays null
     * no page request is made, so no page data ever arrives.
     */
    @Autowired
    var pageId: String? = null

    /**
     * Stays empty when the route gives no title, because the injector only assigns non-null
     * values.
     */
    @Autowired
    var pageTitle: String = ""

    /**
     * Reading binding here inflates the layout through its lazy delegate on first access.
     */
    override fun setCustomContentBindingView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun initData() {
        bindPageTitle(pageTitle)
        // The observer is registered before customizedPageData is called, so a response posted by
        // the request already has a subscriber.
        observePageData()
        pageId?.let { viewModel.customizedPageData(it) }
    }

    override fun initEvent() {
        initPageView()
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    private fun observePageData() {
        viewModel.pageData.observe(this) { bean ->
            onPageDataChanged(bean)
        }
    }

    private fun onPageDataChanged(bean: HomeCustomizedPageBean?) {
        // A null bean is ignored, and every section stays as the previous update left it.
        bean?.let {
            bannerAdapter.setDatas(it.banner.data)
            bindClassSection(it)
            bindDoctorSection(it)
            bindTutorSection(it)
        }
    }

    private fun bindClassSection(bean: HomeCustomizedPageBean) {
        // The section's title, alias and list are filled only when it has items; an empty list
        // sets the container to GONE, so it takes no space in the layout.
        if (bean.classX.data.isNotEmpty()) {
            binding.homeCusClassContainer.setVisibility(View.VISIBLE)
            binding.homeTvClassTitle.text = bean.classX.title
            binding.homeTvClassSubTitle.text = bean.classX.alias
            classAdapter.submitList(bean.classX.data)
            return
        }
        binding.homeCusClassContainer.setVisibility(View.GONE)
    }

    private fun bindDoctorSection(bean: HomeCustomizedPageBean) {
        if (bean.doctor.data.isNotEmpty()) {
            binding.homeCusDepartmentContainer.setVisibility(true)
            binding.homeTvDepartTitle.text = bean.doctor.title
            binding.homeTvDepartSubTitle.text = bean.doctor.alias
            doctorAdapter.submitList(bean.doctor.data)
            return
        }
        binding.homeCusDepartmentContainer.setVisibility(false)
    }

    private fun bindTutorSection(bean: HomeCustomizedPageBean) {
        // isNullOrEmpty treats a missing tutor block and a missing or empty list the same way, and
        // either case hides the section.
        if (!bean.tutor?.data.isNullOrEmpty()) {
            binding.homeCusConsultContainer.setVisibility(true)
            binding.homeTvConsultTitle.text = bean.tutor?.title
            binding.homeTvConsultSubTitle.text = bean.tutor?.alias
            // Set before submitList so rows bound from the new list see the current id; a
            // departmentId of 12 becomes "12", and a missing one resets it to null.
            tutorAdapter.consultTypeId = bean.tutor?.departmentId?.toString()
            tutorAdapter.submitList(bean.tutor?.data)
            return
        }
        binding.homeCusConsultContainer.setVisibility(false)
    }

    private fun initPageView() {
        binding.homeCustomizedBannerAd.setAdapter(bannerAdapter)

        // Each list gets a layout manager that refuses vertical scrolling, so the list never
        // scrolls on its own.
        binding.homeRsvClass.apply {
            layoutManager = object : LinearLayoutManager(this.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = classAdapter
        }

        binding.homeRsvClass.apply {
            layoutManager = object : LinearLayoutManager(this.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = classAdapter
        }
        classAdapter.setOnItemClickListener { adapter, view, position ->
            onClassItemClick(adapter, view, position)
        }

        binding.homeRsvDepart.apply {
            layoutManager = object : LinearLayoutManager(this.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = doctorAdapter
        }

        binding.homeRsvConsult.apply {
            layoutManager = object : LinearLayoutManager(this.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = tutorAdapter
        }
    }

    private fun onClassItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the position is used; when getItem returns null nothing is routed, otherwise the
        // item's id goes to the course home page route.
        classAdapter.getItem(position)?.let {
            HomeRouterHelper.routeCourseHomePage(it.id)
        }
    }

    /**
     * These delegates build the view model, binding and adapters on first use from the lifecycle
     * callbacks, not when the activity is constructed.
     */
    private val viewModel: HomeCustomizedViewModel by lazy { createViewModel() }
    private val binding: HomeActivityCustomizedPageBinding by lazy { createBinding() }

    private val bannerAdapter: HomeCustomizedBannerAdapter by lazy { createBannerAdapter() }

    private val classAdapter: HomeCustomizedClassAdapter by lazy { createClassAdapter() }

    private val doctorAdapter: HomeCustomizedDoctorAdapter by lazy { createDoctorAdapter() }

    private val tutorAdapter: HomeCustomizedTutorAdapter by lazy { createTutorAdapter() }

    /**
     * The banner adapter starts with an empty mutable list and gets its items through setDatas
     * when page data arrives.
     */
    private fun CustomizedPageActivity.createBannerAdapter(): HomeCustomizedBannerAdapter =
        HomeCustomizedBannerAdapter(glideValidContext(), mutableListOf())

    private fun CustomizedPageActivity.createClassAdapter(): HomeCustomizedClassAdapter =
        HomeCustomizedClassAdapter(glideValidContext())

    private fun CustomizedPageActivity.createDoctorAdapter(): HomeCustomizedDoctorAdapter =
        HomeCustomizedDoctorAdapter(glideValidContext())

    private fun CustomizedPageActivity.createTutorAdapter(): HomeCustomizedTutorAdapter =
        HomeCustomizedTutorAdapter(glideValidContext())

    private fun CustomizedPageActivity.createBinding(): HomeActivityCustomizedPageBinding =
        HomeActivityCustomizedPageBinding.inflate(layoutInflater)

    /**
     * The view model is scoped to this activity through ViewModelProvider, so it is kept across
     * configuration changes.
     */
    private fun CustomizedPageActivity.createViewModel(): HomeCustomizedViewModel =
        ViewModelProvider(this).get(HomeCustomizedViewModel::class.java)

}
