/*
 * Provides a fragment whose view is a ComposeView with an empty content block. Every BaseFragment
 * hook is left without work, and it supplies no child view model.
 */
package com.bribelia.module_func_live.live_page.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class LiveAlbumFragment : BaseFragment() {

    override fun rootView(): View {
        // requireContext throws unless the fragment is attached, so rootView may only run after
        // attachment.
        return ComposeView(requireContext()).apply {
            setContent {
            }
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null


    companion object {
        fun newInstance(): LiveAlbumFragment = LiveAlbumFragment()
    }
}
