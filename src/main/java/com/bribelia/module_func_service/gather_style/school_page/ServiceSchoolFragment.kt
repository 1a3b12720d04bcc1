/*
 * Shows the school page's course data in one RecyclerView and switches between two adapters
 * depending on the bean the view model delivers. initData sets the layout manager, registers the
 * observer and makes the first request. Pull-to-refresh and fetchFragmentPageData request again,
 * and each result can swap the adapter. The loading hooks are left empty.
 */
package com.bribelia.module_func_service.gather_style.school_page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_func_service.databinding.ServiceFragmentSchoolBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.school_page.adapter.ServiceSchoolNewClientAdapter
import com.bribelia.module_func_service.gather_style.school_page.adapter.ServiceSchoolReadyAdapter
import com.bribelia.module_func_service.gather_style.school_page.mvvm.response.ServiceCollegeBean
import com.bribelia.module_func_service.gather_style.school_page.mvvm.viewmodel.ServiceSchoolViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ServiceSchoolFragment : GatherBaseFragment() {

    private val binding by lazy {
        ServiceFragmentSchoolBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this), not shared with the host activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ServiceSchoolViewModel::class.java)
    }

    private val readyAdapter by lazy {
        ServiceSchoolReadyAdapter()
    }

    private val newClientAdapter by lazy {
        ServiceSchoolNewClientAdapter()
    }

    companion object {
        fun newInstance(): ServiceSchoolFragment {
            return ServiceSchoolFragment()
        }
    }

    override fun fetchFragmentPageData() {
        if (validFragment()) {
            viewModel.serviceSchoolData()
        }
    }

    /**
     * Gives the base fragment access to this view model through the generic BaseViewModel type.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun hideLoading() {

    }

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initData() {

        binding.serviceSchoolRecycler.layoutManager = LinearLayoutManager(requireContext())

        viewModel.collegeLiveData.observe(this, object : Observer<ServiceCollegeBean?> {
            override fun onChanged(t: ServiceCollegeBean?) {
                t?.let {
                    // Only a redirect of exactly "recommend" shows t.recommend with the new-client
                    // adapter. Any other value shows t.listCourse with the ready adapter.
                    if (t.redirect == "recommend") {
                        newClientAdapter.submitList(t.recommend)
                        binding.serviceSchoolRecycler.adapter = newClientAdapter
                    } else {
                        readyAdapter.submitList(t.listCourse)
                        binding.serviceSchoolRecycler.adapter = readyAdapter
                    }
                } ?: kotlin.run {
                    readyAdapter.submitList(t?.listCourse)
                    binding.serviceSchoolRecycler.adapter = readyAdapter
                }
            }
        })

        viewModel.serviceSchoolData()
    }

    override fun initEvent() {
        binding.run {
            schoolRefresh.let { refresh ->
                refresh.setEnableLoadMore(false)
                refresh.setOnRefreshListener {
                    viewModel.serviceSchoolData()
                    // The header closes after a fixed 300 ms rather than when data arrives, so a
                    // slower response lands after the spinner is gone.
                    refresh.postDelayed({ refresh.finishRefresh() }, 300)
                }
            }
        }
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun showLoading() {

    }

}
