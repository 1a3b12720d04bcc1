package com.bribelia.module_func_live.live_page.activity

import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.databinding.LiveActivityLiveHomePageComboBinding
import com.bribelia.module_func_live.live_channel.mvvm.viewmodel.LiveChannelViewModel
import com.bribelia.module_func_live.live_page.event.GoodPayEvent
import com.bribelia.module_func_live.live_page.event.ReJoinGroupEvent
import com.bribelia.module_func_live.live_page.fragment.LiveAlbumFragment
import com.bribelia.module_func_live.live_page.fragment.LiveMediaFragment
import com.bribelia.module_func_live.live_page.mvvm.response.LiveTabBean
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播间: the live player on top, the 互动/简介 tabs below, and the share, coupon and goods actions
 * of the room. Opened through "/live/home_page" with taskId, shareUserId and liveShareInfoStr.
 */
class LiveHomeActivity : BaseActivity() {

    var liveShareInfoStr: String? = null

    var shareUserId: String? = null

    var taskId: String? = null

    private val binding by lazy { LiveActivityLiveHomePageComboBinding.inflate(layoutInflater) }

    /**
     * Activity scoped: the media, chat and intro fragments read the same instance.
     */
    private val homeViewModel by lazy { ViewModelProvider(this)[LiveHomeViewModel::class.java] }

    private val channelViewModel by lazy { ViewModelProvider(this)[LiveChannelViewModel::class.java] }

    private val bbcViewModel by lazy { ViewModelProvider(this)[BbcViewModel::class.java] }

    private var payType: Int? = null

    override fun getChildData(): BaseViewModel<out BaseRepository> = homeViewModel

    override fun setCustomContentBindingView(): View = binding.root

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        homeViewModel.liveTaskId = taskId
        targetFragmentAdd(LiveMediaFragment.newInstance(), R.id.fl_live_container)
        targetFragmentAdd(LiveAlbumFragment.newInstance(), R.id.rlv_live_album)

        homeViewModel.tabLiveData.observe(this) { setupTabPager(it) }
        homeViewModel.liveDetailLiveData.observe(this) { detail ->
            // The room's IM group is joined once its id is known, as the chat page does.
            detail?.imGroupId?.let { joinLiveGroup(it) }
        }
        // In landscape only the player stays, so the tabs and the room actions are hidden.
        homeViewModel.ssm.isHLiveData().observe(this) { isH ->
            binding.groupFull.isVisible = !isH
        }
        channelViewModel.shareInfoLiveData.observe(this) {
            BottomShareDialog(this, lifecycleScope, shareInfo = it, showPoster = false).show()
        }
        bbcViewModel.groupPayParamsLiveData.observe(this) {
            it ?: return@observe
            PaymentApiRouter.startMethodRealPay(lifecycleScope, payType, this, it.transformSdkRequest())
        }

        homeViewModel.liveTabInfo()
        homeViewModel.liveHomeDetail(taskId)
        homeViewModel.liveLecturerInfo(taskId)
        homeViewModel.liveJoinContent(taskId)
        homeViewModel.liveCouponsList(taskId)
    }

    override fun initEvent() {
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        binding.ivShare.setOnClickListener {
            channelViewModel.liveShare(taskId, liveShareInfoStr)
        }
        binding.ivCoupon.setOnClickListener {
            homeViewModel.showCouponDialog.value = true
        }
    }

    private fun setupTabPager(tabs: List<LiveTabBean>) {
        binding.liveViewpage.apply {
            isSaveEnabled = false
            adapter = BasePagerAdapter(this@LiveHomeActivity, tabs)
        }
        TabLayoutMediator(binding.tabPageTitle, binding.liveViewpage, true) { tab, pos ->
            tab.text = tabs[pos].liveTabTitle
        }.attach()
    }

    private fun joinLiveGroup(groupId: String) {
        TheRouter.build("/service/room_trans")
            .withString("groupId", groupId)
            .withInt("joinType", 1)
            .navigation()
    }

    /**
     * The chat could not send because the user is not in the room's group: join it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReJoinGroupEvent?) {
        event ?: return
        homeViewModel.liveDetailLiveData.value?.imGroupId?.let { joinLiveGroup(it) }
    }

    /**
     * 立即支付 in a goods dialog: the pay sheet, then the group-therapy order of the good, with
     * the coupon's price and code when the good was redeemed with a coupon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GoodPayEvent?) {
        val good = event?.good ?: return
        val coupon = event.wrapperCouponGood?.group
        PaymentApiRouter.showPayDialog(
            lifecycleScope,
            this,
            coupon?.price ?: good.liveGoodsPrice ?: good.goodsPrice,
            coupon?.title ?: good.goodsName
        ) { selectedPayType, hbPeriods ->
            payType = selectedPayType
            bbcViewModel.groupPayParams(
                good.goodsId?.toString(),
                hbPeriods.toString(),
                "0",
                selectedPayType.toString(),
                shareUserId,
                null,
                coupon?.couponCode,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
