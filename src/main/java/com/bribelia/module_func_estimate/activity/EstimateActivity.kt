/*
 * Hosts the V3 estimate screen. initData sets a light-font, non-fitting status bar, hides the
 * common top bar and turns off system-window fitting before placing the Compose fragment in
 * fl_container. The base class receives the layout through setCustomContentBindingView, while the
 * loading, event and child view model hooks are left empty.
 */
package com.bribelia.module_func_estimate.activity

import android.view.View
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_estimate.R
import com.bribelia.module_func_estimate.databinding.EstimateActivityBinding
import com.bribelia.module_func_estimate.fragment.EstimateV3ComposeFragment
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 承载测评 V3 Compose 页面的 Activity。
 */
class EstimateActivity : BaseActivity() {
    /**
     * Inflated on first access rather than at construction.
     */
    private val binding by lazy { EstimateActivityBinding.inflate(layoutInflater) }

    override fun initData() {
        initStatusBar(isDarkFont = false, fitsWindow = false)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, EstimateV3ComposeFragment.newInstance(true))
            .commit()
    }

    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    override fun initEvent() = Unit

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun setCustomContentBindingView(): View = binding.root
}
