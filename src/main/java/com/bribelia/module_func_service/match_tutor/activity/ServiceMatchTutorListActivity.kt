/*
 * Runs a tutor-matching screen: a horizontal date strip, a tutor list and a drop-down menu with
 * five filter panels (trouble tags in two linked columns, region, sex, online state, sort rule).
 * Every list adapter is given one of the ViewModel's item lists. The ViewModel reports changes by
 * posting an adapter position, which this activity turns into a notify call. initEvent builds all
 * adapters and panels and then starts the first request with tutorIds, consultTypeId and orderId.
 * Each panel selection calls a ViewModel change method, whose callback rewrites the matching tab
 * label; the menu then closes.
 */
package com.bribelia.module_func_service.match_tutor.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.CommonItemDecoration
import com.bribelia.module_func_service.counselor.activity.subscribe.entity.SubscribeSource
import com.bribelia.module_func_service.databinding.ServiceActivityMatchTutorListBinding
import com.bribelia.module_func_service.databinding.ViewMatchTutorFilterOnlineStateBinding
import com.bribelia.module_func_service.databinding.ViewMatchTutorFilterRegionBinding
import com.bribelia.module_func_service.databinding.ViewMatchTutorFilterSexBinding
import com.bribelia.module_func_service.databinding.ViewMatchTutorFilterSortRuleBinding
import com.bribelia.module_func_service.databinding.ViewMatchTutorFilterTroubleBinding
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorBottomViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorContentViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorDateViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorEmptyViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorOnlineStateItemViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorSexItemViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorSortRuleItemViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTagLeftViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTagRegionViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTagRightRvViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTagRightSubTitleViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTagRightTitleViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTitleViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.MatchTutorDropMenuAdapter
import com.bribelia.module_func_service.match_tutor.dialog.MatchTutorContactDialog
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchOrderRuleItemBean
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTagInfo
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeInfo
import com.bribelia.module_func_service.match_tutor.mvvm.response.ServiceMatchTopDateBean
import com.bribelia.module_func_service.match_tutor.mvvm.vm.ServiceMatchTutorViewModel
import com.bribelia.module_func_service.mvvm.response.TutorBean
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_func_statistics.version.Log153
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_widget_drop.DdmStatus
import com.bribelia.module_widget_drop.OnPopListener
import com.bribelia.module_widget_drop.PopAction
import com.hjq.toast.Toaster

/**
 * The three public vars below are read in initEvent, so they need their values before it runs.
 */
class ServiceMatchTutorListActivity : BaseActivity() {
    /**
     * Created on first use. getChildData and initEvent both touch it, so the base class and this
     * screen see the same ViewModel instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ServiceMatchTutorViewModel::class.java) }

    /**
     * The root view is returned by setCustomContentBindingView, so the same inflated binding backs
     * the screen and all the adapters built in initEvent.
     */
    private val binding by lazy { ServiceActivityMatchTutorListBinding.inflate(layoutInflater) }

    /**
     * Passed to initRequest once in initEvent. A later change reaches nothing.
     */
    var tutorIds: List<Int> = emptyList()

    var consultTypeId: String? = null

    /**
     * Read when adapters are built and by every log call; null becomes "" in those places.
     */
    var orderId: String? = null

    /**
     * Shared by the empty-item binder and the tutor binder, so both report through one tracker
     * tied to this activity.
     */
    private val exposureManager: ExposureManager by lazy { ExposureManager(this) }

