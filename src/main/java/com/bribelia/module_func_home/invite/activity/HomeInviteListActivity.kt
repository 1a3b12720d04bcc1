/*
 * Shows a pull-to-refresh list of invite items with a header of advertisements above it, driven by
 * HomeInviteViewModel. initData starts the header and list requests. initEvent wires the adapters
 * and observes the view model's LiveData, so list, header and share data flow back into the
 * adapters and the share step. Tapping an item's invite button asks the view model for retail
 * share info. When that arrives, the cover image is loaded as a bitmap and sent to WeChat as a
 * mini program share card.
 */
package com.bribelia.module_func_home.invite.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.QuickAdapterHelper
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.glide.ImageLoadHelper
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.databinding.HomeActivityInviteListBinding
import com.bribelia.module_func_home.invite.adapter.HomeInviteHeaderAdapter
import com.bribelia.module_func_home.invite.adapter.HomeInviteListAdapter
import com.bribelia.module_func_home.invite.mvvm.response.HomeAdvertisementBean
import com.bribelia.module_func_home.invite.mvvm.response.HomeInviteListBean
import com.bribelia.module_func_home.invite.mvvm.response.HomeRetailShareBean
import com.bribelia.module_func_home.invite.mvvm.viewmodel.HomeInviteViewModel
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.ghId
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_thirdparty.wx.wechat.OpenMiniProgramType
import com.bribelia.module_thirdparty.wx.wechat.ShareWXType
import com.bribelia.module_thirdparty.wx.wechat.ThirdPartyShareUtil

/**
 * 邀请好友列表页面
 *
 * 作用：展示邀请好友相关的列表数据
 *
 */
class HomeInviteListActivity : BaseActivity() {

    /**
     * Returns the root of the lazily inflated binding, so the layout is inflated on first access
     * here.
     */
    override fun setCustomContentBindingView(): ConstraintLayout = binding.root
    private val binding: HomeActivityInviteListBinding by lazy { HomeActivityInviteListBinding.inflate(layoutInflater) }

    private val inviteListAdapter: HomeInviteListAdapter by lazy {
        HomeInviteListAdapter(glideValidContext(), mutableListOf<HomeInviteListBean.Data>())
    }
    private val headerAdapter: HomeInviteHeaderAdapter by lazy {
        HomeInviteHeaderAdapter(
            glideValidContext = glideValidContext()
        ) { index: Int, data: HomeAdvertisementBean ->
            when (index) {
                // A header click at index 1 always opens the retail page. Any other index opens
                // its redirect URL in a web page, and does nothing when that URL is empty.
                1 -> HomeRouterHelper.routeHomeInviteRetailPage()
                else -> {
                    if (data.redirectUrl.isNotEmpty()) WebRouterHelper.openWebPage(data.redirectUrl, data.title)
                }
            }
        }
    }
    private lateinit var mAdapterHelper: QuickAdapterHelper
    private val inviteViewModel by lazy { ViewModelProvider(this).get(HomeInviteViewModel::class.java) }

    /**
     * 获取子类的数据
     *
     * 作用：获取子类的数据，[BaseViewModel] 对象
     * @return [BaseViewModel] 对象
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> = inviteViewModel

    /**
     * 初始化数据
     *
     * 作用：初始化数据
     */
    override fun initData() {
        inviteViewModel.getInviteHeader()
        inviteViewModel.getInviteListData()
    }

    /**
     * 初始化事件
     *
     * 作用：初始化事件
     */
    override fun initEvent() {
        bindPageTitle("分享赚钱")
        // The helper wraps the list adapter, and the header adapter is added before it at position
        // 0, so the advertisements render above the invite rows in one RecyclerView.
        mAdapterHelper = QuickAdapterHelper.Builder(inviteListAdapter).build()
        binding.homeInviteRecycler.layoutManager = LinearLayoutManager(this@HomeInviteListActivity)
        binding.homeInviteRecycler.adapter = mAdapterHelper.adapter
        mAdapterHelper.addBeforeAdapter(0, headerAdapter.apply { setOnItemClickListener { _, _, _ -> } })
        // getItem can return null for the clicked position; in that case no share request is made.
        inviteListAdapter.addOnItemChildClickListener(R.id.home_invite_btn) { adapter, _, position ->
            val data = adapter.getItem(position)
            data?.let {
                inviteViewModel.getRetailShareInfo(it.id)
            }
        }
        // The refresh spinner is cleared after a fixed 300 ms, not when the list request finishes.
        binding.homeInviteRefresh.setOnRefreshListener {
            inviteViewModel.getInviteListData()
            binding.homeInviteRefresh.postDelayed({
                binding.homeInviteRefresh.isRefreshing = false
            }, 300)
        }
        inviteViewModel.inviteModels.observe(this@HomeInviteListActivity) {
            inviteListAdapter.submitList(it)
        }
        inviteViewModel.headerData.observe(this) {
            headerAdapter.setItem(it, null)
        }
        inviteViewModel.retailShareData.observe(this@HomeInviteListActivity) {
            // Null share data is ignored, so only a non-null result triggers a share.
            if (it != null) shareAppMessage(it)
        }
    }

    /**
     * 显示加载
     *
     * 作用：显示加载，下拉刷新中不显示加载
     */
    public override fun showLoading() {
        // While pull-to-refresh shows its own spinner, the loading dialog is skipped so only one
        // indicator appears.
        if (binding.homeInviteRefresh.isRefreshing) return
        popLoading()
    }

    /**
     * 隐藏加载
     *
     * 作用：隐藏加载
     *
     */
    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * 分享零售商品
     *
     * 作用：分享零售商品
     *
     * @param data [HomeRetailShareBean] 对象
     */
    private fun shareAppMessage(data: HomeRetailShareBean) {
        // The mini program path is plain concatenation without encoding; goodsId 12 and
        // retailShareId 34 give /course/group/buy?course_id=12&retail_share_id=34.
        val path = "/course/group/buy?course_id=" +
                data.goodsId +
                "&retail_share_id=" + data.retailShareId
        // If glideSafeWith returns null, the safe-call chain stops and no share happens; the
        // memory cache is skipped for this cover load.
        ImageLoadHelper.glideSafeWith(this)?.asBitmap()?.load(data.cover)?.apply(
            RequestOptions()
                .skipMemoryCache(true)
        )?.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                /* resource = */ resource: Bitmap,
                /* transition = */ transition: Transition<in Bitmap>?
            ) {
                // The share runs only once the bitmap is ready, using it as the card icon; online
                // builds open the release mini program, others the preview one.
                ThirdPartyShareUtil.getInstance().shareAppBrand2WX(
                    /* context = */ this@HomeInviteListActivity,
                    /* shareTo = */ ShareWXType.SHARE_2_SESSION,
                    /* domain = */ AppEnvHelper.H5.getWebUrl(),
                    /* ghId = */ AppEnvHelper.H5.ghId,
                    /* path = */ path,
                    /* title = */ data.title,
                    /* desc = */ data.intro,
                    /* ico = */ resource,
                    /* miniProgramType = */
                    if (AppEnvHelper.APP.isOnline()) OpenMiniProgramType.MINI_APP_TYPE_RELEASE
                    else OpenMiniProgramType.MINI_APP_TYPE_PREVIEW
                )
            }

            // Nothing holds the bitmap outside onResourceReady, so there is nothing to release
            // when the load is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
