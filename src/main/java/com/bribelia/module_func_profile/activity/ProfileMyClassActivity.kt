/*
 * Shows the user's classes in a pull-to-refresh list and routes taps on each row's buttons to
 * other pages. The class list comes from ProfileClassViewModel: initData observes its
 * classListData LiveData and starts the first load, and each emitted list is submitted to the
 * adapter. An empty result switches the adapter to the empty-state layout that initEvent prepares.
 * Every button handler first runs checkNotPaused, so a paused class shows a prompt instead of
 * navigating. The course button either routes straight to the course page or opens a course
 * selector dialog, depending on how many courses the class has.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_func_profile.adapter.ProfileMyClassAdapter
import com.bribelia.module_func_profile.databinding.ProfileActivityMyClassBinding
import com.bribelia.module_func_profile.dialog.BottomCourseSelectorDialog
import com.bribelia.module_func_profile.mvvm.response.ProfileMyClassesBean
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileClassViewModel
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileMyClassActivity : BaseActivity() {

    val classViewModel by lazy {
        ViewModelProvider(this).get(ProfileClassViewModel::class.java)
    }

    private val emptyBinding by lazy {
        BbcEmptyLayoutBinding.inflate(layoutInflater)
    }

    val adapter by lazy {
        ProfileMyClassAdapter()
    }

    val binding by lazy {
        ProfileActivityMyClassBinding.inflate(layoutInflater)
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return classViewModel
    }

    override fun showLoading() {
        // The popup loader is skipped while a pull-to-refresh is running, so the swipe spinner is
        // not doubled by a dialog.
        if (!binding.classSwipeRefresh.isRefreshing) {
            popLoading()
        }
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun initData() {
        classViewModel.classListData.observe(this) {
            // On an empty list, stateView is set before an empty list is submitted, so the adapter
            // shows the empty layout instead of blank rows.
            if (it.isEmpty()) {
                adapter.stateView = emptyBinding.root
                adapter.submitList(emptyList())
            } else {
                adapter.submitList(it)
            }
        }
        // This is the initial load; later loads come only from pull-to-refresh.
        classViewModel.loadClassList()
    }

    override fun initEvent() {
        bindPageTitle("我的班级")
        emptyBinding.let {
            it.bbcEmptyText.setText("暂无班级")
            it.bbcEmptyImage.setImageResource(com.bribelia.module_business_base.R.drawable.bbc_no_class)
        }
        adapter.let {
            it.isStateViewEnable = true
        }
        binding.let {
            it.classSwipeRefresh.let {
                it.setOnRefreshListener {
                    classViewModel.loadClassList()
                    // The spinner is cleared after a fixed 300 ms whether or not the load has
                    // finished; the data itself still arrives later through the classListData
                    // observer.
                    it.postDelayed({
                        it.isRefreshing = false
                    }, 300)
                }
            }
            it.classRecycler.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
            }
        }
        initChildClickListeners()
    }

    /**
     * Each handler looks up the tapped row by its adapter position. A null item, or a class that
     * fails checkNotPaused, ends the handler without routing. The homework and poll pages receive
     * classId, while the self-test page receives id.
     */
    fun initChildClickListeners() {
        // 作业点击
        adapter.addOnItemChildClickListener(
            com.bribelia.module_func_profile.R.id.profile_class_btn_work
        ) { _, _, pos ->
            adapter.getItem(pos)?.let { classInfo ->
                if (!checkNotPaused(classInfo)) return@let
                ProfileRouterHelper.routeMyHomeWorkPage(classInfo.classId)
            }
        }

        // 问卷的点击
        adapter.addOnItemChildClickListener(
            com.bribelia.module_func_profile.R.id.profile_class_btn_paper
        ) { _, _, pos ->
            adapter.getItem(pos)?.let { classInfo ->
                if (!checkNotPaused(classInfo)) return@let
                // 进入用户自测页面
                ProfileRouterHelper.routeUserEstimatePage(classInfo.id)
            }
        }

        // 投票点击
        adapter.addOnItemChildClickListener(
            com.bribelia.module_func_profile.R.id.profile_class_btn_poll
        ) { _, _, pos ->
            adapter.getItem(pos)?.let { classInfo ->
                if (!checkNotPaused(classInfo)) return@let
                ProfileRouterHelper.routeMyQuestionPage(classInfo.classId)
            }
        }

        // 课程/选修课 点击
        adapter.addOnItemChildClickListener(
            com.bribelia.module_func_profile.R.id.profile_class_btn_course
        ) { _, _, pos ->
            adapter.getItem(pos)?.let { classInfo ->
                if (!checkNotPaused(classInfo)) return@let
                // With no courses, nothing happens. With two or more, the selector dialog opens.
                // With exactly one, that course's courseId, the fixed "2", classId and id are
                // passed to the course page.
                if (classInfo.courses.isNotEmpty()) {
                    if (classInfo.courses.size > 1) {
                        showCourseSelector(classInfo)
                    } else {
                        ProfileRouterHelper.routeCourseHomePage(
                            classInfo.courses[0].courseId,
                            "2",
                            classInfo.classId,
                            classInfo.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Only pauseStatus == 1 blocks the action: it shows a toast with pauseTime in its text and
     * returns false. Any other value returns true.
     */
    fun checkNotPaused(classInfo: ProfileMyClassesBean) : Boolean {
        if(classInfo.pauseStatus == 1) {
            PromptDialog.toast(supportFragmentManager, "服务暂停中${classInfo.pauseTime},如有问题请联系班主任老师")
            return false
        }
        return true
    }

    /**
     * The whole class record, including its course list, is handed to the dialog.
     */
    fun showCourseSelector(classInfo: ProfileMyClassesBean) {
        BottomCourseSelectorDialog(this, classInfo).show()
    }
}
