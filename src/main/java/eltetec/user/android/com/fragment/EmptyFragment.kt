/*
 * A fragment with no view model, arguments, events or loading UI, so it shows only the root of
 * AppFragmentEmptyBinding. getChildData returns null, and every lifecycle hook is empty.
 */
package eltetec.user.android.com.fragment

import android.os.Bundle
import android.view.View
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import eltetec.user.android.com.databinding.AppFragmentEmptyBinding

class EmptyFragment : BaseFragment() {
    companion object {
        fun newInstance(): EmptyFragment {
            return EmptyFragment()
        }
    }

    /**
     * Inflated on the first rootView call with the fragment's layoutInflater and reused after
     * that, so that call must come once an inflater is available.
     */
    private val binding: AppFragmentEmptyBinding by lazy {
        AppFragmentEmptyBinding.inflate(layoutInflater)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initData() {

    }

    override fun initEvent() {

    }


    override fun rootView(): View {
        return binding.root
    }


    override fun showLoading() {

    }

    override fun hideLoading() {
    }

}
