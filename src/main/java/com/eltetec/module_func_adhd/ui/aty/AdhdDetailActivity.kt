/*
 * Screen showing an ADHD program's detail as one RecyclerView list of title, report, info and game
 * rows. The ViewModel supplies the items and signals changes through contentRvRefreshLiveData,
 * which initEvent turns into full or single-row redraws. Loading is triggered from onResume, so
 * the data reloads each time the screen comes back to the foreground. Report and game row taps are
 * forwarded to the ViewModel. Route parameters fill userProgramId and itemName, and itemName
 * becomes the page title.
 */
package com.eltetec.module_func_adhd.ui.aty

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.eltetec.module_func_adhd.databinding.AdhdActivityDetailBinding
import com.eltetec.module_func_adhd.ui.holder.AdhdDetailGameItemViewHolder
import com.eltetec.module_func_adhd.ui.holder.AdhdDetailInfoItemViewHolder
import com.eltetec.module_func_adhd.ui.holder.AdhdDetailReportItemViewHolder
import com.eltetec.module_func_adhd.ui.holder.AdhdDetailTitleItemViewHolder
import com.eltetec.module_func_adhd.ui.state.AdhdDetailGameItemUiState
import com.eltetec.module_func_adhd.ui.state.AdhdDetailInfoItemUiState
import com.eltetec.module_func_adhd.ui.state.AdhdDetailReportItemUiState
import com.eltetec.module_func_adhd.ui.state.AdhdDetailTitleItemUiState
import com.eltetec.module_func_adhd.ui.vm.AdhdDetailViewModel
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.CommonItemDecoration
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired

@Deprecated("改为了H5页面")
class AdhdDetailActivity : BaseActivity() {

    val binding by lazy { AdhdActivityDetailBinding.inflate(layoutInflater) }

    /**
     * Created lazily with the activity as owner, so the ViewModel outlives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[AdhdDetailViewModel::class.java] }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return viewModel
    }

    /**
     * Base activity loading hooks map onto this activity's popLoading and dismissLoading.
     */
    override fun hideLoading() {
        dismissLoading()
    }

    @Autowired
    var userProgramId: Int? = null

    @Autowired
    var itemName: String? = null

    override fun initData() {
        // orEmpty gives an empty title when no itemName arrived with the route.
        bindPageTitle(itemName.orEmpty())
        bindCommonTopVisibility(false)
        initStatusBar(isDarkFont = false, fitsWindow = false)
        with(binding) {
            // With fitsWindow off, content draws under the status bar. The top bar's top margin is
            // set to the system bar inset so it sits below it.
            fixViewOnFull(binding.topBar) { systemBar ->
                binding.topBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = systemBar.top
                }
            }

            binding.ivBack.setDebouncedClickListener(onClick = {
                onBackPressedDispatcher.onBackPressed()
            })

            rvContent.layoutManager = LinearLayoutManager(this@AdhdDetailActivity)
            // Puts a 12dp vertical gap between rows.
            rvContent.addItemDecoration(CommonItemDecoration(verticalSpacing = 12.dpToPx()))

            // MultiType picks the holder by the item's class, so each UI-state type is registered
            // with its own holder.
            val mAdapter = MultiTypeAdapter()
            mAdapter.register(AdhdDetailTitleItemUiState::class.java, AdhdDetailTitleItemViewHolder())
            mAdapter.register(
                AdhdDetailReportItemUiState::class.java, AdhdDetailReportItemViewHolder {
                    viewModel.lookReport(it)
                }
            )
            mAdapter.register(AdhdDetailInfoItemUiState::class.java, AdhdDetailInfoItemViewHolder())
            mAdapter.register(
                AdhdDetailGameItemUiState::class.java,
                AdhdDetailGameItemViewHolder {
                    viewModel.goToGame(it.data)
                }
            )
            // After this assignment, redraws are driven only by contentRvRefreshLiveData in
            // initEvent.
            mAdapter.items = viewModel.items
            rvContent.adapter = mAdapter


        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvent() {
        // -1 刷新全部，-2 不刷新，其余为要刷新的位置
        viewModel.contentRvRefreshLiveData.observe(this) {
            // -1 redraws every row and -2 does nothing. Any other value redraws one position, for
            // example 3 redraws only the fourth row.
            if (it == -1) {
                binding.rvContent.adapter?.notifyDataSetChanged()
            } else if (it == -2) {
                return@observe
            } else {
                binding.rvContent.adapter?.notifyItemChanged(it!!)
            }
        }
    }

    override fun onResume() {
        // load runs before super.onResume on every resume, including the first.
        viewModel.load()
        super.onResume()
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun showLoading() {
        popLoading()
    }
}
