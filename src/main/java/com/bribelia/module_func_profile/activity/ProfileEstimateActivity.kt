/*
 * Shows the estimate list that ProfileHomeWorkViewModel loads for the routed id, in a RecyclerView
 * under a swipe-refresh layout. initEvent sets the title, the empty-state view, the refresh
 * listener and the adapter. initData observes estimateListData and starts the first load, and each
 * refresh calls the same load again. The views, adapter and view model are created lazily on first
 * use.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_func_profile.adapter.ProfileMyEstimateAdapter
import com.bribelia.module_func_profile.databinding.ProfileActivityMyEstimateBinding
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileHomeWorkViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired

/*****
 * Desc:量表
 */
class ProfileEstimateActivity : BaseActivity()  {

    /**
     * Filled from the router parameter "id"; if it stays null, id.toString() passes the text
     * "null" to the load.
     */
    @Autowired(name = "id")
    var id:String?=null
    private val binding : ProfileActivityMyEstimateBinding by lazy { ProfileActivityMyEstimateBinding.inflate(layoutInflater) }
    private val emptyBinding: BbcEmptyLayoutBinding by lazy { BbcEmptyLayoutBinding.inflate(layoutInflater) }
    private val viewModel: ProfileHomeWorkViewModel by lazy { ViewModelProvider(this)[ProfileHomeWorkViewModel::class.java] }
    private  val adapter :ProfileMyEstimateAdapter by lazy { ProfileMyEstimateAdapter() }
    override fun showLoading() {
        // Skips the popup while the swipe spinner is already showing, so a pull-to-refresh shows
        // only one loading indicator.
        if (!binding.estimateSwipeRefresh.isRefreshing)
            popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun initData() {
        viewModel.estimateListData.observe(this){
            // An empty result sets the empty layout as the adapter's state view and clears the
            // list. The adapter then shows that layout because isStateViewEnable is set in
            // initEvent.
            if(it.isEmpty()){
                adapter.stateView = emptyBinding.root
                adapter.submitList(listOf())
            }else{
                adapter.submitList(it)
            }
        }
        viewModel.loadUserEstimateList(id.toString())
    }


    override fun initEvent() {
        bindPageTitle("我的测评")
        emptyBinding.bbcEmptyText.text = "暂无量表"
        adapter.isStateViewEnable = true
        binding.estimateSwipeRefresh.apply {
            setOnRefreshListener {
                viewModel.loadUserEstimateList(this@ProfileEstimateActivity.id.toString())
                // The spinner is cleared after a fixed 300 ms, whether or not the load has
                // returned.
                postDelayed({
                    isRefreshing = false
                }, 300)
            }
        }
        binding.estimateRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProfileEstimateActivity.adapter
        }

    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }
}
