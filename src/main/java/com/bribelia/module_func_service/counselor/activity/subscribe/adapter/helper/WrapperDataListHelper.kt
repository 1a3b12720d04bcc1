/*
 * Keeps the row list of CounselorSubscribeAdapter in step with loaded data. generateListData
 * builds one WrapperBean per SubscribeViewHolderType, and each notify method finds its row by
 * viewHolderType, writes fields into it and tells the adapter what changed. A row whose data comes
 * back empty is retyped to TYPE_FOR_NONE. restoreType gives that row its type back before the date
 * and order methods search for it again. The tutor comment row is the only row that is removed and
 * inserted again, at the position of its type.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.helper

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.bribelia.module_func_service.comment.ServiceTutorCommentListResponse
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.CounselorSubscribeAdapter
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.type.SubscribeViewHolderType
import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorFamilyInfo
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorOrderInfo
import com.bribelia.module_func_service.counselor.mvvm.response.FamilyUiType

object WrapperDataListHelper {

    private fun newEmptyList() = mutableListOf<WrapperBean>()

    /**
     * Each caller resolves its lazy at once, so the list is created on the first resolve and every
     * later resolve in the same call returns that one instance.
     */
    private fun Lazy<MutableList<WrapperBean>>.resolveWrapperList() = value

    private fun newEmptyFamilyList() = mutableListOf<CounselorFamilyInfo>()

    private fun Lazy<MutableList<CounselorFamilyInfo>>.resolveFamilyList() = this.value

    private fun newEmptyOrderList() = mutableListOf<CounselorOrderInfo.SelectData>()

    private fun Lazy<MutableList<CounselorOrderInfo.SelectData>>.resolveOrderList() = this.value

    /**
     * Puts [type] back on its section when an earlier call retyped it to TYPE_FOR_NONE, so that it
     * can be filled again. The place is counted from the end, as only the comment row above it is
     * removed or put back.
     */
    private fun CounselorSubscribeAdapter.restoreType(type: SubscribeViewHolderType) {
        if (wrapperDataList.none { it.viewHolderType == type }) {
            // Example: with 8 entries and the comment row removed, the list holds 7 rows, so a
            // type at position 5 goes to index 7 - 8 + 5 = 4. With all 8 rows present it goes to
            // index 5.
            wrapperDataList[wrapperDataList.size - SubscribeViewHolderType.entries.size + type.position].viewHolderType = type
        }
    }

    /** 为每个 SubscribeViewHolderType 生成一个 WrapperBean */
    fun generateListData() = lazy { newEmptyList() }.let { lazy ->
        val wrapperBeans = lazy.resolveWrapperList()
        // Rows are added in the order the entries are declared. The header and comment code later
        // address rows by each type's position.
        SubscribeViewHolderType.entries.forEach { type ->
            wrapperBeans.add(WrapperBean(type))
        }
        wrapperBeans
    }

    /**
     * Set from outside and read by getEditFamilyMemberJson. As it lives on a singleton object, the
     * last value set is seen by every caller until it is overwritten.
     */
    var clickEditFamilyMember: CounselorFamilyInfo? = null

    fun getEditFamilyMemberJson(): String {
        // Gson writes a null member as the text "null".
        return Gson().toJson(clickEditFamilyMember)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyIntros(
        counselorSubscribeAdapter: CounselorSubscribeAdapter,
        counselorHomeResponse: CounselorHomeResponse,
        orderId: String
    ) {
        counselorSubscribeAdapter.wrapperDataList.forEach {
            when (it.viewHolderType) {
                SubscribeViewHolderType.TYPE_FOR_INTRO,
                SubscribeViewHolderType.TYPE_FOR_SKILL,
                SubscribeViewHolderType.TYPE_FOR_EDU -> {
                    it.apply bean@{
                        // Every row of these three types receives a response built from the given
                        // one with its date and tutor. It also gets the same orderId, and its
                        // tutorId is taken from tutor.id; rows of other types are left as they
                        // are.
                        counselorHomeResponse.copy(
                            date = counselorHomeResponse.date,
                            tutor = counselorHomeResponse.tutor
                        ).apply {
                            this@bean.counselorHomeResponse = this
                            this@bean.orderId = orderId
                            this@bean.tutorId = tutor.id
                        }
                    }
                }

                else -> {}
            }
        }
        counselorSubscribeAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDateScheduleData(
        counselorSubscribeAdapter: CounselorSubscribeAdapter,
        dateChoiceList: List<CounselorHomeResponse.Date>? = null,
        scheduleData: List<WrapperSchedule>? = null,
        selectDate: String? = null,
        onlineState: Int?,
        address: String = ""
    ) {
        // A section an earlier call set to TYPE_FOR_NONE gets its type back first, so later dates
        // and times still reach it.
        counselorSubscribeAdapter.restoreType(SubscribeViewHolderType.TYPE_FOR_DATE_SCHEDULE)
        counselorSubscribeAdapter.wrapperDataList.filter { data ->
            data.viewHolderType == SubscribeViewHolderType.TYPE_FOR_DATE_SCHEDULE
        }.let { list ->
            if (list.isEmpty()) {
                // When no date row exists even after restoring, the list is only redrawn and
                // nothing is written.
                counselorSubscribeAdapter.notifyDataSetChanged()
                return
            }
            list.first().apply {
                // onlineState is written on every call, null included, while an empty address
                // keeps the one stored before.
                this.onlineState = onlineState
                if (address.isNotEmpty()) this.address = address
                if (!dateChoiceList.isNullOrEmpty()) {
                    this.calendarInfoData = dateChoiceList
                    if (!selectDate.isNullOrEmpty()) {
                        // The selection moves only when selectDate matches a date: every flag is
                        // cleared and the match alone is set. Example: dates A, B, C with
                        // selectDate B leave only B selected; with no match the flags stay as they
                        // came.
                        dateChoiceList.find { it.date == selectDate }?.apply {
                            dateChoiceList.forEach { it.orderTimeSelect = false }
                            this.orderTimeSelect = true
                        }
                    }
                }
                if (!scheduleData.isNullOrEmpty()) {
                    // A null or empty scheduleData keeps the times stored before.
                    this.wrapperScheduleData = scheduleData
                }
                when {
                    // The row stays visible only while it holds a non-empty date list. This method
                    // writes calendarInfoData only from a non-empty list, so a first call without
                    // dates leaves it null and hides the row. A later call with dates restores the
                    // row and shows it.
                    this.calendarInfoData != null -> {
                        if (this.calendarInfoData?.size != 0) {
                            this.viewHolderType = SubscribeViewHolderType.TYPE_FOR_DATE_SCHEDULE
                        } else {
                            this.viewHolderType = SubscribeViewHolderType.TYPE_FOR_NONE
                        }
                    }

                    else -> {
                        this.viewHolderType = SubscribeViewHolderType.TYPE_FOR_NONE
                    }
                }
            }
        }
        counselorSubscribeAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyFamilyData(
        counselorSubscribeAdapter: CounselorSubscribeAdapter,
        familyInfoBeans: List<CounselorFamilyInfo>? = null
    ) {
        // first() throws NoSuchElementException when no row has TYPE_FOR_FAMILY, so the family row
        // must be present; this method never retypes it.
        counselorSubscribeAdapter.wrapperDataList.filter {
            return@filter it.viewHolderType == SubscribeViewHolderType.TYPE_FOR_FAMILY
        }.first().apply {
            this.familyInfoData?.clear()
            lazy { newEmptyFamilyList() }.let { list ->
                familyInfoBeans?.forEachIndexed { index, familyInfoBean ->
                    familyInfoBean.uiType = FamilyUiType.TYPE_FOR_FAMILY
                    // The given members are changed in place, and only the one at index 0 is
                    // selected. Example: two members give [first selected, second, add entry],
                    // while null gives a list holding only the add entry.
                    familyInfoBean.familyMemberSelected = index == 0
                }
                familyInfoBeans?.let { list.resolveFamilyList().addAll(it) }
                // The add entry always goes last, after all members.
                list.resolveFamilyList()
                    .add(
                        CounselorFamilyInfo(
                            uiType = FamilyUiType.TYPE_FOR_ADD
                        )
                    )
                this.familyInfoData = list.resolveFamilyList()
            }
        }
        counselorSubscribeAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyOrderData(
        counselorSubscribeAdapter: CounselorSubscribeAdapter,
        consultOrderData: List<CounselorOrderInfo.SelectData>? = null
    ) {
        // The item may have been retyped to TYPE_FOR_NONE below by an earlier empty or null list;
        // it gets its type back first, so orders given again still reach it.
        counselorSubscribeAdapter.restoreType(SubscribeViewHolderType.TYPE_FOR_CONSULT_ORDER)
        counselorSubscribeAdapter.wrapperDataList.filter {
            return@filter it.viewHolderType == SubscribeViewHolderType.TYPE_FOR_CONSULT_ORDER
        }.firstOrNull()?.apply {
            // The old list is emptied first. With null input that emptied list stays on the row,
            // while any non-null input, even an empty one, replaces it with a new list of those
            // orders.
            this.consultOrderData?.clear()
            if (consultOrderData != null) {
                lazy { newEmptyOrderList() }.let { list ->
                    list.resolveOrderList().addAll(consultOrderData)
                    this.consultOrderData = list.resolveOrderList()
                    if (this.consultOrderData != null && !this.consultOrderData.isNullOrEmpty()) {
                        // The first order starts selected; the rest keep their own itemSelected
                        // values.
                        this.consultOrderData?.get(0)?.itemSelected = true
                    }
                }
            }
            when {
                // Null or empty orders hide the row as TYPE_FOR_NONE, and restoreType brings it
                // back on the next call.
                !consultOrderData.isNullOrEmpty() -> {
                    this.viewHolderType = SubscribeViewHolderType.TYPE_FOR_CONSULT_ORDER
                }

                else -> {
                    this.viewHolderType = SubscribeViewHolderType.TYPE_FOR_NONE
                }
            }
        }
        counselorSubscribeAdapter.notifyDataSetChanged()
    }

    fun notifyHeaderData(
        counselorSubscribeAdapter: CounselorSubscribeAdapter,
        tutorInfoBean: CounselorHomeResponse.Tutor?
    ) {
        // first() throws NoSuchElementException when no header row exists.
        counselorSubscribeAdapter.wrapperDataList.filter {
            return@filter it.viewHolderType == SubscribeViewHolderType.TYPE_FOR_INFO_HEADER
        }.first().apply {
            this.headerInfoData = tutorInfoBean
        }
        // Only one row is redrawn, at the index equal to the header type's position, so the
        // header's row index must match that position.
        counselorSubscribeAdapter.notifyItemChanged(
            SubscribeViewHolderType.TYPE_FOR_INFO_HEADER.position
        )
    }

    /**
     * notifyTutorCommentData - 通知导师评论数据变更
     *
     * @param counselorSubscribeAdapter CounselorSubscribeAdapter
     * @param serviceTutorCommentListResponse ServiceTutorCommentListResponse?
     * @param tutorId String
     * @param showAdd Boolean 为 true 且有数据时显示评论项，否则移除
     */
    fun notifyTutorCommentData(
        counselorSubscribeAdapter: CounselorSubscribeAdapter,
        serviceTutorCommentListResponse: ServiceTutorCommentListResponse?,
        tutorId: String,
        showAdd: Boolean
    ) {
        counselorSubscribeAdapter.wrapperDataList.filter {
            return@filter it.viewHolderType == SubscribeViewHolderType.TYPE_FOR_TUTOR_COMMENT
        }.firstOrNull()?.run {
            // The index is read before any removal, so notifyItemRemoved gets the row's old place.
            val index = counselorSubscribeAdapter.wrapperDataList.indexOf(this)
            // 有数据且 showAdd 为 true 时，更新已有项而不移除
            if (showAdd && serviceTutorCommentListResponse != null) {
                this.commentInfoData = serviceTutorCommentListResponse
                this.tutorId = tutorId
                counselorSubscribeAdapter.notifyItemChanged(index)
            } else {
                // 集合中移除
                counselorSubscribeAdapter.wrapperDataList.remove(this)
                // ui中移除item
                counselorSubscribeAdapter.notifyItemRemoved(index)
            }
        } ?: kotlin.run {
            if (showAdd && serviceTutorCommentListResponse != null) {
                // A missing row is added back only when showAdd is true and a response is given;
                // otherwise nothing changes and no notify is sent.
                val index = SubscribeViewHolderType.TYPE_FOR_TUTOR_COMMENT.position
                // 插入到该类型的固定位置
                counselorSubscribeAdapter.wrapperDataList.add(
                    index,
                    WrapperBean(
                        viewHolderType = SubscribeViewHolderType.TYPE_FOR_TUTOR_COMMENT,
                        commentInfoData = serviceTutorCommentListResponse,
                        tutorId = tutorId
                    )
                )
                counselorSubscribeAdapter.notifyItemInserted(index)
            }
        }
    }

}
