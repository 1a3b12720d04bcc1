/*
 * Shows a course page with a like button that drives a live view: initEvent hands the view nine
 * heart drawables, then wires the button so each tap calls addFavor on it. The layout is inflated
 * lazily and returned through rootView. No arguments, data or view model are used.
 */
package com.bribelia.module_func_live.live_page.fragment

import android.os.Bundle
import android.view.View
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.databinding.LiveFragmentCourseBinding
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class LiveCourseFragment : BaseFragment() {
    /**
     * Inflated on first access, so rootView and initEvent share one layout instance whichever runs
     * first.
     */
    private val binding: LiveFragmentCourseBinding by lazy { this.inflateBinding() }

    companion object {
        fun newInstance(): LiveCourseFragment {
            return LiveCourseFragment()
        }
    }

    private fun inflateBinding(): LiveFragmentCourseBinding {
        return LiveFragmentCourseBinding.inflate(this.getLayoutInflater())
    }

    private fun onLikeClick(it: View) {
        binding.liveView.addFavor()
    }

    override fun initData() {
    }

    override fun initEvent() {
        // The images are registered before the click listener exists, so no tap can reach addFavor
        // before the list is set.
        binding.liveView.addLikeImages(
            listOf(
                R.drawable.heart0,
                R.drawable.heart1,
                R.drawable.heart2,
                R.drawable.heart3,
                R.drawable.heart4,
                R.drawable.heart5,
                R.drawable.heart6,
                R.drawable.heart7,
                R.drawable.heart8
            )
        )
        binding.btnLike.setOnClickListener(this::onLikeClick)
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
