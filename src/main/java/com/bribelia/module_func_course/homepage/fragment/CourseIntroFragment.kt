/*
 * Shows a course introduction as HTML in a WebView and adds a preview fragment, both driven by the
 * course detail LiveData of the activity-scoped CourseHomeViewModel. initEvent hides the media
 * group, shows the WebView and applies its settings. initData observes the detail, and each
 * emission reloads the intro HTML and adds a CoursePreviewFragment into room_fl_course_simple.
 * bindCourseInfo fills the description text and the teacher list, which initRecyclerView attaches
 * to a RecyclerView.
 */
package com.bribelia.module_func_course.homepage.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.helper.HtmlContentHelper
import com.bribelia.module_func_course.R
import com.bribelia.module_func_course.databinding.CourseFragmentIntroBinding
import com.bribelia.module_func_course.homepage.adaper.CourseTeacherAdapter
import com.bribelia.module_func_course.homepage.helper.CourseDataValueHelper
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse
import com.bribelia.module_func_course.homepage.mvvm.viewmodel.CourseHomeViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 课程简介
 */
class CourseIntroFragment : BaseFragment() {

    private val binding: CourseFragmentIntroBinding by lazy { CourseFragmentIntroBinding.inflate(layoutInflater) }
    /**
     * Shared with other fragments of the same activity, so a detail loaded elsewhere reaches this
     * observer too.
     */
    private val introViewModel: CourseHomeViewModel by lazy { ViewModelProvider(requireActivity())[CourseHomeViewModel::class.java] }
    private val teacherAdapter: CourseTeacherAdapter by lazy { CourseTeacherAdapter(glideValidContext()) }

    override fun getChildData(): BaseViewModel<out BaseRepository> = introViewModel

    override fun rootView(): View = binding.root

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initData() {
        // targetFragmentAdd is called again on every emission, not only the first.
        introViewModel.getCourseDetailLiveData().observe(this) {
            loadIntroHtml(it)
            addPreviewFragment()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        binding.groupMedia.visibility = View.GONE
        binding.courseWebView.visibility = View.VISIBLE

        // Runs in initEvent, so the settings are in place before loadIntroHtml fills the view.
        configureWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        introViewModel.getCourseDetailLiveData().removeObservers(this)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    fun bindCourseInfo(response: CourseHomeResponse?) {
        // The description is written only when groupClassStyle is false; otherwise the text view
        // keeps whatever it held.
        if (!CourseDataValueHelper.INSTANCE.groupClassStyle) {
            binding.courseTvClassIntro.text = response?.course?.description
        }
        // Null entries are dropped from lecturerIds; if the response, course or list is null, null
        // is submitted.
        teacherAdapter.submitList(response?.course?.lecturerIds?.filterNotNull())
    }

    fun loadIntroHtml(response: CourseHomeResponse) {
        // The page is built by HtmlContentHelper from the course intro, with no base URL and no
        // history URL.
        binding.courseWebView.loadDataWithBaseURL(
            null,
            HtmlContentHelper.buildHtmlContent(response.course?.intro),
            "text/html",
            "charset=utf-8",
            null,
        )
    }

    private fun configureWebView() {
        binding.courseWebView.settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            allowFileAccess = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            setSupportZoom(true)
            // Zoom is supported, for example by pinch, while the on-screen zoom buttons stay
            // hidden.
            builtInZoomControls = false
            useWideViewPort = true
            databaseEnabled = true
            setGeolocationEnabled(true)
            // A fixed 100 keeps page text at its own size whatever the system font scale.
            textZoom = 100
            pluginState = WebSettings.PluginState.ON_DEMAND
        }
    }

    fun initRecyclerView() {
        binding.courseRlvList.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = teacherAdapter
        }
    }

    fun addPreviewFragment() {
        // The preview fragment goes into the room_fl_course_simple container of this fragment's
        // layout.
        targetFragmentAdd(
            CoursePreviewFragment.newInstance(),
            R.id.room_fl_course_simple
        )
    }

    companion object {

        @JvmField
        val enabled: Boolean = true

        // 调用实例化
        fun newInstance() = CourseIntroFragment()
    }
}
