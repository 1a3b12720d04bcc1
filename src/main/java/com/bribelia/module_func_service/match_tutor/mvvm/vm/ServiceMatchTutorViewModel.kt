/*
 * Holds the tutor-matching page's state and turns server replies into the lists its adapters show.
 * initRequest must run first. It stores the order, picks the preselected date and fires the tag,
 * filter and sort-rule requests, whose callbacks rebuild the filter lists and tabs. The tutor list
 * is then fetched directly, or after a fresh match when no tutor ids were passed. Later user
 * choices flip selection flags on the shared beans and post a refresh code. buildMatchRequest
 * always reads whatever is selected at that moment.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorBottomViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorEmptyViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTagLeftViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTagRightRvViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTagRightSubTitleViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTagRightTitleViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.ItemMatchTutorTitleViewBinder
import com.bribelia.module_func_service.match_tutor.adapter.MatchTutorDropMenuAdapter
import com.bribelia.module_func_service.match_tutor.mvvm.repository.ServiceMatchTutorRepository
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchOrderRuleItemBean
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTagInfo
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeAllType
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeInfo
import com.bribelia.module_func_service.match_tutor.mvvm.response.ServiceMatchTopDateBean
import com.bribelia.module_func_service.match_tutor.mvvm.response.ServiceMatchTutorListBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The tutor-matching page of one consult order: the date strip, the five drop-menu filters
 * (trouble tags, region, sex, online state, sort rule) and the matched tutors.
 *
 * Each list is handed to its adapter once and changed in place; the *RvRefreshLiveData values say
 * what to redraw: -1 the whole list, -2 nothing, any other value that position.
 * Trouble tags of page type "1" are required and those of type "2" optional; the trouble filter
 * can be confirmed once every required tag has a choice. Confirming it, or picking a date, region,
 * sex, online state or sort rule, reloads the tutor list.
 */
