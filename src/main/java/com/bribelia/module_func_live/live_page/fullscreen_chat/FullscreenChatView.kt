/*
 * A full-screen live-room chat overlay that inflates its own layout, lists chat messages in a
 * vertical RecyclerView, and lets the user either send a like or send text typed into the input.
 * Outgoing text is posted as a TimGroupSendEvent and, once a group id has been bound through
 * bindGroupId, also sent through TencentRoomKitHelper. After a send, the visible list is replaced
 * by KeyBoardConstant.INSTANCE.getDefaultMsgList(). Incoming group text arrives through EventBus
 * on the main thread and is appended one message at a time. A Compose coupon view can be shown on
 * demand and hides itself after a delay derived from the coupon's timeout.
 */
package com.bribelia.module_func_live.live_page.fullscreen_chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorRes
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_business_base.entity.message.ChatMsgType
import com.bribelia.module_business_base.eventbus.TimGroupTextReceiveEvent
import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.databinding.LiveChatFullscreenItemBinding
import com.bribelia.module_func_live.databinding.LiveFullscreenChatBinding
import com.bribelia.module_func_live.live_page.compose_ui.components.CouponGetView
import com.bribelia.module_func_live.live_page.event.PageChangePortraitEvent
import com.bribelia.module_func_live.live_page.event.ReJoinGroupEvent
import com.bribelia.module_func_live.live_page.event.TimGroupSendEvent
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_func_room.helper.TencentRoomKitHelper
import com.hjq.toast.Toaster
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class FullscreenChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with no parent so that setupRootLayout can give it ConstraintLayout params before
     * adding it to this view.
     */
    private val binding = LiveFullscreenChatBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * A null or empty value keeps sendMessage on the local path, which never calls
     * TencentRoomKitHelper.
     */
    private var groupId: String? = null

    // Declared before init so the delegate exists when initViews() runs
    private val fullChatAdapter: FullChatAdapter by lazy { FullChatAdapter() }

    init {
        // Registration here and in onAttachedToWindow is paired with the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this)
        initViews()
    }

    private fun initViews() {
        setupRootLayout()
        setupRecyclerView()
        setupListeners()
        setupInputView()
    }

    private fun setupRootLayout() {
        // A size of 0 by 0 with all four edges tied to the parent means match-constraint, so the
        // inflated tree fills this view.
        binding.root.layoutParams = LayoutParams(
            0,
            0
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        addView(binding.root)
    }

    private fun setupRecyclerView() {
        binding.rlvChat.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is attached only if none is set yet; appendChatMessage and
            // bindChatMsgList repeat the same check.
            if (adapter == null) {
                adapter = fullChatAdapter
            }
        }
    }

    private fun setupListeners() {
        // One button has two roles, matching the icon swap in setupInputView: empty input plays a
        // like animation, and any text, even whitespace only, is sent.
        binding.ivLike.setOnClickListener {
            vibrate()
            if (TextUtils.isEmpty(binding.etInput.text)) {
                // 点赞
                binding.likeView.addFavor()
                return@setOnClickListener
            }
            val userInfo = AccountApiRouter.account
            // The sender name prefers userRealName and falls back to userNickName; with no
            // account, both the name and the portrait are null.
            val self = ChatMessage(
                msgId = UUID.randomUUID().toString(),
                msgType = ChatMsgType.TYPE_FOR_TEXT_RECEIVE,
                msgContent = binding.etInput.text.toString(),
                groupMsg = true,
                msgSenderNickName = (userInfo?.userRealName ?: userInfo?.userNickName),
                msgSenderPortrait = userInfo?.userAvatar,
            )
            // Uses whatever id bindGroupId last stored, which may still be null.
            sendMessage(self, groupId)
        }

        // This is the same drawable the like button shows while the input is empty.
        binding.likeView.addLikeImages(listOf(R.drawable.live_icon_chat_love))

        binding.ivShop.setOnClickListener {
            // The click only posts the event; this view changes nothing about orientation itself.
            EventBus.getDefault().post(PageChangePortraitEvent(true))
        }
    }

    @SuppressLint("WrongConstant", "MissingPermission")
    fun vibrate() {
        // VibratorManager exists from API 31 (S); older versions fall back to the VIBRATOR_SERVICE
        // lookup.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // This is a 50 ms one-shot, and -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        vibrator.vibrate(VibrationEffect.createOneShot(50, -1))
    }


    private fun setupInputView() {
        binding.etInput.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, so the button shows the send icon whenever any character,
            // including a space, is present.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    // 显示点赞
                    binding.ivLike.setImageResource(R.drawable.live_icon_chat_love)
                } else {
                    // 显示发送按钮
                    binding.ivLike.setImageResource(R.drawable.live_icon_send)
                }
            }
        })
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Unlike the button path, this check rejects whitespace-only text and shows a
                // short toast.
                if (binding.etInput.text.toString().isBlank()) {
                    Toaster.showShort("内容不能为空")
                } else {
                    val userInfo = AccountApiRouter.account
                    val self = ChatMessage(
                        msgId = UUID.randomUUID().toString(),
                        msgType = ChatMsgType.TYPE_FOR_TEXT_RECEIVE,
                        msgContent = binding.etInput.text.toString(),
                        groupMsg = true,
                        msgSenderNickName = (userInfo?.userRealName ?: userInfo?.userNickName),
                        msgSenderPortrait = userInfo?.userAvatar,
                    )
                    sendMessage(self, groupId)
                }
                // Returning true consumes the send action, including after the empty-content
                // toast, so the keyboard's default handling is skipped.
                return@setOnEditorActionListener true
            }
            // Other IME actions are left to default handling.
            false
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard is needed because init has already registered once, and EventBus throws if the
        // same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery lets the handler touch the RecyclerView directly, even when the event is
     * posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimGroupTextReceiveEvent?) {
        Timber.e("softInputHeight------tim-group----" + event?.msgContent)
        // The arguments are positional; a missing msgId gets a random UUID, and the other missing
        // fields stay null.
        appendChatMessage(
            ChatMessage(
                event?.msgId ?: UUID.randomUUID().toString(),
                event?.msgSenderUserId,
                event?.msgGroupId,
                ChatMsgType.TYPE_FOR_TEXT_RECEIVE,
                event?.msgContent,
                groupMsg = true,
                event?.msgSenderUserName,
                event?.msgFromUserPortrait,
                event?.msgIdentityDesc,
            )
        )
    }

    fun setShopCardShow(isSHow: Boolean) {
        binding.ivShop.visibility = if (isSHow) View.VISIBLE else View.GONE
    }

    /**
     * Adds a single message to the end and scrolls to it; a null message is ignored.
     */
    fun appendChatMessage(message: ChatMessage?) {
        message ?: return
        binding.rlvChat.run {
            if (adapter == null) {
                adapter = fullChatAdapter
                fullChatAdapter.add(message)
            } else {
                (adapter as? FullChatAdapter)?.add(message)
            }
            // Example: after the first add, itemCount is 1, so newIndex is 0; coerceAtLeast only
            // matters if the add did not happen and the count is 0, turning -1 into 0.
            val newIndex = (binding.rlvChat.adapter?.itemCount ?: 0) - 1
            scrollToPosition(newIndex.coerceAtLeast(0))
        }
    }


    fun bindBackgroundColor(@ColorRes res: Int) {
        binding.root.setBackgroundColor(AppKit.getColor(res))
    }

    /**
     * TimGroupSendEvent is posted before anything else, whether or not a group is bound. Without a
     * group id, the list is rebuilt from KeyBoardConstant.INSTANCE.getDefaultMsgList() and the input is not
     * cleared.
     */
    fun sendMessage(self: ChatMessage, groupId: String?) {
        EventBus.getDefault().post(TimGroupSendEvent(self))
        if (groupId.isNullOrEmpty()) {
            val finalList = mutableListOf<ChatMessage>()
            val resultList = KeyBoardConstant.INSTANCE.getDefaultMsgList()
            val seenIds = mutableSetOf<String>()
            val uniqueListA = resultList.filter { seenIds.add(it.msgId) }
            finalList.addAll(resultList)
            bindChatMsgList(finalList)
        } else {
            // There are three callbacks. The first two rebuild the list and clear the input when
            // called with true, and the first also shows a debug toast when
            // AppKit.OPEN_CUSTOM_HOST_FLAG is set. The third posts a rejoin request.
            TencentRoomKitHelper.sendGroupTextMessage(
                self.msgContent,
                groupId,
                {
                    if (it) {
                        // The whole default list is submitted, replacing any messages appended
                        // from received events.
                        val finalList = mutableListOf<ChatMessage>()
                        val resultList = KeyBoardConstant.INSTANCE.getDefaultMsgList()
                        val seenIds = mutableSetOf<String>()
                        val uniqueListA = resultList.filter { seenIds.add(it.msgId) }
                        finalList.addAll(resultList)
                        bindChatMsgList(finalList)
                        // The input is cleared only in these two callbacks on true, so on any
                        // other outcome the typed text remains.
                        binding.etInput.setText("")
                        if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                            Toaster.showShort("DEBUG_SHOW:你已经被禁言了,这个消息是假发送的")
                        }

                    }
                },
                {
                    if (it) {
                        val finalList = mutableListOf<ChatMessage>()
                        val resultList = KeyBoardConstant.INSTANCE.getDefaultMsgList()
                        val seenIds = mutableSetOf<String>()
                        val uniqueListA = resultList.filter { seenIds.add(it.msgId) }
                        finalList.addAll(resultList)
                        bindChatMsgList(finalList)
                        binding.etInput.setText("")
                    }
                },
                {
                    // Delegates to rejoinGroup, which only posts ReJoinGroupEvent for another
                    // component to handle.
                    rejoinGroup()
                })
        }

    }

    private fun rejoinGroup() {
        EventBus.getDefault().post(ReJoinGroupEvent())
    }

    /**
     * Replaces the adapter's contents through submitList instead of appending; a null list is
     * ignored, and an empty one scrolls to position 0.
     */
    fun bindChatMsgList(chatList: List<ChatMessage>?) {
        chatList ?: return
        binding.rlvChat.run {
            if (adapter == null) {
                adapter = fullChatAdapter
                fullChatAdapter.submitList(chatList)
            } else {
                (adapter as? FullChatAdapter)?.submitList(chatList)
            }
            val newIndex = (binding.rlvChat.adapter?.itemCount ?: 0) - 1
            scrollToPosition(newIndex.coerceAtLeast(0))
        }
    }

    /**
     * Declared inner, so each adapter is tied to its FullscreenChatView instance.
     */
    inner class FullChatAdapter :
        BaseQuickAdapter<ChatMessage, FullChatAdapter.FullChatMsgViewHolder>() {


        override fun onBindViewHolder(
            holder: FullChatMsgViewHolder,
            position: Int,
            item: ChatMessage?
        ) {
            // A null item skips binding entirely.
            item?.run { holder.bindHolderData(this) }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): FullChatMsgViewHolder {
            return FullChatMsgViewHolder(
                LiveChatFullscreenItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        }

        inner class FullChatMsgViewHolder(val viewBinding: LiveChatFullscreenItemBinding) :
            BaseViewHolder<ChatMessage>(viewBinding) {

            override fun bindHolderData(data: ChatMessage) {
                bindMessage(data)
            }

            fun bindMessage(message: ChatMessage) {
                viewBinding.tvMsg.text = message.makeUpRichText()
            }
        }
    }

    /**
     * Does nothing when couponInfo is null; otherwise it shows the Compose coupon and schedules it
     * to hide.
     */
    fun bindFullscreenCouponView(
        couponInfo: CouponInfo?,
        viewModel: LiveHomeViewModel?,
        lifecycleScope: CoroutineScope?
    ) {
        couponInfo?.run {
            binding.composeCoupon.run {

                visibility = View.VISIBLE
                setContent {
                    // remember keeps one state holder across recompositions, and assigning
                    // couponInfo on each composition keeps it current for CouponGetView.
                    val liveHomeViewModel = remember { mutableStateOf<CouponInfo?>(null) }
                    liveHomeViewModel.value = couponInfo
                    CouponGetView(liveHomeViewModel, viewModel)
                }
                // The hide delay is the timeout minus 2000 ms. With no timeout, 3000 gives 1000
                // ms, and a timeOut of 5000 gives 3000 ms. A timeout under 2000 gives a negative
                // delay, which delay treats as no wait.
                val showTime = timeOut ?: 3000L
                val showTimeDelay = showTime - 2000L

                // With a null scope nothing hides the coupon until hideFullscreenCouponView is
                // called. withContext(Main) applies the visibility change on the UI thread,
                // whatever dispatcher the scope uses.
                lifecycleScope?.launch {
                    delay(showTimeDelay)
                    withContext(Dispatchers.Main) {
                        binding.composeCoupon.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Hides the coupon at once; a timed hide already launched by bindFullscreenCouponView still
     * runs later.
     */
    fun hideFullscreenCouponView() {
        binding.composeCoupon.visibility = View.GONE
    }

    /**
     * Only stores the id; it takes effect on the next send from the button or the keyboard.
     */
    fun bindGroupId(groupId: String?) {
        this.groupId = groupId
    }
}
