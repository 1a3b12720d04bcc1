/*
 * Shows the user's agreements as a vertical list. The activity gives its view model and root view
 * to BaseActivity. initData connects the view model's agreementData to the adapter and then asks
 * the view model to load the list. initEvent sets the page title and attaches a
 * LinearLayoutManager and the adapter to the RecyclerView. The loading hooks do nothing.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_profile.adapter.ProfileAgreementAdapter
import com.bribelia.module_func_profile.databinding.ProfileAgreementBinding
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileAgreementViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileAgreementActivity : BaseActivity() {

    private val binding: ProfileAgreementBinding by lazy { ProfileAgreementBinding.inflate(layoutInflater) }
    private val viewModel: ProfileAgreementViewModel by lazy { ViewModelProvider(this).get(ProfileAgreementViewModel::class.java) }
    private val adapter: ProfileAgreementAdapter by lazy { ProfileAgreementAdapter() }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun initData() {
        // The observer is registered before loadAgreementList is called, and each list the view
        // model publishes replaces the adapter's contents through submitList.
        viewModel.agreementData.observe(this) {
            adapter.submitList(it)
        }
        viewModel.loadAgreementList()
    }

    override fun initEvent() {
        bindPageTitle("我的协议")
        binding.profileSrvAgreement.layoutManager = LinearLayoutManager(binding.profileSrvAgreement.context)
        binding.profileSrvAgreement.adapter = adapter

    }

    /**
     * This is left empty, so no progress indicator appears while the agreement list loads.
     * hideLoading is empty as well.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