    /**
     * Exposes the screen's ViewModel to BaseActivity.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    /**
     * Adapters and filter panels are all in place before initRequest runs, so any refresh the
     * request triggers has an adapter to notify.
     */
    override fun initEvent() {
        binding.serviceSrvMatchDate.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = MultiTypeAdapter().apply {
                // Tapping a date goes to onDateSelected, which changes the date and logs the
                // selection.
                register(ServiceMatchTopDateBean::class.java, ItemMatchTutorDateViewBinder(::onDateSelected))
                items = viewModel.calendarItems
            }
        }
        binding.serviceSrvMatchTutor.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MultiTypeAdapter().apply {
                register(ItemMatchTutorTitleViewBinder.UiState::class.java, ItemMatchTutorTitleViewBinder())
                register(ItemMatchTutorEmptyViewBinder.UiState::class.java, ItemMatchTutorEmptyViewBinder(exposureManager))
                // orderId is read here, once. If it changes after this point, the tutor binder
                // keeps the old value.
                register(TutorBean::class.java, ItemMatchTutorContentViewBinder(orderId ?: "", exposureManager, ::onTutorClicked))
                // The bottom item opens the contact dialog rather than changing the list.
                register(ItemMatchTutorBottomViewBinder.UiState::class.java, ItemMatchTutorBottomViewBinder { showContactDialog() })
                items = viewModel.contentItems
            }
        }
        // The panels must exist before initRequest, because their refresh observers are registered
        // inside initFilterViews.
        initFilterViews()
        viewModel.initRequest(
            consultTypeId,
            orderId,
            tutorIds
        )
    }

    /**
     * The five panel bindings are nested apply blocks with labels, so the innermost block can
     * reach every binding by name. That lets it build the tab list and register all panel
     * observers in one place. The innermost, unlabelled receiver is the sort-rule binding.
     */
    private fun initFilterViews() {
        ViewMatchTutorFilterTroubleBinding.inflate(layoutInflater).apply troubleBinding@{
            rvLeft.layoutManager = LinearLayoutManager(this@ServiceMatchTutorListActivity)
            rvLeft.adapter = MultiTypeAdapter().apply {
                register(
                    ItemMatchTutorTagLeftViewBinder.UiState::class.java,
                    ItemMatchTutorTagLeftViewBinder {
                        // Passes the trouble binding on so the handler can scroll this panel's
                        // right column.
                        onLeftTagSelected(this@troubleBinding, it)
                    })
                items = viewModel.filterTroubleLeftItems
            }
            rvRight.layoutManager = LinearLayoutManager(this@ServiceMatchTutorListActivity)
            rvRight.adapter = MultiTypeAdapter().apply {
                register(ItemMatchTutorTagRightTitleViewBinder.UiState::class.java, ItemMatchTutorTagRightTitleViewBinder())
                register(ItemMatchTutorTagRightSubTitleViewBinder.UiState::class.java, ItemMatchTutorTagRightSubTitleViewBinder())
                // Only the nested-list rows report selections; title and subtitle rows are display
                // only.
                register(ItemMatchTutorTagRightRvViewBinder.UiState::class.java, ItemMatchTutorTagRightRvViewBinder { onTroubleChildSelected(it) })
                items = viewModel.filterTroubleRightItems
            }
            // keeps the left column in step with the section scrolled to on the right
            rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Bails out if the right column is not a LinearLayoutManager, since
                    // findFirstVisibleItemPosition is needed. It is set to one above, so this is a
                    // guard only.
                    val layoutManager = rvRight.layoutManager as? LinearLayoutManager ?: return
                    // Reports the top visible right-hand row. The ViewModel decides which left tag
                    // that row belongs to and posts the refresh for the left column.
                    viewModel.changeLeftByScroll(layoutManager.findFirstVisibleItemPosition())
                }
            })
            tvCancel.setDebouncedClickListener(onClick = ::onTroubleCancel)
            tvOk.setDebouncedClickListener(onClick = ::onTroubleConfirm)

            ViewMatchTutorFilterRegionBinding.inflate(layoutInflater).apply regionBinding@{
                // Region chips flow in rows and wrap to the next line when a row is full, aligned
                // to the start edge.
                rvRegion.layoutManager = FlexboxLayoutManager(this@ServiceMatchTutorListActivity).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                rvRegion.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        // Each chip gets 8dp on its right and 16dp below, with none on the left or
                        // top, so the first chip sits flush with the start and top edges.
                        outRect.right = 8.dpToPx()
                        outRect.bottom = 16.dpToPx()
                    }
                })
                rvRegion.adapter = MultiTypeAdapter().apply {
                    register(MatchTypeInfo::class.java, ItemMatchTutorTagRegionViewBinder(::onRegionSelected))
                    items = viewModel.filterRegionItems
                }
                ViewMatchTutorFilterSexBinding.inflate(layoutInflater).apply sexBinding@{
                    rvSex.layoutManager = LinearLayoutManager(this@ServiceMatchTutorListActivity)
                    // Sex, online-state and sort-rule lists share this spacing: 32dp between rows
                    // and 16dp before the first and after the last.
                    rvSex.addItemDecoration(
                        CommonItemDecoration(verticalSpacing = 32.dpToPx(), firstOffset = 16.dpToPx(), lastOffset = 16.dpToPx())
                    )
                    rvSex.adapter = MultiTypeAdapter().apply {
                        register(MatchTypeInfo::class.java, ItemMatchTutorSexItemViewBinder(::onSexSelected))
                        items = viewModel.filterSexItems
                    }
                    ViewMatchTutorFilterOnlineStateBinding.inflate(layoutInflater).apply onlineStateBinding@{
                        rvOnlineState.layoutManager = LinearLayoutManager(this@ServiceMatchTutorListActivity)
                        rvOnlineState.addItemDecoration(
                            CommonItemDecoration(verticalSpacing = 32.dpToPx(), firstOffset = 16.dpToPx(), lastOffset = 16.dpToPx())
                        )
                        rvOnlineState.adapter = MultiTypeAdapter().apply {
                            register(MatchTypeInfo::class.java, ItemMatchTutorOnlineStateItemViewBinder(::onOnlineStateSelected))
                            items = viewModel.filterOnlineStateItems
                        }
                        ViewMatchTutorFilterSortRuleBinding.inflate(layoutInflater).apply {
                            rvSortRule.layoutManager = LinearLayoutManager(this@ServiceMatchTutorListActivity)
                            rvSortRule.addItemDecoration(CommonItemDecoration(verticalSpacing = 32.dpToPx(), firstOffset = 16.dpToPx(), lastOffset = 16.dpToPx()))
                            rvSortRule.adapter = MultiTypeAdapter().apply {
                                register(MatchOrderRuleItemBean::class.java, ItemMatchTutorSortRuleItemViewBinder( ::onSortRuleSelected ))
                                items = viewModel.filterSortRuleItems
                            }

                            // The order here is the tab index used by the drop menu: 0 trouble, 1
                            // region, 2 sex, 3 online state, 4 sort rule. showMenu(1) in
                            // onOnlineStateSelected depends on region staying at index 1.
                            val tabList = mutableListOf<ViewGroup>(
                                this@troubleBinding.root,
                                this@regionBinding.root,
                                this@sexBinding.root,
                                this@onlineStateBinding.root,
                                root
                            )
                            // Each emission builds a new drop-menu adapter over the same five
                            // panel views, with the emitted tab labels.
                            viewModel.tabLiveData.observe(this@ServiceMatchTutorListActivity) {
                                setupDropMenu(tabList, it)
                            }

                            // These observers are registered here because each needs its panel
                            // binding. Each forwards the posted position to its refresh method.
                            viewModel.filterTroubleLeftRvRefreshLiveData.observe(this@ServiceMatchTutorListActivity) { pos ->
                                refreshTroubleLeftRv(this@troubleBinding, pos)
                            }
                            viewModel.filterTroubleRightRvRefreshLiveData.observe(this@ServiceMatchTutorListActivity) { pos ->
                                refreshTroubleRightRv(this@troubleBinding, pos)
                            }
                            viewModel.filterRegionRvRefreshLiveData.observe(this@ServiceMatchTutorListActivity) { pos ->
                                refreshRegionRv(this@regionBinding, pos)
                            }
                            viewModel.filterSexRvRefreshLiveData.observe(this@ServiceMatchTutorListActivity) {
                                refreshSexRv(this@sexBinding, it)
                            }
                            viewModel.filterOnlineStateRvRefreshLiveData.observe(this@ServiceMatchTutorListActivity) {
                                refreshOnlineStateRv(this@onlineStateBinding, it)
                            }
                            viewModel.filterSortRuleRvRefreshLiveData.observe(this@ServiceMatchTutorListActivity) {
                                // Here `this` is the sort-rule binding, the receiver of the
                                // innermost apply.
                                refreshSortRuleRv(this, it)
                            }
                            // Toggles the trouble panel's confirm button as the ViewModel reports
                            // whether the current trouble selection may be confirmed.
                            viewModel.troubleEnableLiveData.observe(this@ServiceMatchTutorListActivity) { enable ->
                                refreshTroubleConfirmBtn(this@troubleBinding, enable)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Sets the page title and subscribes the date strip and the tutor list to their refresh
     * signals.
     */
    override fun initData() {
        bindPageTitle("匹配咨询师")
        observeRefreshData()
    }

    private fun observeRefreshData() {
        viewModel.calendarRvRefreshLiveData.observe(this) {
            refreshCalendarRv(it)
        }
        viewModel.contentRvRefreshLiveData.observe(this) {
            refreshContentRv(it)
        }
    }

    // -1 refreshes the whole list, -2 refreshes nothing, any other value refreshes that position
    private fun refreshCalendarRv(pos: Int?) {
        // adapter is nullable, so with no adapter set nothing happens. A null pos matches neither
        // -1 nor -2 and reaches the else branch, where pos!! throws, so the posted value has to be
        // non-null. Example: 3 redraws only the fourth date.
        binding.serviceSrvMatchDate.adapter.let {
            when (pos) {
                -1 -> it?.notifyDataSetChanged()
                -2 -> {}
                else -> it?.notifyItemChanged(pos!!)
            }
        }
    }

    private fun refreshContentRv(pos: Int?) {
        // Same position rules as the date strip: -1 redraws all, -2 nothing, any other value that
        // one row, and null throws.
        binding.serviceSrvMatchTutor.adapter.let {
            when (pos) {
                -1 -> it?.notifyDataSetChanged()
                -2 -> {}
                else -> it?.notifyItemChanged(pos!!)
            }
        }
    }

    private fun refreshTroubleLeftRv(troubleBinding: ViewMatchTutorFilterTroubleBinding, pos: Int?) {
        // Left-tag column of the trouble panel, with the same position rules. changeLeftByScroll
        // and changeLeft both lead here through the ViewModel.
        troubleBinding.rvLeft.adapter.let {
            when (pos) {
                -1 -> it?.notifyDataSetChanged()
                -2 -> {}
                else -> it?.notifyItemChanged(pos!!)
            }
        }
    }

    private fun refreshTroubleRightRv(troubleBinding: ViewMatchTutorFilterTroubleBinding, pos: Int?) {
        // Right column of the trouble panel, with the same -1 / -2 / position rules.
        troubleBinding.rvRight.adapter.let {
            when (pos) {
                -1 -> it?.notifyDataSetChanged()
                -2 -> {}
                else -> it?.notifyItemChanged(pos!!)
            }
        }
    }

    private fun refreshTroubleConfirmBtn(troubleBinding: ViewMatchTutorFilterTroubleBinding, enable: Boolean?) {
        // A null value throws here, so the ViewModel must post true or false.
        troubleBinding.tvOk.isEnabled = enable!!
    }

    private fun refreshRegionRv(regionBinding: ViewMatchTutorFilterRegionBinding, pos: Int?) {
        // Region chips, with the same position rules as the other lists.
        regionBinding.rvRegion.adapter.let {
            when (pos) {
                -1 -> it?.notifyDataSetChanged()
                -2 -> {}
                else -> it?.notifyItemChanged(pos!!)
            }
        }
    }

    private fun refreshSexRv(sexBinding: ViewMatchTutorFilterSexBinding, pos: Int?) {
        // Sex options, with the same position rules.
        sexBinding.rvSex.adapter.let {
            when (pos) {
                -1 -> it?.notifyDataSetChanged()
                -2 -> {}
                else -> it?.notifyItemChanged(pos!!)
            }
        }
    }

    private fun refreshOnlineStateRv(onlineStateBinding: ViewMatchTutorFilterOnlineStateBinding, pos: Int?) {
        // Online-state options, with the same position rules.
        onlineStateBinding.rvOnlineState.adapter.let {
            when (pos) {
                -1 -> it?.notifyDataSetChanged()
                -2 -> {}
                else -> it?.notifyItemChanged(pos!!)
            }
        }
    }

    private fun refreshSortRuleRv(sortRuleBinding: ViewMatchTutorFilterSortRuleBinding, pos: Int?) {
        // Sort-rule options, with the same position rules.
        sortRuleBinding.rvSortRule.adapter.let {
            when (pos) {
                -1 -> it?.notifyDataSetChanged()
                -2 -> {}
                else -> it?.notifyItemChanged(pos!!)
            }
        }
    }

    /**
     * Called on every tabLiveData emission. It replaces the menu adapter, which pops up inside
     * flPopParent, and sets a new listener, so only the newest tab labels and panel list apply.
     */
    private fun setupDropMenu(tabList: MutableList<ViewGroup>, tabBeanList: List<MatchTutorDropMenuAdapter.TabBean>) {
        binding.serviceDdm.setPop(
            MatchTutorDropMenuAdapter(
                binding.serviceDdm,
                tabBeanList,
                tabList
            ), binding.flPopParent
        )
        // Only onPopShowChanged has to be written out; DropMenuPopListener gives the other callbacks empty
        // bodies.
        binding.serviceDdm.setOnPopListener(object: DropMenuPopListener {
            // Showing or hiding a panel causes no action on this screen.
            override fun onPopShowChanged(tabPos: Int, popAction: PopAction) {
            }
        })
    }

    /**
     * The ViewModel handles the date change first, then the selection is logged with orderId or
     * "".
     */
    private fun onDateSelected(date: ServiceMatchTopDateBean) {
        viewModel.changeDate(date)
        Log153.matchConsultSelectDay(orderId ?: "")
    }

    /**
     * Opens the subscribe page for this tutor. It carries the current date, or "" when none is
     * chosen, plus the current online-state filter, so that page starts from what this list was
     * filtered by.
     */
    private fun onTutorClicked(tutor: TutorBean) {
        ServiceRouterHelper.routeCounselorSubscribePage(
            tutor.id,
            "0",
            consultTypeId,
            SubscribeSource.FROM_MATCH,
            orderId,
            viewModel.dateItem?.date ?: "",
            viewModel.onlineState
        )
    }

    /**
     * Shows the contact dialog with the order and this activity's class name, then logs the
     * feedback entry.
     */
    private fun showContactDialog() {
        MatchTutorContactDialog.showDialog(supportFragmentManager, orderId, localClassName)
        Log153.matchConsultFeedback(orderId ?: "")
    }

    /**
     * The ViewModel updates the left selection, then the right column jumps so the tag's section
     * (rightPos) sits at the top. That scroll fires onScrolled, which calls changeLeftByScroll
     * with a row from the same section, so both columns settle on one tag.
     */
    private fun onLeftTagSelected(troubleBinding: ViewMatchTutorFilterTroubleBinding, state: ItemMatchTutorTagLeftViewBinder.UiState) {
        viewModel.changeLeft(state)

        (troubleBinding.rvRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(state.rightPos, 0)
    }

    /**
     * A tap on a trouble tag only goes to the ViewModel. Nothing is applied until confirm.
     */
    private fun onTroubleChildSelected(children: MatchTagInfo.Children) {
        viewModel.changeTrouble(children)
    }

    /**
     * Only closes the menu and calls nothing on the ViewModel, so picks made in the panel are
     * neither applied nor explicitly reset here.
     */
    private fun onTroubleCancel(view: View) {
        binding.serviceDdm.closeMenu()
    }

    /**
     * Messages from the ViewModel are shown as toasts. The menu closes right away, without waiting
     * for that callback.
     */
    private fun onTroubleConfirm(view: View) {
        viewModel.onTroubleConfirm {
            Toaster.show(it)
        }
        binding.serviceDdm.closeMenu()
    }

    /**
     * The callback gives the new tab text and type, which replace the region tab's label. The menu
     * closes whether or not the callback runs.
     */
    private fun onRegionSelected(regionItem: MatchTypeInfo) {
        viewModel.changeRegion(regionItem) { tabText, type ->
            binding.serviceDdm.onPopContentSelected(MatchTutorDropMenuAdapter.TabBean(tabText, type))
        }
        binding.serviceDdm.closeMenu()
    }

    private fun onSexSelected(sexItem: MatchTypeInfo) {
        viewModel.changeSex(sexItem) { tabText, type ->
            binding.serviceDdm.onPopContentSelected(MatchTutorDropMenuAdapter.TabBean(tabText, type))
        }
        binding.serviceDdm.closeMenu()
    }

    private fun onOnlineStateSelected(onlineStateItem: MatchTypeInfo) {
        // Unlike the other panels, the menu closes inside the callback, so if the ViewModel never
        // invokes it the panel stays open.
        viewModel.changeOnlineState(onlineStateItem) { tabText, type, noChoose ->
            binding.serviceDdm.onPopContentSelected(MatchTutorDropMenuAdapter.TabBean(tabText, type))
            binding.serviceDdm.closeMenu()
            // with no region chosen yet, open the region menu next
            if (noChoose == 1) {
                (viewModel.regionItem?.id ?: 0).let {
                    if (it == 0) {
                        // Index 1 is the region panel in tabList. Example: noChoose is 1 and
                        // regionItem is null, so the id falls back to 0 and the region menu opens
                        // next.
                        binding.serviceDdm.showMenu(1)
                    }
                }
            }
        }
    }

    private fun onSortRuleSelected(sortRuleItem: MatchOrderRuleItemBean) {
        // The sort tab also takes an icon, so its label can show the rule's sort icon.
        viewModel.changeSort(sortRuleItem) { tabText, type, sortRuleIcon ->
            binding.serviceDdm.onPopContentSelected(MatchTutorDropMenuAdapter.TabBean(tabText, type, sortRuleIcon))
        }
        binding.serviceDdm.closeMenu()
    }

    /**
     * BaseActivity displays this binding's root, the same binding every adapter above is attached
     * to.
     */
    override fun setCustomContentBindingView(): View = binding.root

    /**
     * Loading requests from the base class are mapped to this activity's popup.
     */
    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * Logs the result view on every resume, including returns from the subscribe page, before the
     * base class resumes.
     */
    override fun onResume() {
        Log153.matchConsultResult(orderId ?: "")
        super.onResume()
    }

    /**
     * Empty default bodies let callers implement just onPopShowChanged.
     */
    private interface DropMenuPopListener: OnPopListener {
        override fun onDdmStatusChanged(status: DdmStatus) {
        }

        override fun onSelectedChanged(tabPos: Int, selectedText: String, isShowTipTxt: Boolean) {
        }
    }

}
