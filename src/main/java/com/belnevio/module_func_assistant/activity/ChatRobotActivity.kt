/*
 * Runs a chat screen with a bot. It pages older history in from the top, sends the user's text,
 * and shows a typing row until the reply arrives. When the first history page is empty, it asks
 * for welcome suggestions after a delay. LiveData from RobotChatViewModel drives the list: history
 * goes to handleHistory, replies to showReply and welcome lists to addSuggestions, and a received
 * count of 10 asks for ads that open in ChatCardDialog. The shared enableSend flag blocks a second
 * send until a reply emits, while pageIndex and lastMessageId carry paging state from loadHistory
 * to handleHistory.
 */
package com.belnevio.module_func_assistant.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.belnevio.module_func_assistant.R
import com.belnevio.module_func_assistant.adapter.ChatHeaderRobotAdapter
import com.belnevio.module_func_assistant.adapter.ChatMessageLineAdapter
import com.belnevio.module_func_assistant.databinding.ActivityChatRobotBinding
import com.belnevio.module_func_assistant.dialog.ChatCardDialog
import com.belnevio.module_func_assistant.event.MessageScrollBottomEvent
import com.belnevio.module_func_assistant.event.SendMessageEvent
import com.belnevio.module_func_assistant.mvvm.response.ChatHistoryBean
import com.belnevio.module_func_assistant.mvvm.response.ChatLineAdContentBean
import com.belnevio.module_func_assistant.mvvm.response.ChatLineBean
import com.belnevio.module_func_assistant.mvvm.viewmodel.RobotChatViewModel
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.helper.setWindowSoftInput
import com.bribelia.module_business_base.helper.hasSoftInput
import com.bribelia.module_business_base.helper.hideSoftInput
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.WeakHashMap

