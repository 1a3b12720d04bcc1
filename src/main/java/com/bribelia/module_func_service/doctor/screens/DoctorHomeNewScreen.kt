/*
 * Shows a doctor's home page and ties its sections to DoctorComposeViewModel state. Loading runs
 * in a chain: a doctorId loads the doctor detail, the loaded detail triggers an order check, and
 * the order check result auto-selects a default equity item. The selected equity item and the
 * protocol checkbox are owned by the caller and passed in with change callbacks. The chosen date
 * and time are held locally. When the live flag is true, the title bar, bottom bar and scrolling
 * sections give way to a full-screen video player on a black background.
 */
package com.bribelia.module_func_service.doctor.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bribelia.module_business_base.compose_widget.SimpleTitleBar
import com.bribelia.module_func_service.doctor.components.DoctorBanner
import com.bribelia.module_func_service.doctor.components.DoctorBottomBar
import com.bribelia.module_func_service.doctor.components.DoctorCalendar
import com.bribelia.module_func_service.doctor.components.DoctorEquity
import com.bribelia.module_func_service.doctor.components.DoctorIntroInfo
import com.bribelia.module_func_service.doctor.components.DoctorTipsInfo
import com.bribelia.module_func_service.doctor.components.DoctorVideoPlayer
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo.GoodsItem
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel

/**
 * 医生主页界面
 */
