/*
 * Builds hard-coded profile UI states for Compose previews. There is a logged-in state filled with
 * sample stats, radar scores, deltas and menus, and a logged-out state with zero stats and the
 * empty twin data. Both states take their menus from the same two builders.
 * ProfileV4UiStateParameterProvider hands the states to previews as parameters, so one preview
 * function renders each case.
 */
package com.bribelia.module_func_profile.compose_ui.uistates

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.data.models.DigitalTwinResponse
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuItemBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuTopBean

/**
 * Hard-coded sample data for profile previews; every function here builds new objects on each
 * call. The headset comes first and is the only fully built device.
 */
fun profileV4PreviewDevices(): List<ProfileDevice> = listOf(
    headsetDevice(),
    buildProfileDevice(DeviceKind.GLASSES, false),
    buildProfileDevice(DeviceKind.WRISTBAND, false),
    buildProfileDevice(DeviceKind.PILLOW, false),
)

/**
 * A connected-looking headset card with four sample brain metrics given as display strings, for
 * example "75" for focus, not numbers.
 */
fun headsetDevice() = ProfileDevice(
    PROFILE_DEVICE_KEY_HEADPHONE, "智能耳机", R.drawable.profile_device_headset, R.drawable.profile_device_headset_card,
    true, "信号优", "同步于今日 08:12", "脑电·情绪与脑力依据",
    listOf(
        ProfileDeviceMetric("专注值", "75"), ProfileDeviceMetric("焦虑值", "34"),
        ProfileDeviceMetric("放松值", "66"), ProfileDeviceMetric("警觉值", "61"),
    )
)

/**
 * All arguments are positional, so they must follow the constructor's parameter order exactly. The
 * radar lists six dimensions with scores from 49 to 82, so the chart shows an uneven shape.
 */
fun profileV4PreviewLoggedInState() = ProfileV4UiState(
    true, "观心学员", "", "138****5678", true, 99, profileV4PreviewStats(), 82, "卓越·身心充沛", "身心数字孪生",
    listOf(
        DigitalTwinResponse.RadarItem("emotion_stability", "情绪稳定", 82),
        DigitalTwinResponse.RadarItem("focus_ability", "专注力", 49),
        DigitalTwinResponse.RadarItem("sleep_quality", "睡眠质量", 66),
        DigitalTwinResponse.RadarItem("stress_management", "压力管理", 71),
        DigitalTwinResponse.RadarItem("social_vitality", "社交活力", 73),
        DigitalTwinResponse.RadarItem("cognitive_flexibility", "认知弹性", 62),
    ),
    // A positive value, a negative value and two nulls, so previews render each case.
    listOf(
        DigitalTwinResponse.DeltaItem("emotion", "情绪", 51), DigitalTwinResponse.DeltaItem("focus", "专注", -3),
        DigitalTwinResponse.DeltaItem("sleep", "睡眠", null), DigitalTwinResponse.DeltaItem("energy", "精力", null),
    ),
    "全面预警型",
    "近4周整体心理健康持续上升，专注力提升显著（+8%），这与您坚持正念训练高度相关。建议持续保持每日训练，并关注睡眠质量的小幅度波动。",
    profileMenuTopItems(), profileMenuItems(),
)

/** Logged-out state: zero stats, no user fields, the factory's empty radar and deltas. */
fun profileV4PreviewLoggedOutState() = ProfileV4UiState(
    isLogin = false,
    stats = listOf(ProfileStat("0", "测评次数"), ProfileStat("0", "咨询次数"), ProfileStat("0", "加入观心天数")),
    twinTitle = "身心数字孪生",
    twinSubtitle = "登录后查看量表+行为数据",
    radar = emptyTwinRadar(),
    twinDeltas = emptyTwinDeltas(),
    menuTopList = profileMenuTopItems(),
    menuItemList = profileMenuItems(),
)

/**
 * Uses the same three labels, in the same order, as the logged-out state's zero stats, so only the
 * numbers differ between the previews.
 */
fun profileV4PreviewStats() = listOf(ProfileStat("47", "测评次数"), ProfileStat("12", "咨询次数"), ProfileStat("23", "加入观心天数"))

/** Both states share these four header entries; preview clicks do nothing. */
fun profileMenuTopItems() = listOf(
    ProfileMenuTopBean("个人档案", R.drawable.profile_icon_header_record, clickFunction = {}),
    ProfileMenuTopBean("我的处方", R.drawable.profile_icon_header_recipe, clickFunction = {}),
    ProfileMenuTopBean("我的订单", R.drawable.profile_icon_header_order, clickFunction = {}),
    ProfileMenuTopBean("福利券", R.drawable.profile_icon_header_code, clickFunction = {}),
)

/**
 * Seven rows. Only 测评报告 carries a notice text, and only 设置 sets needLoginOnClick to false. Every
 * other row keeps the constructor's defaults for both, so the previews show one badge and one row
 * that opens without login.
 */
fun profileMenuItems() = listOf(
    ProfileMenuItemBean("我的班级", R.drawable.profile_icon_item_class, clickFunction = {}),
    ProfileMenuItemBean("我的收藏", R.drawable.profile_icon_item_collect, clickFunction = {}),
    ProfileMenuItemBean("兑换码", R.drawable.profile_icon_item_code, clickFunction = {}),
    ProfileMenuItemBean("家庭管理", R.drawable.profile_icon_item_family_num, clickFunction = {}),
    ProfileMenuItemBean("测评报告", R.drawable.profile_icon_item_measure, clickFunction = {}, noticeText = "你有新报告"),
    ProfileMenuItemBean("联系客服", R.drawable.profile_icon_item_kefu, clickFunction = {}),
    ProfileMenuItemBean("设置", R.drawable.profile_icon_item_setting, clickFunction = {}, needLoginOnClick = false),
)

/** Three preview states: logged in, logged in with 5 unread messages, and logged out. */
class ProfileV4UiStateParameterProvider : PreviewParameterProvider<ProfileV4UiState> {
    // The states are built once, when the provider is created, and previews show them in this
    // order. The second entry is a data-class copy of the first that changes only
    // messageUnreadCount to 5, so the unread badge can be compared against the plain logged-in
    // state.
    override val values: Sequence<ProfileV4UiState> = sequenceOf(
        profileV4PreviewLoggedInState(),
        profileV4PreviewLoggedInState().copy(messageUnreadCount = 5),
        profileV4PreviewLoggedOutState(),
    )
}
