/*
 * Hosts the mall screen, whose own layout only supplies a container for MallFragment. Setup
 * happens in initData: base title-bar, top-bar and window-fitting calls with false values, then
 * the fragment swap. The loading hooks and initEvent are empty, and no child view model is given.
 */
package com.bribelia.module_func_mall.ui.activities

import android.view.View
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_mall.R
import com.bribelia.module_func_mall.databinding.MallActivityBinding
import com.bribelia.module_func_mall.ui.fragments.MallFragment
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MallActivity: Hilt_MallActivity() {
    /**
     * Inflated on first access; the same instance's root is handed to the base class as the
     * content view.
     */
    val binding: MallActivityBinding by lazy { MallActivityBinding.inflate(layoutInflater) }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun initEvent() {
    }

    override fun initData() {
        setupTitleBar(isLeft = false)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        // replace clears whatever fragment fl_container holds before adding a new MallFragment.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container,
            MallFragment.newInstance()
        ).commit()
    }

    /**
     * 获取要操作的子类 viewModel
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        // Null means the base class has no child view model to operate on.
        return null
    }
}
