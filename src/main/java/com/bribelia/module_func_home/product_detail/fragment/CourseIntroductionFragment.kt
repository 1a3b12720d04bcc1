/*
 * Hosts the course introduction screen as a fragment whose root view is a ComposeView that renders
 * CourseIntroPage with the activity-scoped ProductDetailViewModel. Its BaseFragment hooks are
 * empty overrides and getChildData returns null, so the screen's content comes from that shared
 * view model.
 */
package com.bribelia.module_func_home.product_detail.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_home.product_detail.compose_ui.CourseIntroPage
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class CourseIntroductionFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity, so this fragment shares one ProductDetailViewModel instance
     * with other fragments of the same activity.
     */
    val viewModel: ProductDetailViewModel by activityViewModels()


    @Composable
    fun CourseIntroContent(fragment: CourseIntroductionFragment) {
        CourseIntroPage(fragment.viewModel)
    }

    override fun initArgs(bundle: Bundle?) {
    }




    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun initData() {
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun initEvent() {
    }

    /**
     * The view is built with requireActivity(), so this must only run while the fragment is
     * attached.
     */
    override fun rootView(): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                CourseIntroContent(this@CourseIntroductionFragment)
            }
        }
    }

    companion object {

        fun newInstance(): CourseIntroductionFragment {
            return CourseIntroductionFragment()
        }
    }
}
