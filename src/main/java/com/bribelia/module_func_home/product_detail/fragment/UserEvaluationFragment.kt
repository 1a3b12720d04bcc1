/*
 * Shows a product's evaluations as a paginated Compose list inside a fragment. rootView builds a
 * ComposeView whose content hands the activity-scoped ProductDetailViewModel to
 * PaginatedLazyColumn, so the list shares state with the hosting activity and its other fragments.
 * The remaining lifecycle hooks do nothing, and getChildData returns null.
 */
package com.bribelia.module_func_home.product_detail.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_home.product_detail.compose_ui.PaginatedLazyColumn
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class UserEvaluationFragment : BaseFragment() {

    /**
     * Resolved from the hosting activity's scope, so every fragment of that activity gets the same
     * instance; reading it before the fragment is attached throws.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    override fun rootView(): View {
        return ComposeView(requireActivity()).apply { setContent { renderContent() } }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun initArgs(bundle: Bundle?) {}

    override fun initEvent() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun initData() {}

    companion object {

        fun newInstance(): UserEvaluationFragment {
            return UserEvaluationFragment()
        }

        @Composable
        @Suppress("FunctionName")
        private fun UserEvaluationFragment.renderContent() {
            PaginatedLazyColumn(productDetailViewModel)
        }
    }
}
