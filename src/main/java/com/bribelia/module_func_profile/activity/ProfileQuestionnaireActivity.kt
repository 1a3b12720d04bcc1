/*
 * Lists the questionnaires for the class named by the routed classId and opens a questionnaire's
 * detail web page when its row is tapped. classId is set through
 * ProfileQuestionnaireActivity__TheRouter__Autowired. initEvent wires the refresh gesture, list
 * and row clicks. initData observes questionListData, swapping in the empty layout when the result
 * is empty, and requests the first load.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_profile.adapter.ProfileMyQuestionAdapter
import com.bribelia.module_func_profile.databinding.ProfileActivityMyQuestionBinding
import com.bribelia.module_func_profile.mvvm.response.ProfileMyQuestionBean
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileHomeWorkViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired

class ProfileQuestionnaireActivity : BaseActivity() {
    @Autowired(name = "classId")
    var classId: String? = null
    private val binding by lazy { ProfileActivityMyQuestionBinding.inflate(layoutInflater) }
    private val emptyBinding by lazy { BbcEmptyLayoutBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[ProfileHomeWorkViewModel::class.java] }
    private val adapter by lazy { ProfileMyQuestionAdapter() }
    override fun setCustomContentBindingView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun showLoading() {
        // During a swipe refresh the spinner already shows, so the dialog is skipped.
        if (!binding.questionSwipeRefresh.isRefreshing) {
            popLoading()
        }
    }

    override fun hideLoading() = dismissLoading()

    override fun initEvent() {
        bindPageTitle("我的问卷")

        adapter.isStateViewEnable = true

        binding.questionSwipeRefresh.setOnRefreshListener {
            viewModel.loadUserPollList(classId.toString())
            // The refresh spinner stops after a fixed 300 ms, whether or not the list has arrived.
            binding.questionSwipeRefresh.postDelayed({
                binding.questionSwipeRefresh.isRefreshing = false
            }, 300)
        }
        binding.questionRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProfileQuestionnaireActivity.adapter
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? ProfileMyQuestionBean.Data
            // A row whose item is not a ProfileMyQuestionBean.Data is ignored rather than opening
            // a page.
            item ?: return@setOnItemClickListener
            WebRouterHelper.openWebPage(H5PagePath.questionDetailWeb(item.id), "我的问卷")
        }
    }

    override fun initData() {
        viewModel.questionListData.observe(this) {
            // On an empty result, the state view is set before an empty list is submitted, so old
            // rows disappear and the empty layout with its default text shows.
            if (it.isEmpty()){
                //显示空布局
                adapter.stateView = emptyBinding.root
                adapter.submitList(emptyList())
            }else{
                adapter.submitList(it)
            }
        }
        viewModel.loadUserPollList(classId.toString())

    }
}
