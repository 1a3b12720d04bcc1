/*
 * A fragment that lists course content for a recommendId in a view-bound recycler with
 * pull-to-refresh. initArgs reads recommendId, needAutoFetch and from. initData observes
 * courseContentLiveData, stopping the refresh spinner and rendering each emitted list, and then
 * requests data. initEvent can show the spinner and request data, and it hooks pull-to-refresh.
 * Every request goes through courseContent with recommendId, falling back to "2".
 */
package com.bribelia.module_func_service.gather_style.mindfulness_practice

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.bribelia.module_func_service.databinding.ServiceFragmentMindPraBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_statistics.version.Log174
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import om.gxlabj.module_func_course_content.CourseContentRender
import om.gxlabj.module_func_course_content.CourseContentVm

class MindfulnessPracticeFragment : GatherBaseFragment() {

    private val binding: ServiceFragmentMindPraBinding by lazy {
        ServiceFragmentMindPraBinding.inflate(layoutInflater)
    }
    
    private val viewModel: CourseContentVm by lazy {
        ViewModelProvider(this)[CourseContentVm::class.java]
    }

    var recommendId: String? = "2"

    var needAutoFetch: Boolean? = false

    var from: String? = "服务页"

    override fun initArgs(bundle: Bundle?) {
        recommendId = bundle?.getString("recommendId") ?: "2"
        // When the bundle is null this becomes null, which initEvent treats the same as false.
        needAutoFetch = bundle?.getBoolean("needAutoFetch", false)
        // Unlike recommendId, from gets no default here, so null stays null until onResume
        // substitutes the label.
        from = bundle?.getString("from")
        viewModel.currentFrom = from
    }

    override fun rootView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun initData() {
        viewModel
            .courseContentLiveData
            .observe(this) { list ->
                binding.serviceRefreshView.isRefreshing = false
                CourseContentRender.renderCourseContent(
                    glideValidContext(),
                    binding.serviceRlvMindPra,
                    list
                )
            }
        reFetchNetData()
    }

    override fun initEvent() {
        if (needAutoFetch == true) {
            // Setting the spinner before the request makes showLoading skip its dialog for this
            // load.
            binding.serviceRefreshView.isRefreshing = true
            viewModel.courseContent(recommendId ?: "2")
        }
        binding.serviceRefreshView.setOnRefreshListener {
            refreshCourseContent()
        }
    }

    override fun reFetchNetData() {
        // Requests recommendId, the same as pull-to-refresh.
        viewModel.courseContent(recommendId ?: "2")
    }

    private fun refreshCourseContent() {
        viewModel.courseContent(recommendId ?: "2")
    }

    override fun fetchFragmentPageData() {
        reFetchNetData()
    }

    override fun showLoading() {
        // Pull-to-refresh already shows the spinner, so no dialog appears. A load started with the
        // spinner off while the fragment is visible pops the dialog.
        if (!binding.serviceRefreshView.isRefreshing && isVisible) {
            popLoadingNoRetry()
        }
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        // A null from is logged as the default label.
        Log174.teacherMindfulnessPageShow(from ?: "服务页")
    }

    companion object {

        fun newInstance(
            recommendId: String? = null,
            needAutoFetch: Boolean? = false,
            from: String? = null,
        ): MindfulnessPracticeFragment{
            return MindfulnessPracticeFragment().also {
                val args = Bundle().apply {
                    // needAutoFetch is stored only together with a recommendId, so
                    // newInstance(needAutoFetch = true) alone still reads back false.
                    if (recommendId != null) {
                        putString("recommendId", recommendId)
                        putBoolean("needAutoFetch", needAutoFetch ?: false)
                    }
                    putString("from", from)
                }
                it.arguments = args
            }
        }
    }
}
