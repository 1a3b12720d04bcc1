/*
 * Drives the video area of a live-room page from the activity-scoped live detail in
 * LiveHomeViewModel: depending on the room's state it plays the live stream, plays a recording,
 * shows a start countdown with a reservation button, or shows a status message. updateDetail is
 * the gate, and it rebuilds the views through applyLiveState only when the first detail arrives or
 * the live state changes. Reservations go out through the fragment-scoped LiveChannelViewModel and
 * come back through onApplyResult, which updates the button and fetches the detail again. Screen
 * orientation follows the view model's ssm helper. EventBus events are registered in initData and
 * unregistered in onDestroy, and they drive room events, chat visibility, the coupon mask and a
 * state re-apply after returning from another page.
 */
package com.bribelia.module_func_live.live_page.fragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.dialog.PromptLogoDialog
import com.bribelia.module_business_base.eventbus.LiveEventType.LIVE_CART_CHANGE
import com.bribelia.module_business_base.eventbus.LiveEventType.LIVE_ERROR
import com.bribelia.module_business_base.eventbus.LiveEventType.LIVE_GOODS
import com.bribelia.module_business_base.eventbus.LiveEventType.LIVE_RECOVERY
import com.bribelia.module_business_base.eventbus.LiveRoomEvent
import com.bribelia.module_business_base.eventbus.TimGroupTextReceiveEvent
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.glide.ImageLoadHelper
import com.bribelia.module_business_base.glide.getImageFromNetWithDefaults
import com.bribelia.module_business_base.glide.loadImageByBitmapWithDefaults
import com.bribelia.module_business_base.helper.BlurBitmapUtil
import com.bribelia.module_func_live.databinding.LiveFragmentMediaBinding
import com.bribelia.module_func_live.live_channel.mvvm.response.OrderResult
import com.bribelia.module_func_live.live_channel.mvvm.viewmodel.LiveChannelViewModel
import com.bribelia.module_func_live.live_page.event.ClickGetCouponEvent
import com.bribelia.module_func_live.live_page.event.PageChangePortraitEvent
import com.bribelia.module_func_live.live_page.fullscreen_chat.KeyBoardConstant
import com.bribelia.module_func_live.live_page.mvvm.response.LiveHomeDetailBean
import com.bribelia.module_func_live.live_page.mvvm.response.LiveState.STATE_FOR_ERROR
import com.bribelia.module_func_live.live_page.mvvm.response.LiveState.STATE_FOR_HAS_END
import com.bribelia.module_func_live.live_page.mvvm.response.LiveState.STATE_FOR_LIVING
import com.bribelia.module_func_live.live_page.mvvm.response.LiveState.STATE_FOR_NOT_START
import com.bribelia.module_func_live.live_page.mvvm.response.LiveState.STATE_FOR_ORDERING
import com.bribelia.module_func_live.live_page.mvvm.response.LiveState.STATE_FOR_PLAYBACK
import com.bribelia.module_func_live.live_page.mvvm.response.LiveState.STATE_FOR_PLAYBACK_END
import com.bribelia.module_func_live.live_page.mvvm.response.LiveState.STATE_FOR_UNKNOWN
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_func_statistics.version.Log161
import com.bribelia.module_gsy_player_kit.custom_player.CustomNormalAnimVideoPlayer
import com.bribelia.module_gsy_player_kit.helper.FillPattern
import com.bribelia.module_gsy_player_kit.helper.GsyConfigHelper
import com.bribelia.module_gsy_player_kit.listener.NormalPlayerStateListener
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveMediaFragment : BaseFragment() {

    /**
     * Inflated on first access; rootView hands its root to the base class, so this one binding
     * serves the fragment for its whole life.
     */
    private val binding by lazy {
        LiveFragmentMediaBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so the detail, screen state and goods flows are shared with
     * other fragments of the same activity.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(requireActivity())[LiveHomeViewModel::class.java]
    }

    /**
     * Scoped to this fragment; it is used only for reservation requests and their results.
     */
    private val channelViewModel by lazy {
        ViewModelProvider(this)[LiveChannelViewModel::class.java]
    }

    /**
     * Updated in onPictureInPictureModeChanged and read to keep the fullscreen chat and the coupon
     * view hidden while in picture-in-picture.
     */
    private var isPictureInPicture = false

    /** Collector for the latest goods event of the current room. */
    private var goodsCollectJob: Job? = null

    override fun initArgs(bundle: Bundle?) {

    }

    override fun rootView(): View {
        return binding.root
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return homeViewModel
    }

    /**
     * Calling updateDetail(null) first leaves only the back button visible until the first detail
     * arrives through the observer below.
     */
    override fun initData() {
        updateDetail(null)
        EventBus.getDefault().register(this)
        // Null emissions are skipped, so the current screen stays as it is until a real detail
        // arrives.
        homeViewModel.liveDetailLiveData.observe(this) {
            it?.let { bean ->
                handleLiveRoomCoverAndDesc(bean)
                updateDetail(bean)
            }
        }
        channelViewModel.liveApplyLiveData.observe(this) {
            onApplyResult(it)
        }

        // Requests landscape while ssm reports horizontal and portrait otherwise; the
        // configuration change that follows is handled in onConfigurationChanged.
        homeViewModel.ssm.isHLiveData().observe(this) { isH ->
            if (isH) activity?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The shop card is shown only when goods.isShow converts to 1; a null joy bean or null
        // goods hides it.
        lifecycleScope.launch {
            homeViewModel.liveJoyLiveData.collect {
                binding.fullChatView.setShopCardShow(it?.goods?.isShow?.toInt() == 1)
            }
        }

        // 仅在全屏且非画中画时展示全屏优惠券
        lifecycleScope.launch {
            // With collectLatest, a newer coupon message cancels the handling of the previous one
            // if that is still running. Together the two checks let a message through only when
            // the screen is horizontal and not in picture-in-picture.
            homeViewModel.msgForCouponGet.collectLatest { receiveEvent ->
                if (!homeViewModel.ssm.isH() && !isPictureInPicture) return@collectLatest
                if (isPictureInPicture) return@collectLatest
                binding.fullChatView.bindFullscreenCouponView(receiveEvent, homeViewModel, lifecycleScope)
            }
        }
    }

    /**
     * The detail last accepted by updateDetail; the next emission is compared against it, and the
     * configuration, chat and resume handlers read it.
     */
    private var detailBean: LiveHomeDetailBean? = null

    override fun initEvent() {
        binding.ivBack.setDebouncedClickListener {
            handleBack()
        }
    }

    /**
     * Called at the start of every applyLiveState, so a stream from the previous state is stopped
     * before the new state's views are shown.
     */
    private fun releasePlayers() {
        binding.mediaPlayView.release()
        binding.mediaPlaybackView.release()
    }

    /** 直播间是否已跳转到其他页面（如 DoctorHomeNewPageActivity），返回时需刷新状态 */
    private var pendingDetailRefresh = false

    /**
     * 父页面传递的直播详情
     */
    private fun updateDetail(bean: LiveHomeDetailBean?) {
        // A null bean only shows the empty state and leaves detailBean unchanged.
        if (bean == null) {
            showEmptyState()
        } else {
            bean.let { current ->
                val detailState = current.liveState()
                val previous = detailBean
                // The views are rebuilt only on the first detail or when liveState() differs. For
                // example, a change from not-started to living rebuilds them, while a second
                // living detail that differs only in its reserve count just replaces detailBean,
                // so the running player is not restarted.
                when {
                    previous == null -> {
                        detailBean = current
                        applyLiveState(current)
                    }
                    previous.liveState() != detailState -> {
                        detailBean = current
                        applyLiveState(current)
                    }
                    else -> {
                        detailBean = current
                    }
                }
            }
        }
    }

    /**
     * The blurred cover is drawn by two paths. The first downloads the image on the IO dispatcher,
     * blurs it there with radius 25 and switches to Main only to set ivBrushCover. The second
     * loads it through Glide.
     */
    private fun handleLiveRoomCoverAndDesc(liveDto: LiveHomeDetailBean?) {
        //直播间封面
        liveDto?.frontCover?.let { url ->
            lifecycleScope.launch(Dispatchers.IO) {
                getImageFromNetWithDefaults(glideValidContext(), url)?.also {
                    val blurBitmap =
                        BlurBitmapUtil.getBlurBitmap(glideValidContext(), it, 25f)
                    withContext(Dispatchers.Main) {
                        binding.ivBrushCover.loadImageByBitmapWithDefaults(blurBitmap)
                    }
                }
            }

            // glideSafeWith can return null, in which case the safe calls skip the whole request.
            // DiskCacheStrategy.ALL caches both the source and the decoded bitmap on disk.
            ImageLoadHelper.glideSafeWith(glideValidContext())
                ?.asBitmap()
                ?.load(url)
                ?.apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.bribelia.module_resource.R.drawable.mr_placeholder)
                )
                ?.into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Runs in lifecycleScope, so the blur and the image update are dropped
                        // once the fragment's lifecycle is destroyed.
                        lifecycleScope.launch {
                            val blurBitmap =
                                BlurBitmapUtil.getBlurBitmap(
                                    glideValidContext(),
                                    resource,
                                    25f
                                )
                            withContext(Dispatchers.Main) {
                                binding.ivBrushCover.loadImageByBitmapWithDefaults(blurBitmap)
                            }
                        }
                    }
                })
        }

        // Set even when liveDto is null, which clears the reserve count text.
        binding.tvOrderCount.text = liveDto?.reserveCount
    }

    /**
     * Everything except the back button is hidden, so the user can still leave the page.
     */
    private fun showEmptyState() {
        hideContentViews()
        binding.ivBack.isVisible = true
    }

    /**
     * This also hides ivBack, so every state shown afterwards has to turn the back button on again
     * itself.
     */
    private fun hideContentViews() {
        binding.mediaPlayView.isVisible = false
        binding.mediaPlaybackView.isVisible = false
        binding.groupCover.isVisible = false
        binding.ivBack.isVisible = false
        binding.groupCountDown.isVisible = false
        binding.tvLiveStateDes.isVisible = false
    }

    /**
     * Each branch starts from a blank screen with both players released and turns on only the
     * views it needs.
     */
    private fun applyLiveState(bean: LiveHomeDetailBean) {
        hideContentViews()
        releasePlayers()
        when (bean.liveState()) {
            STATE_FOR_LIVING -> {
                // The state and isLiving() are checked separately; when the state says living but
                // isLiving() is false, the host-away message is shown instead of a player.
                if (bean.isLiving()) playLiveStream(bean)
                else showStateMessage("主播暂时离开,请稍后再来", bean)
            }

            // The three playback and ended states share one rule: play the recording when
            // isPlayBack() is true, otherwise say that the replay is still being generated.
            STATE_FOR_PLAYBACK, STATE_FOR_PLAYBACK_END, STATE_FOR_HAS_END -> {
                if (bean.isPlayBack()) playPlayback(bean)
                else showStateMessage("直播已结束，直播回放生成中...", bean)
            }

            STATE_FOR_NOT_START, STATE_FOR_ORDERING -> {
                val currentTime = System.currentTimeMillis()
                // A missing start or end time becomes "0", which parseTime turns into 0. Example:
                // start at 20:00 and end at 21:00 with the time now 19:30 gives a countdown, while
                // 20:30 gives the not-started message. A missing end time (0) while the start is
                // still ahead also gives the message.
                val startTime = parseTime(bean.taskStartTime ?: "0")
                val endTime = parseTime(bean.taskEndTime ?: "0")
                if (currentTime - startTime <= 0) {
                    if (currentTime - endTime > 0) showStateMessage("直播暂未开始", bean)
                    else showCountdown(bean)
                } else showStateMessage("直播暂未开始", bean)
            }

            STATE_FOR_ERROR, STATE_FOR_UNKNOWN -> {
                showStateMessage("主播暂时离开,请稍后再来", bean)
            }
        }
    }

    /**
     * The countdown receives the milliseconds left until taskStartTime and lifecycleScope, and
     * calls onCountDownFinished when it runs out.
     */
    private fun showCountdown(bean: LiveHomeDetailBean?) {
        binding.ivBack.isVisible = true
        // The cover group is shown only when the detail has a non-empty frontCover.
        binding.groupCover.isVisible = !bean?.frontCover.isNullOrEmpty()
        binding.groupCountDown.isVisible = true
        binding.tvLiveCountDownTitle.text = bean?.statusMsg
        binding.liveCountDown.refreshTimeView(
            getCountdownMillis(bean),
            lifecycleScope
        ) {
            onCountDownFinished()
        }
        // A missing isReservat is treated as "0", meaning not reserved.
        updateOrderButton(bean?.isReservat ?: "0")
    }

    private fun showStateMessage(message: String, bean: LiveHomeDetailBean) {
        // Leaves landscape before the message is shown, so status text is displayed in the
        // portrait layout.
        exitFullscreenIfNeeded()
        binding.ivBack.isVisible = true
        binding.tvLiveStateDes.isVisible = true
        binding.tvLiveStateDes.text = message
        binding.groupCover.isVisible = !bean.frontCover.isNullOrEmpty()
    }

    private fun getCountdownMillis(bean: LiveHomeDetailBean?): Long {
        // A null start time becomes the string "null", which parseTime turns into 0, giving a
        // negative value. For a start at 20:00:00 and the time now 19:59:00, the result is 60000.
        return parseTime(bean?.taskStartTime.toString()) - System.currentTimeMillis()
    }

    private fun onCountDownFinished() {
        // Waits one second and then requests the detail for the current taskId again; if there is
        // no detail or taskId, null is passed. The new state comes back through liveDetailLiveData
        // and updateDetail.
        lifecycleScope.launch {
            delay(1000)
            homeViewModel.liveHomeDetail(homeViewModel.liveDetailLiveData.value?.taskId?.toInt()?.toString())
        }
    }

    /**
     * 播放最终直播轨
     */
    private fun playLiveStream(bean: LiveHomeDetailBean) {
        // Without an flvUrl the method returns early, and the screen stays as hideContentViews
        // left it.
        val url = bean.flvUrl ?: return

        binding.mediaPlayView.apply {
            isVisible = true
            GsyConfigHelper.playerFillPattern(FillPattern.SCREEN_TYPE_DEFAULT)
            bindPlayer("", "", url, 0, true)
            backButton.setDebouncedClickListener {
                handleBack()
            }
            fullscreenButton?.setDebouncedClickListener {
                toggleFullscreen()
            }
            // The isShow argument is ignored: each controller callback flips the chat overlay, but
            // only while the stored detail is living and the screen is horizontal.
            playerStateListener = object : NormalPlayerStateListener() {
                override fun onControlShow(isShow: Boolean) {
                    if (detailBean?.liveState() != STATE_FOR_LIVING || !homeViewModel.ssm.isH()) return
                    if (binding.fullChatView.isVisible) binding.fullChatView.isVisible = false
                    else binding.fullChatView.isVisible = true
                }
            }
        }

        // The chat overlay is shown right away only in landscape. It gets the current IM group id
        // and the shared default message list, which onDestroyView clears.
        binding.fullChatView.apply {
            if (homeViewModel.ssm.isH()) {
                isVisible = true
            }
            bindGroupId(homeViewModel.liveDetailLiveData.value?.imGroupId)
            bindBackgroundColor(com.bribelia.module_resource.R.color.mr_black_30)
            bindChatMsgList(KeyBoardConstant.INSTANCE.defaultMsgList)
        }
    }

    /** 播放回放轨 */
    private fun playPlayback(bean: LiveHomeDetailBean) {
        val playbackUrl = bean.playbackUrl ?: return

        binding.mediaPlaybackView.apply {
            isVisible = true
            GsyConfigHelper.playerFillPattern(FillPattern.SCREEN_TYPE_DEFAULT)
            bindPlayer(
                homeViewModel.liveDetailLiveData.value?.frontCover.toString(),
                "",
                playbackUrl,
                0L,
                true
            )
            backButton.setDebouncedClickListener {
                handleBack()
            }
            fullscreenButton?.setDebouncedClickListener {
                toggleFullscreen()
            }
        }
    }

    /**
     * "0" means not reserved and any other value means reserved. The click listener captures
     * reserveState when it is bound, so each call replaces the listener, and the button does not
     * read the bean again when clicked.
     */
    private fun updateOrderButton(reserveState: String) {
        binding.tvOrderButton.apply {
            isVisible = true
            text = if (reserveState == "0") "立即预约" else "取消预约"
            isSelected = reserveState != "0"
            setOnClickListener {
                // An analytics event with "order" or "cancel" is logged before any request or
                // dialog.
                Log161.kpjtDetailPageOrderClick(
                    homeViewModel.liveDetailLiveData.value?.taskId.toString(),
                    homeViewModel.liveDetailLiveData.value?.name.toString(),
                    if (reserveState == "0") "order" else "cancel"
                )

                // Reserving sends type "1" at once behind a loading indicator. Cancelling first
                // shows a dialog that cannot be dismissed by cancelling, and only its confirm
                // button sends type "2". A missing taskId is sent as the text "null" on both
                // paths.
                if (reserveState == "0") {
                    popLoading()
                    channelViewModel.liveApply(
                        homeViewModel.liveDetailLiveData.value?.taskId?.toString() ?: "null",
                        "1"
                    )
                } else {
                    PromptDialog.newInstance(
                        childFragmentManager,
                        title = "确定取消预约吗？",
                        content = "亲爱的用户，取消后需重新预约哦",
                        cancelButtonText = "暂不取消",
                        okButtonText = "确认取消",
                        cancelable = false,
                        cancelCallback = { },
                        okCallback = {
                            popLoading()
                            channelViewModel.liveApply(
                                homeViewModel.liveDetailLiveData.value?.taskId.toString(),
                                "2"
                            )
                        }
                    )
                }
            }
        }


    }

    /**
     * Only currentState "1" counts as reserved: the button switches to cancel and a success dialog
     * shows the server message. Any other state resets the button to "0". After either case the
     * detail is fetched again when a taskId exists.
     */
    private fun onApplyResult(result: OrderResult) {
        dismissLoading()
        var type = "0"
        if (result.currentState == "1") {
            type = "1"
            updateOrderButton(type)
            PromptLogoDialog.newInstance(
                childFragmentManager,
                topLogoRes = com.bribelia.module_resource.R.drawable.mr_apply_sucess_logo,
                title = "预约成功",
                content = result.msg.toString(),
                okButtonText = "知道了",
                okCallback = {})
        } else {
            updateOrderButton(type)
        }
        homeViewModel.liveDetailLiveData.value?.taskId?.toInt()?.let {
            homeViewModel.liveHomeDetail(it.toString())
        }
    }

    /**
     * In landscape, back only changes the screen state, and the isH observer in initData then
     * rotates to portrait. In portrait, back finishes the activity.
     */
    private fun handleBack() {
        if (homeViewModel.ssm.isH()) {
            homeViewModel.ssm.changeScreen()
        } else {
            activity?.finish()
        }
    }

    /**
     * Only a living room is affected: the chat overlay is shown in landscape outside
     * picture-in-picture and hidden in every other case. Other states leave the overlay untouched.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (detailBean?.isLiving() == true) {
            if (homeViewModel.ssm.isH()) {
                if (isPictureInPicture) binding.fullChatView.isVisible = false
                else binding.fullChatView.isVisible = true
            } else binding.fullChatView.isVisible = false
        }
    }

    /**
     * Besides unregistering from EventBus and releasing both players, this resets the player fill
     * pattern and CustomNormalAnimVideoPlayer.audioType, both of which are set through static
     * members.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        GsyConfigHelper.playerFillPattern(FillPattern.SCREEN_TYPE_DEFAULT)
        binding.mediaPlayView.release()
        binding.mediaPlaybackView.release()
        CustomNormalAnimVideoPlayer.audioType = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the shared default message list that playLiveStream gave to the chat view.
        KeyBoardConstant.INSTANCE.defaultMsgList.clear()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isPictureInPicture = isInPictureInPictureMode
    }

    /**
     * Re-applies the stored detail even though its state has not changed; because applyLiveState
     * releases the players first, playback starts again from scratch.
     */
    override fun onResume() {
        super.onResume()
        if (pendingDetailRefresh) {
            pendingDetailRefresh = false
            // 用当前的 detailBean 重新应用直播状态
            detailBean?.let { applyLiveState(it) }
        }
    }

    /**
     * Only the exact pair ("LiveHomeActivity", "DoctorHomeNewPageActivity") sets the flag that
     * onResume consumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(pair: Pair<String, String>?) {
        pair?.let {
            val onString = it.first
            val closeString = it.second
            if (onString == "LiveHomeActivity" && closeString == "DoctorHomeNewPageActivity") {
                pendingDetailRefresh = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LiveRoomEvent?) {
        if (event == null) return
        val taskId = event.taskId ?: return

        // Events for other rooms are ignored. The current taskId is compared as a string, so with
        // no detail loaded it becomes "null".
        if (taskId == homeViewModel.liveDetailLiveData.value?.taskId.toString()) {


            when (event.liveEventType) {

                // An error only shows a toast and a recovery does nothing; every unlisted event
                // type falls to the else branch and fetches the detail again.
                LIVE_ERROR -> Toaster.showShort("主播暂时离开")

                LIVE_RECOVERY -> {
                }

                LIVE_GOODS -> {
                    if (!event.goodId.isNullOrEmpty()) {
                        // Each LIVE_GOODS event replaces the collector of the previous one.
                        // needGoodRefresh is cleared after the first non-null
                        // emission so later emissions do not force another refresh.
                        goodsCollectJob?.cancel()
                        goodsCollectJob = lifecycleScope.launch {
                            homeViewModel.liveJoyContentInfoUiData.collect {
                                if (it != null) {
                                    homeViewModel.updateGoodCard(event.goodCardTimeout, event.goodId, event.needGoodRefresh)
                                    event.needGoodRefresh = false
                                }
                            }
                        }
                    }
                }

                // Starts another collector tied to lifecycleScope that applies the same isShow
                // rule as the one in initData.
                LIVE_CART_CHANGE -> {
                    lifecycleScope.launch {
                        homeViewModel.liveJoyLiveData.collect {
                            binding.fullChatView.setShopCardShow(it?.goods?.isShow?.toInt() == 1)
                        }
                    }
                }

                else -> {
                    homeViewModel.liveHomeDetail(taskId)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimGroupTextReceiveEvent?) {
        // An incoming group message brings back a hidden chat overlay, but only while living in
        // landscape; the message itself is not read.
        if (detailBean?.isLiving() == true && homeViewModel.ssm.isH()) {
            if (binding.fullChatView.isGone) binding.fullChatView.isVisible = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PageChangePortraitEvent?) {
        event?.let {
            // handleBack leaves landscape, or finishes the activity if the screen is already
            // portrait. After 500 ms, a null showProductListDialog is published as false.
            handleBack()

            lifecycleScope.launch {
                delay(500)
                homeViewModel.showProductDialogList.value = event.showProductListDialog == true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ClickGetCouponEvent?) {
        if (event != null) {
            // After 500 ms this leaves landscape and removes the fullscreen coupon mask.
            lifecycleScope.launch {
                delay(500)
                exitFullscreenIfNeeded()

                //销毁遮罩窗
                binding.fullChatView.hideFullscreenCouponView()
            }
        }
    }

    // 切换到全屏模式/切换到竖屏模式
    private fun toggleFullscreen() {
        // Flips the screen state whatever the current orientation is; the isH observer then
        // applies the rotation.
        homeViewModel.ssm.changeScreen()
    }

    private fun exitFullscreenIfNeeded() {
        // Changes the screen state only when it is horizontal, so calling this in portrait has no
        // effect.
        if (homeViewModel.ssm.isH()) {
            homeViewModel.ssm.changeScreen()
        }
    }

    companion object {
        /**
         * Format of taskStartTime and taskEndTime, parsed with the device's default locale and
         * time zone.
         */
        const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
        fun newInstance() = LiveMediaFragment()
    }

    private fun parseTime(timeStr: String, format: String = TIME_FORMAT): Long {
        // Returns epoch milliseconds, or 0 when parsing throws ParseException or yields null;
        // callers treat 0 as an unknown time.
        return try {
            SimpleDateFormat(format, Locale.getDefault()).parse(timeStr)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

}
