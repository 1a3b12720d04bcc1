/*
 * Displays a live session's introduction: title, description, start time, an HTML body in a
 * WebView and a lecturer card. Both data streams come from a LiveHomeViewModel scoped to the
 * hosting activity, so this fragment shows whatever the activity loads into it and fetches nothing
 * itself. initData observes the detail and lecturer streams. Each detail update reloads the
 * WebView and the text fields, and each lecturer update rebinds or hides the card. Tapping the
 * card or its button opens the doctor home page for qualifying lecturers, logging a statistics
 * event first when a detail is available.
 */
package com.bribelia.module_func_live.live_page.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.HtmlContentHelper
import com.bribelia.module_func_live.databinding.LiveFragmentIntroBinding
import com.bribelia.module_func_live.live_page.mvvm.response.LiveHomeDetailBean
import com.bribelia.module_func_live.live_page.mvvm.response.LiveLecturerInfoBean
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_func_statistics.version.Log161
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R
import com.therouter.TheRouter

class LiveIntroFragment : BaseFragment() {

    companion object {
        fun newInstance(): LiveIntroFragment {
            return LiveIntroFragment()
        }
    }

    private val binding: LiveFragmentIntroBinding by lazy { this.inflateBinding() }
    /**
     * ViewModelProvider on requireActivity returns the activity-wide instance, so this must first
     * be read while the fragment is attached; initData is where that happens.
     */
    private val homeViewModel: LiveHomeViewModel by lazy { this.createHomeViewModel() }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun initData() {
        // Null details are skipped, which leaves earlier content on screen. Lecturer updates are
        // passed on even when null, so the card can be hidden.
        homeViewModel.liveDetailLiveData.observe(this) { detail ->
            if (detail != null) {
                onDetailChanged(detail)
            }
        }
        homeViewModel.liveLecturerInfoData.observe(this) { onLecturerChanged(it) }
    }

    override fun initEvent() {
        binding.courseWebView.setHorizontalScrollBarEnabled(false)
        binding.courseWebView.setVerticalScrollBarEnabled(false)
        configureWebView()
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Enables JavaScript, DOM storage, database storage and wide-viewport overview layout for the
     * HTML intro, while file and content URL access stay disabled. Text zoom is pinned at 100
     * percent. Cache mode is set several times, and only the last call is in force.
     */
    private fun configureWebView() {
        val webSettings: WebSettings = binding.courseWebView.getSettings()
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setSupportMultipleWindows(true)
        webSettings.setAllowFileAccess(false)
        webSettings.setAllowContentAccess(false)
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setCacheMode(2)
        webSettings.setDatabaseEnabled(true)
        webSettings.setGeolocationEnabled(true)
        webSettings.setTextZoom(100)
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        webSettings.setCacheMode(-1)
    }

    private fun onLecturerChanged(data: LiveLecturerInfoBean?) {
        bindLecturer(data)
    }

    private fun onLecturerContainerClick(lecturer: LiveLecturerInfoBean, it: View?) {
        openDoctorHome(lecturer)
    }

    private fun onLecturerButtonClick(lecturer: LiveLecturerInfoBean, it: View?) {
        openDoctorHome(lecturer)
    }

    // Only doctor lecturers of live type 1 link to the doctor's home page
    private fun openDoctorHome(lecturer: LiveLecturerInfoBean) {
        if (lecturer.isDoctor == 1 && lecturer.liveType == 1) {
            // Reads the current value without observing. If no detail has arrived yet, the
            // statistics call is skipped but navigation still happens.
            val detail = homeViewModel.liveDetailLiveData.getValue()
            detail?.let {
                Log161.kpjtDetailPageOrderDoctorClick(
                    it.taskId.toString(),
                    it.name.toString()
                )
            }
            TheRouter.build("/service/doctor_home_new_page")
                .withString("doctorId", lecturer.id)
                .withString("from", "LiveHomeActivity")
                .navigation()
        }
    }

    private fun onDetailChanged(detail: LiveHomeDetailBean) {
        loadIntroHtml(detail)
        bindDetailInfo(detail)
    }

    private fun createHomeViewModel(): LiveHomeViewModel {
        return ViewModelProvider(
            this.requireActivity()
        ).get(LiveHomeViewModel::class.java)
    }

    private fun inflateBinding(): LiveFragmentIntroBinding {
        return LiveFragmentIntroBinding.inflate(
            this.getLayoutInflater()
        )
    }

    private fun bindLecturer(lecturer: LiveLecturerInfoBean?) {
        // A null lecturer hides the whole card and leaves the previous text, image and listeners
        // in place underneath.
        binding.lecturerContainer.setVisibility(lecturer != null)
        if (lecturer != null) {
            binding.lecturerName.setText(lecturer.realName)
            binding.lecturerAvatar.loadImageWithDefaults(
                lecturer.avatar,
                placeholderRes = R.drawable.mr_default_avatar,
                errorRes = R.drawable.mr_default_avatar
            )
            // Tag and button use the same test as openDoctorHome, so the button shows only when a
            // tap will navigate. A container tap on other lecturers does nothing.
            binding.lecturerTag.setVisibility(lecturer.isDoctor == 1 && lecturer.liveType == 1)
            binding.lecturerBtn.setVisibility(lecturer.isDoctor == 1 && lecturer.liveType == 1)
            binding.lecturerTag.setText(lecturer.tag)
            // Listeners are replaced on every bind and capture the latest lecturer, so taps always
            // act on the one shown.
            binding.lecturerContainer.setOnClickListener { v: View? ->
                this.onLecturerContainerClick(
                    lecturer,
                    v
                )
            }

            binding.lecturerBtn.setOnClickListener { v: View? ->
                this.onLecturerButtonClick(
                    lecturer,
                    v
                )
            }
        }
    }

    private fun loadIntroHtml(detail: LiveHomeDetailBean) {
        // Passes no base or history URL, so the page is rendered from the string built out of the
        // detail's introduce text alone.
        binding.courseWebView.loadDataWithBaseURL(
            null,
            HtmlContentHelper.buildHtmlContent(detail.introduce),
            "text/html",
            "charset=utf-8",
            null
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetailInfo(detail: LiveHomeDetailBean?) {
        binding.tvTitle.setText(detail?.name)
        binding.tvContent.setText(detail?.description)
        // Kotlin string concatenation turns a null start time into the literal text null after the
        // label.
        binding.tvTime.setText("时间：" + detail?.taskStartTime)
    }
}