class ChatRobotActivity : BaseActivity() {
    /**
     * Count of history pages already requested. It is 0 before any request, and loadHistory
     * increments it before sending, so the first request asks for page 1.
     */
    private var pageIndex = 0
    /**
     * Id of the bottom row after the last non-empty history response, sent as start_id with each
     * later page request; it stays 0 until such a page arrives.
     */
    private var lastMessageId = 0
    /**
     * Delay in milliseconds before the welcome request fires, used only when the first history
     * page comes back null or empty.
     */
    private var welcomeDelay = 3000L
    private var welcomeTimer:CountDownTimer? = null
    private val binding by lazy { ActivityChatRobotBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this).get(RobotChatViewModel::class.java) }
    private val headerAdapter by lazy(::createHeaderAdapter)
    private val messageAdapter by lazy(::createMessageAdapter)
    /**
     * Wraps messageAdapter with a leading loader so that reaching the top of the list requests
     * older history; its adapter is the one set on the RecyclerView.
     */
    private val adapterHelper by lazy(::createAdapterHelper)

    private val themeColor by lazy { AppKit.getColor(com.bribelia.module_resource.R.color.mr_color_D8FFFA) }
    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SendMessageEvent?) {
        event ?: return
        if (enableSend) {
            sendMessage(sid = "", message = event.message)
            hideSoftInput(this)
        } else {
            Toaster.showShort("等待小念回应后才可继续发哦~")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageScrollBottomEvent?) {
        event ?: return
        scrollToBottom()
    }

    override fun initData() {
        // Registration comes first so bus events can reach this screen. The welcome timer is
        // created before the first history load so that handleHistory can start it on an empty
        // first page.
        EventBus.getDefault().register(this)
        initView()
        viewModel.messageHistoryLiveData.observe(this) {
            handleHistory(it)
        }
        viewModel.getChatLineMessage().observe(this) {
            // Sending is reopened before the reply is drawn, even when the emitted reply is null.
            enableSend = true
            showReply(it)
        }
        viewModel.getWelComeMessage().observe(this) {
            addSuggestions(it)
        }
        viewModel.aiAdvertisementLiveData.observe(this) {
             if (!it.isNullOrEmpty()) {
                 showAdCards(it)
             }
        }
        viewModel.chatReceiveNumLiveData.observe(this) {
            if (it == 10) {
                viewModel.aiAdvertisement()
            }
        }
        // The ticks do nothing; only onFinish matters. The timer is started from handleHistory and
        // cancelled when the keyboard opens.
        welcomeTimer = object :CountDownTimer(welcomeDelay,1000){
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                viewModel.getWelcomeMessage()
            }

        }
        // Initial data load
        loadHistory()
    }

    private fun initView() {
        bindCommonTopVisibility(false)
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            navigationBarColor(com.bribelia.module_resource.R.color.page_bg_color)
            statusBarDarkFont(true)
            init()
        }
        // Opening the keyboard cancels a pending welcome request, and closing it drops focus from
        // the input; in both cases the list jumps to the newest row.
        setWindowSoftInput(binding.chatInputContainer, shouldAdaptAll = true){
            if (hasSoftInput(this)){
                welcomeTimer?.cancel()
            }else{
                binding.editMessageFiled.clearFocus()
            }
            scrollToBottom()
        }

        binding.updateTopBarAlpha(progress = 0f)
        binding.chatRecycler.run {
            // Turns off the adapter's built-in state view, so an empty list shows no extra layout.
            messageAdapter.isStateViewEnable = false
            layoutManager = LinearLayoutManager(context)
            adapter = adapterHelper.adapter
            // Any touch on the list closes the keyboard, and returning false lets the RecyclerView
            // still handle the touch for scrolling.
            setOnTouchListener { _, _ ->
                hideSoftInput(this@ChatRobotActivity)

                false
            }
        }
        setupListeners()
    }

    private fun setupListeners() {
        binding.chatRecycler.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.chatRecycler.layoutManager as LinearLayoutManager
                // The top bar has two states: transparent while the first row is visible, solid
                // otherwise.
                val isTop = layoutManager.findFirstVisibleItemPosition() == 0
                binding.updateTopBarAlpha(progress = if (isTop) 0f else 1f)
            }

        })
        // Send button
        binding.btnSend.run {
            // Starts disabled; the text watcher below enables it once the input holds any text and
            // disables it again when cleared.
            isEnabled = false
            setOnClickListener {
                if (enableSend) {
                    sendMessage(sid = "", message = binding.editMessageFiled.text.toString())
                    clearInput()
                } else {
                    Toaster.showShort("等待小念回应后才可继续发哦~")
                }
            }
        }

        binding.editMessageFiled.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnSend.isEnabled = !TextUtils.isEmpty(charSequence)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.chatBackBtn.setOnClickListener {
            onBackButtonClicked()
        }
        // Like button (up)
        messageAdapter.addOnItemChildClickListener(R.id.chat_like_up_btn) { adapter, _, position ->
            val item = adapter.getItem(position) as? ChatLineBean
            item?.let {
                val ids = arrayListOf<Any>()
                // A liked row (1) goes back to 0, and any other state, including a disliked -1,
                // becomes 1. The row's ad ids are sent along, and the row is redrawn at once
                // without waiting for the request.
                val action = if (it.likeStatus == 1) 0 else 1
                it.ads?.forEach { ad ->
                    ids.add(ad.id)
                }
                viewModel.messageLike(
                    WeakHashMap<String, Any?>().apply {
                        put("ad_ids", ids)
                        put("chat_log_id", it.id)
                        put("action", action)
                    }
                )
                it.likeStatus = action
                messageAdapter.notifyItemChanged(position)
            }
        }

        // Dislike button (down)
        messageAdapter.addOnItemChildClickListener(R.id.chat_like_down_btn) { adapter, _, position ->
            val item = adapter.getItem(position) as? ChatLineBean
            item?.let {
                val ids = arrayListOf<Any>()
                // Mirrors the like toggle: -1 returns to 0, while 0 or 1 becomes -1.
                val action = if (it.likeStatus == -1) 0 else -1
                it.ads?.forEach { ad ->
                    ids.add(ad.id)
                }
                viewModel.messageLike(
                    WeakHashMap<String, Any?>().apply {
                        put("ad_ids", ids)
                        put("chat_log_id", it.id)
                        put("action", action)
                    }
                )
                it.likeStatus = action
                messageAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * progress 0 shows the top background, makes the bar transparent and hides name and avatar.
     * Any other value hides the background, shows name and avatar and paints the bar in
     * themeColor.
     */
    private fun ActivityChatRobotBinding.updateTopBarAlpha(progress: Float) {
        if (progress == 0f) {
            chatBarName.alpha = 0f
            chatBarAvatar.alpha = 0f
            topBg.alpha = 1f
            chatStatusBar.setBackgroundColor(AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans))
            chatBarContainer.setBackgroundColor(AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans))
        } else {
            chatBarName.alpha = 1f
            chatBarAvatar.alpha = 1f
            topBg.alpha = 0f
            chatStatusBar.setBackgroundColor(themeColor)
            chatBarContainer.setBackgroundColor(themeColor)
        }

    }

    private fun createHeaderAdapter(): ChatHeaderRobotAdapter {
        return ChatHeaderRobotAdapter(ChatLineBean(chatType = 0))
    }

    private fun createMessageAdapter(): ChatMessageLineAdapter {
        return ChatMessageLineAdapter(mutableListOf())
    }

    private fun createAdapterHelper(): QuickAdapterHelper {
        return QuickAdapterHelper.Builder(messageAdapter)
            .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
                override fun onLoad() {
                    loadHistory()
                }

                // The loader is always allowed to fire; the end-reached state set by loadHistory
                // and handleHistory is what stops further loads.
                override fun isAllowLoading() = true
            })
            .build()
    }

    override fun initEvent() {}

    /**
     * A null or empty page ends paging and adds a chatType 0 placeholder at the top. If it is page
     * 1, it also starts the welcome timer. A non-empty page keeps paging open and marks each row
     * hasAutoInPut. Page 1 replaces the list and scrolls down; later pages insert the older rows
     * above the current ones.
     */
    private fun handleHistory(bean: ChatHistoryBean?) {

        if (bean == null) {
            if (pageIndex == 1) {
                welcomeTimer?.start()
            }
            adapterHelper.leadingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
            addTopPlaceholder()
            return
        }
        if (bean.data.isEmpty()) {
            if (pageIndex == 1) {
                welcomeTimer?.start()
            }
            adapterHelper.leadingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
            addTopPlaceholder()
            return
        }
        adapterHelper.leadingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
        bean.data.forEach { it.hasAutoInPut = true }
        if (pageIndex == 1) {
            messageAdapter.submitList(bean.data)
            scrollToBottom()
        } else {
            messageAdapter.addAll(0, bean.data)
        }

        // The id comes from the bottom row. For later pages that is still the newest row, because
        // older rows go in at index 0; a null id falls back to 0.
        lastMessageId = messageAdapter.getItem(messageAdapter.items.size - 1)?.id?.toInt() ?: 0
    }

    private fun addTopPlaceholder() {
        val placeHolderBean = ChatLineBean(chatType = 0)
        messageAdapter.add(0, placeHolderBean)
    }

    private fun loadHistory() {
        // For the very first load the state is set to end-reached, so the top loader cannot fire
        // while page 1 is in flight. Later loads show the loading state. Example: the first call
        // sends page 1 with start_id 0, and the next top load sends page 2 with the id saved by
        // handleHistory.
        if (pageIndex == 0) {
            adapterHelper.leadingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
        } else {
            adapterHelper.leadingLoadState = LoadState.Loading
        }
        pageIndex++
        viewModel.messageHistory(
            WeakHashMap<String, Any?>().apply {
                put("session_id", "")
                put("page", pageIndex)
                put("start_id", lastMessageId)
            }
        )
    }

    private fun addTypingIndicator() {
        // chatType 3 marks the typing row that showReply looks for at the bottom.
        val placeHolderBean = ChatLineBean(chatType = 3)
        messageAdapter.add(placeHolderBean)
        scrollToBottom()
    }

    private fun addUserMessage(message: String) {
        messageAdapter.add(ChatLineBean(chatType = 1, content = message))
        scrollToBottom()
    }

    private fun showReply(bean: ChatLineBean?) {
        // Reads the current bottom row. A null reply only removes a trailing typing row. A
        // non-null reply is appended when item is null, as for an empty list, and replaces the
        // typing row when that is last. If the last row is anything else, the list is left
        // unchanged.
        val item = messageAdapter.getItem(messageAdapter.itemCount - 1)
        if (bean == null) {
            if (item?.chatType == 3) {
                messageAdapter.removeAt(messageAdapter.itemCount - 1)
            }
        } else {
            bean.let {
                if (item == null) {
                    messageAdapter.add(it)
                } else if (item.chatType == 3) {
                    messageAdapter.set(messageAdapter.itemCount - 1, it)
                }
            }
        }

        scrollToBottom()
    }

    /**
     * enableSend is cleared, then the user row and the typing row are appended in that order, so
     * the typing row is last when showReply runs. session_id is included whenever sid is non-null,
     * which holds for both callers here.
     */
    private fun sendMessage(sid: String? = null, message: String) {
        val params = WeakHashMap<String, Any?>().apply { put("message", message) }
        sid?.let { params["session_id"] = it }
        viewModel.sendMessage(params)
        enableSend = false
        addUserMessage(message)
        addTypingIndicator()
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until rows just added are laid out, so the last position is
        // current.
        binding.chatRecycler.post {
            binding.chatRecycler.scrollToPosition(messageAdapter.itemCount - 1)
        }
    }

    private fun addSuggestions(data:List<String>?){
        // A null list adds nothing. Otherwise all suggestions go in as one chatType 4 row at the
        // bottom.
        data?.run {
            messageAdapter.add(ChatLineBean(chatType = 4, welcomeList = this))
        }
    }


    private fun clearInput(){
        binding.editMessageFiled.run {
            setText("")
            hideSoftInput(this@ChatRobotActivity)
        }
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    private fun showAdCards(data: List<ChatLineAdContentBean>){
        ChatCardDialog(this,data).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // enableSend lives in the companion, so it is reset only on a real exit. During a
        // configuration change it stays cleared while a reply is still pending.
        if (!isChangingConfigurations) {
            enableSend = true
        }
        viewModel.messageHistoryLiveData.removeObservers(this)
        viewModel.getChatLineMessage().removeObservers(this)
        viewModel.getWelComeMessage().removeObservers(this)
        viewModel.chatReceiveNumLiveData.removeObservers(this)
    }

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance of this screen and
         * outlives any one of them. It is cleared in sendMessage and set again when
         * chatLineMessage emits or when the screen is finally destroyed.
         */
        var enableSend = true
    }
}
