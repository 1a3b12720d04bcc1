/*
 * A fragment that shows the mindfulness autonomy list as a Compose screen driven by a
 * CourseContentVm. initArgs copies the from label into the view model. rootView builds the
 * ComposeView and registers it with the exposure manager, whose hide and show callbacks set
 * composeViewShowStateLiveData. Data is requested through mindfulnessAutonomy from initData and
 * fetchFragmentPageData. Loading indicators are ignored.
 */
package com.bribelia.module_func_service.gather_style.mindfulness_practice

import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider

import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.mindfulness_practice.compose_ui.MindfulnessAutoScreen
import com.bribelia.module_func_statistics.version.Log204
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import om.gxlabj.module_func_course_content.CourseContentVm

class MindfulnessAutonomyFragment : GatherBaseFragment() {
  
  private val viewModel: CourseContentVm by lazy {
    ViewModelProvider(this)[CourseContentVm::class.java]
  }

  private val exposureManager: ExposureManager by lazy {
    ExposureManager(this)
  }

  var from: String? = "服务页"

  override fun initArgs(bundle: Bundle?) {
    // newInstance always stores "from", even as null, so newInstance() ends with the default label
    // here.
    from = bundle?.getString("from") ?: "服务页"
    viewModel.currentFrom = from
  }

  override fun rootView(): View {
    return ComposeView(requireContext()).apply {
      setContent {
        MindfulnessAutoScreen(viewModel)
      }
      exposureManager.clear()
      // Both callbacks receive a duration, and neither of them uses it.
      exposureManager.regView(this, ::hideComposeView, ::showComposeView)
    }
  }

  override fun getChildData(): BaseViewModel<out BaseRepository> {
    return viewModel
  }

  private fun hideComposeView(duration: Long) {
    viewModel.composeViewShowStateLiveData.value = false
  }

  private fun showComposeView(duration: Long) {
    viewModel.composeViewShowStateLiveData.value = true
    // Logs the list view event each time the exposure manager reports the view as shown.
    Log204.mindfulnessAudioListView()
  }

  override fun initData() {
    reFetchNetData()
  }

  override fun initEvent() {
      
  }

  override fun reFetchNetData() {
    viewModel.mindfulnessAutonomy()
  }

  override fun fetchFragmentPageData() {
    reFetchNetData()
  }

  override fun showLoading() {
    //ignore
  }

  override fun hideLoading() {
    //ignore
  }

  companion object {
      
    /**
     * A null from is still put into the bundle, and initArgs then replaces it with the default.
     */
    fun newInstance(from: String? = null): MindfulnessAutonomyFragment {
      return MindfulnessAutonomyFragment().also {
        val args = Bundle().apply {
          putString("from", from)
        }
        it.arguments = args
      }
    }
  }
}
