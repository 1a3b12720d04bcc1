package com.bribelia.module_func_profile.compose_ui.uistates

import com.bribelia.module_func_profile.data.models.DigitalTwinResponse
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuItemBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuTopBean

/**
 * 用户主页 v4 数据契约
 */
data class ProfileV4UiState(
    // ── 用户信息 ──
    val isLogin: Boolean = false,
    val nickname: String = "",
    val avatarUrl: String = "",
    val phone: String = "",
    val showVip: Boolean = false,
    val messageUnreadCount: Int = 0,

    // ── 统计数据 ──
    val stats: List<ProfileStat> = emptyList(),

    // ── 数字身份 ──
    val twinScore: Int? = null,
    val twinTitle: String = "",
    val twinSubtitle: String = "",
    val radar: List<DigitalTwinResponse.RadarItem> = emptyList(),
    val twinDeltas: List<DigitalTwinResponse.DeltaItem> = emptyList(),
    val twinAnalysisTitle: String = "",
    val twinAnalysis: String = "",

    // ── 菜单数据 ──
    val menuTopList: List<ProfileMenuTopBean> = emptyList(),
    val menuItemList: List<ProfileMenuItemBean> = emptyList(),
)