class ServiceMatchTutorViewModel(application: Application) :
    BaseViewModel<ServiceMatchTutorRepository>(application) {

    override fun initRepository(): ServiceMatchTutorRepository = ServiceMatchTutorRepository()

    /**
     * Empty until initRequest runs, and a null order id there also leaves it empty. It is still
     * sent as order_id.
     */
    private var orderId: String = ""
    private var consultTypeId: String? = null
    /**
     * Set by initRequest and replaced by startMatch's reply, then sent as tutor_ids. When it is
     * empty, initRequest matches afresh.
     */
    private var tutorIds: List<Int> = emptyList()

    fun repositoryOf(): ServiceMatchTutorRepository = repository

    fun orderIdOf(): String = orderId

    /**
     * Built on first use, which is initRequest's dateItem lookup. changeDate flips the isSelect
     * flags of these same objects.
     */
    val calendarItems: MutableList<ServiceMatchTopDateBean> by lazy { repository.generateTopDateModels() }
    /**
     * Starts at -2 so nothing redraws before initRequest has picked a date.
     */
    val calendarRvRefreshLiveData: MutableLiveData<Int> = MutableLiveData(-2)

    /** The chosen date; the leading "all" entry means any date. */
    var dateItem: ServiceMatchTopDateBean? = null

    val contentItems: MutableList<Any> = mutableListOf()
    val contentRvRefreshLiveData: MutableLiveData<Int> = MutableLiveData(-2)

    /**
     * postTabs replaces this whole value. The single-filter changes report through their onTab
     * callbacks instead and leave it as it was.
     */
    val tabLiveData: MutableLiveData<List<MatchTutorDropMenuAdapter.TabBean>> = MutableLiveData()

    val filterTroubleLeftItems: MutableList<ItemMatchTutorTagLeftViewBinder.UiState> = mutableListOf()
    val filterTroubleRightItems: MutableList<Any> = mutableListOf()
    val filterTroubleLeftRvRefreshLiveData: MutableLiveData<Int> = MutableLiveData(-2)
    val filterTroubleRightRvRefreshLiveData: MutableLiveData<Int> = MutableLiveData(-2)
    /**
     * Stays false until troubleComplete holds after a rebuild or a chip change.
     */
    val troubleEnableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val filterRegionItems: MutableList<MatchTypeInfo> = mutableListOf()
    val filterSexItems: MutableList<MatchTypeInfo> = mutableListOf()
    val filterOnlineStateItems: MutableList<MatchTypeInfo> = mutableListOf()
    val filterSortRuleItems: MutableList<MatchOrderRuleItemBean> = mutableListOf()
    val filterRegionRvRefreshLiveData: MutableLiveData<Int> = MutableLiveData(-2)
    val filterSexRvRefreshLiveData: MutableLiveData<Int> = MutableLiveData(-2)
    val filterOnlineStateRvRefreshLiveData: MutableLiveData<Int> = MutableLiveData(-2)
    val filterSortRuleRvRefreshLiveData: MutableLiveData<Int> = MutableLiveData(-2)

    var regionItem: MatchTypeInfo? = null
        private set
    private var sexItem: MatchTypeInfo? = null
    private var onlineStateItem: MatchTypeInfo? = null
    private var sortItem: MatchOrderRuleItemBean? = null

    /** The chosen online state's id for the booking page; -100 when none is chosen. */
    val onlineState: Int
        get() = onlineStateItem?.id ?: -100

    /** Trouble tags of the two pages, kept for the left column and the request. */
    private val troubleTags = mutableListOf<Pair<Int, MatchTagInfo>>()

    /**
     * Must run before the other calls, because it sets the order and tutor ids that every request
     * body reads.
     */
    fun initRequest(consultTypeId: String?, orderId: String?, tutorIds: List<Int>) {
        this.consultTypeId = consultTypeId
        this.orderId = orderId ?: ""
        this.tutorIds = tutorIds
        // Picks up the date that generateTopDateModels marked selected, or null if none is marked.
        dateItem = calendarItems.firstOrNull { it.isSelect }
        calendarRvRefreshLiveData.value = -1
        // These four run without the loading view. Each handler writes only its own lists, and
        // onTroubleTags sorts by level, so the handlers work in either order.
        launchRequest({ MatchTagsType1Request(this).invoke() }, { onTroubleTags(1, it.data) }, showLoading = false)
        launchRequest({ MatchTagsType2Request(this).invoke() }, { onTroubleTags(2, it.data) }, showLoading = false)
        launchRequest({ TypeAllTagsRequest(this).invoke() }, { onTypeAllTags(it.data) }, showLoading = false)
        launchRequest({ OrderRulesRequest(this).invoke() }, { onOrderRules(it.data) }, showLoading = false)
        // The list request reads the filters as they stand at this moment. If the tag and filter
        // replies have not been handled yet, it sends no match tags and no region, sex, online
        // state or sort.
        if (tutorIds.isEmpty()) {
            startMatch()
        } else {
            loadTutorList()
        }
    }

    /** Matches the order afresh when the page has no tutors to start from. */
    private fun startMatch() {
        // The body is the JSON object {"order_id": orderId}.
        val body = Gson().toJson(mapOf("order_id" to orderId)).toJsonBody()
        launchRequest({ repository.startMatchTutorBody(body) }, { response ->
            response.data?.let { match ->
                match.consultTypeId?.let { consultTypeId = it.toString() }
                // Null ids in the reply are dropped. A null data leaves the earlier consult type
                // and tutor ids as they were.
                tutorIds = match.tutorIds.orEmpty().filterNotNull()
            }
            // Runs even when data is null, so the page still gets a list ending in the contact
            // row.
            loadTutorList()
        })
    }

    private fun onTroubleTags(level: Int, tags: List<MatchTagInfo>?) {
        // Drops this level's earlier tags first, so a repeated reply replaces the rows instead of
        // doubling them.
        troubleTags.removeAll { it.first == level }
        tags.orEmpty().forEach { tag ->
            tag.children.orEmpty().forEach { child ->
                child.parentId = tag.id ?: 0
                child.parentTitle = tag.title.orEmpty()
                // The order's earlier choices come back selected.
                child.uiSelected = tag.oldSelects.orEmpty().contains(child.id)
            }
            troubleTags.add(level to tag)
        }
        // sortBy is stable, so level 1 tags come first whichever reply lands first, and each level
        // keeps the server's order.
        troubleTags.sortBy { it.first }
        buildTroubleItems()
    }

    /** The left column has one row per tag; the right list a title and a chip grid per tag. */
    private fun buildTroubleItems() {
        // Keeps the highlighted left row across rebuilds by matching its id, and falls back to the
        // first row.
        val selectedId = filterTroubleLeftItems.firstOrNull { it.isSelected }?.id
        filterTroubleLeftItems.clear()
        filterTroubleRightItems.clear()
        // The optional subtitle goes in once, before the first level 2 tag. Because troubleTags is
        // sorted, every tag after it is optional too.
        var optionalTitled = false
        troubleTags.forEach { (level, tag) ->
            if (level == 2 && !optionalTitled) {
                filterTroubleRightItems.add(
                    ItemMatchTutorTagRightSubTitleViewBinder.UiState("以下为选填项", filterTroubleRightItems.size)
                )
                optionalTitled = true
            }
            val children = tag.children.orEmpty()
            // rightPos is the index of the tag's title row in the right list. The left row, the
            // title and the chip grid all share it. Example: required A and B plus optional C give
            // A title 0, A grid 1, B title 2, B grid 3, subtitle 4, C title 5, C grid 6, so the
            // rightPos values are 0, 2 and 5.
            val rightPos = filterTroubleRightItems.size
            val isSingle = tag.optionType == 1
            // The left row holds the same Children objects as the chip grid and troubleTags. A
            // uiSelected change therefore shows in all three.
            filterTroubleLeftItems.add(
                ItemMatchTutorTagLeftViewBinder.UiState(
                    isSelected = false,
                    isMust = level == 1,
                    isSingle = isSingle,
                    isDot = children.any { it.uiSelected },
                    des = tag.title.orEmpty(),
                    id = tag.id ?: 0,
                    rightPos = rightPos,
                    children = children,
                    level = level
                )
            )
            filterTroubleRightItems.add(
                ItemMatchTutorTagRightTitleViewBinder.UiState(
                    level == 1, tag.title.orEmpty(), if (isSingle) "单选" else "多选", rightPos
                )
            )
            filterTroubleRightItems.add(ItemMatchTutorTagRightRvViewBinder.UiState(children, rightPos))
        }
        (filterTroubleLeftItems.firstOrNull { it.id == selectedId } ?: filterTroubleLeftItems.firstOrNull())
            ?.isSelected = true
        troubleEnableLiveData.value = troubleComplete()
        filterTroubleLeftRvRefreshLiveData.value = -1
        filterTroubleRightRvRefreshLiveData.value = -1
    }

    /**
     * Returns true when there are no required tags, for example before the level 1 reply, because
     * all holds on an empty list.
     */
    private fun troubleComplete(): Boolean =
        filterTroubleLeftItems.filter { it.isMust }.all { left -> left.children.any { it.uiSelected } }

    private fun onTypeAllTags(types: List<MatchTypeAllType>?) {
        types.orEmpty().forEach { type ->
            val target = when (type.type) {
                TYPE_REGION -> filterRegionItems
                TYPE_SEX -> filterSexItems
                TYPE_ONLINE_STATE -> filterOnlineStateItems
                else -> null
            } ?: return@forEach
            target.clear()
            target.addAll(type.tags.orEmpty())
        }
        // The server's isSelect marks the preselected choice. With nothing marked, the filter
        // stays unset.
        regionItem = filterRegionItems.firstOrNull { it.isSelect == true }
        sexItem = filterSexItems.firstOrNull { it.isSelect == true }
        onlineStateItem = filterOnlineStateItems.firstOrNull { it.isSelect == true }
        filterRegionRvRefreshLiveData.value = -1
        filterSexRvRefreshLiveData.value = -1
        filterOnlineStateRvRefreshLiveData.value = -1
        postTabs()
    }

    private fun onOrderRules(rules: List<MatchOrderRuleItemBean>?) {
        filterSortRuleItems.clear()
        filterSortRuleItems.addAll(rules.orEmpty())
        sortItem = filterSortRuleItems.firstOrNull { it.isSelect == true }
        filterSortRuleRvRefreshLiveData.value = -1
        postTabs()
    }

    /** Trouble, region, sex, online state, sort rule: a chosen filter shows its name, selected. */
    private fun postTabs() {
        // Read once into a local so Kotlin can smart-cast it, since sortItem is a var. This method
        // runs after the filter and sort replies and on confirm, but not from buildTroubleItems or
        // changeTrouble, so the trouble tab's mark only updates at those points.
        val sort = sortItem
        tabLiveData.value = listOf(
            MatchTutorDropMenuAdapter.TabBean("困扰", if (troubleTags.any { (_, tag) -> tag.children.orEmpty().any { it.uiSelected } }) 1 else 0),
            tab(regionItem, "地区"),
            tab(sexItem, "性别"),
            tab(onlineStateItem, "咨询方式"),
            if (sort?.icon != null) MatchTutorDropMenuAdapter.TabBean(sort.label ?: "排序", 1, sort.icon!!)
            else MatchTutorDropMenuAdapter.TabBean(sort?.label ?: "排序", 0)
        )
    }

    /**
     * State 1 shows a chosen filter under its own name; state 0 shows the default label.
     */
    private fun tab(item: MatchTypeInfo?, default: String) =
        MatchTutorDropMenuAdapter.TabBean(item?.name ?: default, if (item == null) 0 else 1)

    fun changeDate(date: ServiceMatchTopDateBean) {
        // date should be one of calendarItems; otherwise the strip shows nothing selected.
        calendarItems.forEach { it.isSelect = false }
        date.isSelect = true
        dateItem = date
        calendarRvRefreshLiveData.value = -1
        loadTutorList()
    }

    fun changeLeft(state: ItemMatchTutorTagLeftViewBinder.UiState) {
        filterTroubleLeftItems.forEach { it.isSelected = it == state }
        filterTroubleLeftRvRefreshLiveData.value = -1
    }

    /** Selects the left row of the section whose rows start at or above the first visible one. */
    fun changeLeftByScroll(firstVisiblePosition: Int) {
        // Example with rightPos values 0, 2 and 5: a first visible position of 4 (the subtitle)
        // selects the second row, and 5 selects the third. A position below 0 matches no row and
        // returns.
        val current = filterTroubleLeftItems.lastOrNull { it.rightPos <= firstVisiblePosition } ?: return
        // Skips the refresh when the row is already selected, so scrolling within one section
        // posts nothing.
        if (current.isSelected) return
        changeLeft(current)
    }

    /** A chip toggles; in a single-choice tag it replaces the tag's other choice. */
    fun changeTrouble(children: MatchTagInfo.Children) {
        // A chip whose parentId matches no left row is ignored.
        val left = filterTroubleLeftItems.firstOrNull { it.id == children.parentId } ?: return
        val selected = !children.uiSelected
        // Selecting a chip in a single-choice tag clears the tag's other chips first. Deselecting
        // only clears this chip, so a single-choice tag can end with nothing chosen.
        if (left.isSingle && selected) {
            left.children.forEach { it.uiSelected = false }
        }
        children.uiSelected = selected
        left.isDot = left.children.any { it.uiSelected }
        // Nothing reloads here; the list reloads on confirm. buildMatchRequest reads uiSelected
        // directly, though, so a date or filter change made before confirm already sends these
        // chips.
        troubleEnableLiveData.value = troubleComplete()
        filterTroubleLeftRvRefreshLiveData.value = -1
        filterTroubleRightRvRefreshLiveData.value = -1
    }

    fun onTroubleConfirm(toast: (String) -> Unit) {
        // The toast names the first unanswered required tag in left-column order, and nothing
        // reloads.
        val missing = filterTroubleLeftItems.firstOrNull { it.isMust && it.children.none { child -> child.uiSelected } }
        if (missing != null) {
            toast("请选择${missing.des}")
            return
        }
        postTabs()
        loadTutorList()
    }

    fun changeRegion(item: MatchTypeInfo, onTab: (String, Int) -> Unit) {
        // item should be one of filterRegionItems; otherwise no row in the menu shows selected.
        regionItem = select(filterRegionItems, item, filterRegionRvRefreshLiveData)
        onTab(item.name.orEmpty(), 1)
        loadTutorList()
    }

    fun changeSex(item: MatchTypeInfo, onTab: (String, Int) -> Unit) {
        sexItem = select(filterSexItems, item, filterSexRvRefreshLiveData)
        onTab(item.name.orEmpty(), 1)
        loadTutorList()
    }

    /**
     * noChoose is 1 when the state is a visit in store (id 1), which needs a region: the page then
     * opens the region menu if none is chosen yet.
     */
    fun changeOnlineState(item: MatchTypeInfo, onTab: (String, Int, Int) -> Unit) {
        onlineStateItem = select(filterOnlineStateItems, item, filterOnlineStateRvRefreshLiveData)
        // The third value is 1 only for id ONLINE_STATE_IN_STORE (1); every other state gives 0.
        onTab(item.name.orEmpty(), 1, if (item.id == ONLINE_STATE_IN_STORE) 1 else 0)
        loadTutorList()
    }

    fun changeSort(item: MatchOrderRuleItemBean, onTab: (String, Int, Any) -> Unit) {
        // Marks the selection inline, because select only takes MatchTypeInfo lists.
        filterSortRuleItems.forEach { it.isSelect = it == item }
        sortItem = item
        filterSortRuleRvRefreshLiveData.value = -1
        // A missing icon is passed as an empty string.
        onTab(item.label.orEmpty(), 1, item.icon.orEmpty())
        loadTutorList()
    }

    /**
     * Marks only item as selected in items, redraws that menu and returns item for the caller to
     * store.
     */
    private fun select(items: List<MatchTypeInfo>, item: MatchTypeInfo, refresh: MutableLiveData<Int>): MatchTypeInfo {
        items.forEach { it.isSelect = it == item }
        refresh.value = -1
        return item
    }

    /** The filters as the tutor list request sends them. */
    fun buildMatchRequest(): Map<String, Any?> = mapOf(
        "order_id" to orderId,
        "consult_type_id" to consultTypeId,
        "tutor_ids" to tutorIds,
        "date" to dateItem?.date?.takeIf { it != DATE_ALL },
        "region" to regionItem?.id,
        "gender" to sexItem?.id,
        "online_state" to onlineStateItem?.id,
        "sort" to sortItem?.id,
        "match_tags" to troubleTags.flatMap { (_, tag) -> tag.children.orEmpty() }
            .filter { it.uiSelected }.mapNotNull { it.id }
    )

    /**
     * Public so the page can reload with the same filters. The body is rebuilt from the current
     * state on every call.
     */
    fun loadTutorList() {
        // With Gson's default settings, null map values are left out. Unset filters and the
        // any-date entry are therefore absent from the JSON rather than sent as null.
        val body = Gson().toJson(buildMatchRequest()).toJsonBody()
        launchRequest({ repository.loadMatchTutorList(orderId, body) }, { onTutorList(it.data) })
    }

    /**
     * Free tutors first, then those fully booked under their own title; with neither, the empty
     * row names the filters that found nothing. The contact row always closes the list.
     */
    fun onTutorList(list: ServiceMatchTutorListBean?) {
        // Rebuilds the shared list in place on every reply, so the adapter holding it sees the new
        // rows after the -1 refresh.
        contentItems.clear()
        val free = list?.tutorList.orEmpty()
        val full = list?.fullTutorList.orEmpty()
        if (free.isNotEmpty()) {
            // Example: three free tutors and none fully booked give a title, the three tutors and
            // the contact row. A null reply gives the empty row and the contact row.
            contentItems.add(ItemMatchTutorTitleViewBinder.UiState("为你匹配到${free.size}位咨询师"))
            contentItems.addAll(free)
        }
        if (full.isNotEmpty()) {
            contentItems.add(ItemMatchTutorTitleViewBinder.UiState("以下咨询师当前约满"))
            contentItems.addAll(full)
        }
        if (free.isEmpty() && full.isEmpty()) {
            // An unset filter or the any-date entry becomes an empty string here.
            contentItems.add(
                ItemMatchTutorEmptyViewBinder.UiState(
                    gxOrderId = orderId,
                    regionName = regionItem?.name.orEmpty(),
                    genderName = sexItem?.name.orEmpty(),
                    ymd = dateItem?.date?.takeIf { it != DATE_ALL }.orEmpty(),
                    emptyDataModule = "match_tutor_list"
                )
            )
        }
        contentItems.add(ItemMatchTutorBottomViewBinder.UiState("没有合适的咨询师？联系顾问帮你找"))
        contentRvRefreshLiveData.value = -1
    }

    /**
     * Sends the Gson string as a UTF-8 JSON request body.
     */
    private fun String.toJsonBody() = toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    companion object {
        // These match the MatchTypeAllType.type values in the filter reply.
        const val TYPE_REGION = "region"
        const val TYPE_SEX = "gender"
        const val TYPE_ONLINE_STATE = "online_state"
        // The online-state id that makes changeOnlineState report 1 as its third value.
        const val ONLINE_STATE_IN_STORE = 1
        // The date value of the calendar's any-date entry. It is never sent as date and never
        // shown in the empty row.
        const val DATE_ALL = "all"
    }
}