@Composable
fun DoctorHomeNewScreen(
    doctorId: String?,
    viewModel: DoctorComposeViewModel,
    selectedEquityItem: DoctorOrderCheckInfo.GoodsItem.Item?,
    onSelectedEquityItemChange: (DoctorOrderCheckInfo.GoodsItem.Item?) -> Unit,
    protocolChecked: Boolean,
    onProtocolCheckChange: (Boolean) -> Unit,
    onBackClick: () -> Unit,
    onProtocolTextClick: () -> Unit,
    onShowDoctorIntro: () -> Unit,
    onEquitySelectClick: (goodsList: List<GoodsItem>, isToBuy: Boolean?, selectedRightId: String?) -> Unit,
    onOrderActionClick: (
        protocolChecked: Boolean,
        selectedTime: TimeBean?,
        selectedEquityItem: GoodsItem.Item?,
        orderCheckInfo: DoctorOrderCheckInfo?,
    ) -> Unit,
) {
    // Flows are collected lifecycle-aware, so updates stop while the owner is below STARTED.
    val doctorDetailState by viewModel.doctorInfoState.collectAsStateWithLifecycle()
    val doctorDateList by viewModel.doctorDateListState.collectAsStateWithLifecycle()
    // Starts as false until the LiveData emits, so the normal page layout shows first.
    val isHLive by viewModel.ssm.isHLiveData().observeAsState(false)
    val doctorTimeInfo by viewModel.timeScheduleState.collectAsStateWithLifecycle()
    val orderCheckInfo by viewModel.orderCheckState.collectAsStateWithLifecycle()

    // Both selections use remember without keys, so they are not reset when doctorId changes and
    // are lost on configuration change.
    var selectedDate by remember { mutableStateOf<String?>(null) }
    var selectedTime by remember { mutableStateOf<TimeBean?>(null) }

    // Reruns only when doctorId changes. A null id is passed through unchanged.
    LaunchedEffect(doctorId) {
        viewModel.doctorDetail(doctorId)
    }

    // The second step of the loading chain: each new non-null detail triggers an order check with
    // that detail's departmentId. A null detail does nothing.
    LaunchedEffect(doctorDetailState) {
        doctorDetailState?.let { detail ->
            viewModel.checkOrderState(doctorId, detail.departmentId)
        }
    }

    // Keyed only on orderCheckInfo, so selectedEquityItem here is the value captured in the
    // composition that launched the effect.
    LaunchedEffect(orderCheckInfo) {
        val goodsList = orderCheckInfo?.goodsList?.filterNotNull()
        // Auto-selects only when nothing is selected yet. With goodsList [A(items empty), B(items
        // [null, x, y])], A is skipped and x becomes the selection, because nulls are dropped
        // before taking the first item.
        if (selectedEquityItem == null && !goodsList.isNullOrEmpty()) {
            goodsList.firstOrNull { !it.items.isNullOrEmpty() }
                ?.items
                ?.filterNotNull()
                ?.firstOrNull()
                ?.let { item ->
                    onSelectedEquityItemChange(item)
                    // The schedule is requested again only if a date has already been picked in
                    // the calendar.
                    selectedDate?.let { dateValue ->
                        viewModel.applyEnableSchedule(
                            doctorId,
                            dateValue,
                            selectedEquityItem?.inquiryDuration,
                            "2"
                        )
                    }
                }
        }
    }

    Scaffold(
        topBar = {
            // 视频播放模式下隐藏标题栏
            if (!isHLive) {
                // Falls back to a fixed default title until the detail provides realName.
                SimpleTitleBar(
                    title = doctorDetailState?.realName ?: "医生详情",
                    onBackClick = onBackClick
                )
            }
        },
        bottomBar = {
            // 视频播放模式下隐藏底部栏
            if (!isHLive) {
                // The order click forwards the current protocol state, time, equity item and order
                // check info. Any checks on them are left to onOrderActionClick.
                DoctorBottomBar(
                    protocolChecked = protocolChecked,
                    onProtocolCheckChanged = onProtocolCheckChange,
                    onProtocolTextClick = onProtocolTextClick,
                    onOrderClick = {
                        onOrderActionClick(
                            protocolChecked,
                            selectedTime,
                            selectedEquityItem,
                            orderCheckInfo
                        )
                    },
                    info = orderCheckInfo,
                    item = selectedEquityItem
                )
            }
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isHLive) Color.Black else Color(0xFFF6F6F6))
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // This replaces the whole scroll column, so the calendar and equity sections are not
            // composed while the player is shown.
            if (isHLive) {
                DoctorVideoPlayer(
                    videoUrl = doctorDetailState?.selfVideo,
                    viewModel = viewModel,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // The sections sit in one scrollable column with 12dp gaps and appear in a fixed
                // order.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    DoctorBanner(
                        info = doctorDetailState,
                        viewModel = viewModel
                    )

                    DoctorIntroInfo(
                        info = doctorDetailState,
                        onMoreClick = onShowDoctorIntro
                    )

                    // The raw list, which may contain nulls, goes to DoctorEquity. The click
                    // handler below filters out nulls and fires the callback only when at least
                    // one group remains.
                    val equityGoodsList = orderCheckInfo?.goodsList
                    val isToBuy = orderCheckInfo?.isToBuy
                    DoctorEquity(
                        list = equityGoodsList,
                        item = selectedEquityItem,
                        byId = isToBuy,
                        onSelectClick = {
                            orderCheckInfo?.goodsList?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let { goodsList ->
                                onEquitySelectClick(
                                    goodsList,
                                    orderCheckInfo?.isToBuy,
                                    if (orderCheckInfo?.isToBuy == true) {
                                        // When isToBuy is true, the current selection is
                                        // identified by its goodsId.
                                        selectedEquityItem?.goodsId
                                    } else {
                                        // Otherwise the selection is identified by its id
                                        // converted to a string. Either value is null if nothing
                                        // is selected.
                                        selectedEquityItem?.id?.toString()
                                    }
                                )
                            }
                        }
                    )

                    // Picking a date stores it and requests the schedule for that date with the
                    // current item's inquiryDuration. Picking a time clears the selected flag on
                    // every am, pm and em slot in place, then marks the chosen one. This keeps at
                    // most one slot selected across all three lists.
                    DoctorCalendar(
                        list = doctorDateList,
                        info = doctorTimeInfo,
                        onDateSelected = { date ->
                            selectedDate = date
                            viewModel.applyEnableSchedule(
                                doctorId,
                                date,
                                selectedEquityItem?.inquiryDuration,
                                "2"
                            )
                        },
                        onTimeSelected = { timeItem ->
                            selectedTime = timeItem
                            // 更新时间选中标记
                            listOfNotNull(
                                doctorTimeInfo?.am,
                                doctorTimeInfo?.pm,
                                doctorTimeInfo?.em
                            ).flatten().forEach { it.selected = false }
                            timeItem?.selected = true
                        }
                    )

                    // The tips block is always last in the column and takes no state.
                    DoctorTipsInfo()
                }
            }
        }
    }
}
