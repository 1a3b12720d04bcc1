/*
 * Builds fixed sample data for previewing the version-four profile screen. It provides a device
 * list led by a hand-filled headset, a logged-in state with user details, stats, a six-axis radar,
 * four deltas and a summary text, and a logged-out state with zero stats and the state factory's
 * empty twin data. Both states reuse the same two menu lists. The menu click callbacks point at
 * handlers at the end of the class, which only return Unit.
 */
package com.bribelia.module_func_profile.compose_ui.uistates;

import com.bribelia.module_func_device.data.datasource.DeviceKind;
import com.bribelia.module_func_profile.R;
import com.bribelia.module_func_profile.data.models.DigitalTwinResponse;
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuItemBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuTopBean;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ProfileV4PreviewDataKt {

    /**
     * Only the headset is built with explicit fields. The other three kinds go through the
     * factory's default-argument form, where mask 12 marks the third and fourth arguments as
     * defaulted, so the two nulls passed there are not used.
     */
    @NotNull
    public static final List<ProfileDevice> profileV4PreviewDevices() {
        return CollectionsKt.listOf(
            headsetDevice(),
            ProfileV4UiStateFactoryKt.buildProfileDevice$default(DeviceKind.GLASSES, false, null, null, 12, null),
            ProfileV4UiStateFactoryKt.buildProfileDevice$default(DeviceKind.WRISTBAND, false, null, null, 12, null),
            ProfileV4UiStateFactoryKt.buildProfileDevice$default(DeviceKind.PILLOW, false, null, null, 12, null)
        );
    }

    /**
     * Fills the headset entry by hand: two drawables, true in the fifth slot, signal and sync
     * captions, a data-source caption and four metrics. Each metric passes mask 4, so its third
     * argument falls back to its default instead of the null shown.
     */
    public static final ProfileDevice headsetDevice() {
        return new ProfileDevice(
            ProfileV4UiStateFactoryKt.getPROFILE_DEVICE_KEY_HEADPHONE(),
            "智能耳机",
            R.drawable.profile_device_headset,
            R.drawable.profile_device_headset_card,
                true,
            "信号优",
            "同步于今日 08:12",
            "脑电·情绪与脑力依据",
            CollectionsKt.listOf(
                    new ProfileDeviceMetric("专注值", "75", null, 4, null),
                    new ProfileDeviceMetric("焦虑值", "34", null, 4, null),
                    new ProfileDeviceMetric("放松值", "66", null, 4, null),
                    new ProfileDeviceMetric("警觉值", "61", null, 4, null)
                    )
        );
    }

    /**
     * Passes locals in the exact order of the sixteen-argument constructor. The parameter
     * provider's copy reads the sixth component as points, so reordering here would change which
     * field it overrides.
     */
    @NotNull
    public static final ProfileV4UiState profileV4PreviewLoggedInState() {
        List stats = profileV4PreviewStats();
        String userName = "观心学员";
        String userDesc = "";
        String phoneMask = "138****5678";
        boolean isVip = true;
        int points = 99;
        Integer soulMirrorScore = 82;
        String phaseHeadline = "卓越·身心充沛";
        String twinSubtitle = "身心数字孪生";
        // Six radar axes, each with a key, a label and a score, ranging from 49 to 82 in this
        // sample.
        List radar = CollectionsKt.listOf(
            new DigitalTwinResponse.RadarItem("emotion_stability", "情绪稳定", 82),
            new DigitalTwinResponse.RadarItem("focus_ability", "专注力", 49),
            new DigitalTwinResponse.RadarItem("sleep_quality", "睡眠质量", 66),
            new DigitalTwinResponse.RadarItem("stress_management", "压力管理", 71),
            new DigitalTwinResponse.RadarItem("social_vitality", "社交活力", 73),
            new DigitalTwinResponse.RadarItem("cognitive_flexibility", "认知弹性", 62)
        );
        // Deltas mix a positive value (51), a negative one (-3) and two nulls, so one preview
        // shows both signs and the no-value case together.
        List deltas = CollectionsKt.listOf(
            new DigitalTwinResponse.DeltaItem("emotion", "情绪", 51),
            new DigitalTwinResponse.DeltaItem("focus", "专注", -3),
            new DigitalTwinResponse.DeltaItem("sleep", "睡眠", null),
            new DigitalTwinResponse.DeltaItem("energy", "精力", null)
        );
        String severeLabel = "全面预警型";
        String severeTip = "近4周整体心理健康持续上升，专注力提升显著（+8%），这与您坚持正念训练高度相关。建议持续保持每日训练，并关注睡眠质量的小幅度波动。";
        List menuTopList = profileMenuTopItems();
        List menuItemList = profileMenuItems();
        return new ProfileV4UiState(
            true,
            userName,
            userDesc,
            phoneMask,
            isVip,
            points,
            stats,
            soulMirrorScore,
            phaseHeadline,
            twinSubtitle,
            radar,
            deltas,
            severeLabel,
            severeTip,
            menuTopList,
            menuItemList
        );
    }

    /**
     * Uses the eighteen-argument constructor form ending in 62 and null. It passes zeroed stats
     * and the factory's empty radar and deltas, and keeps the same menu lists as the logged-in
     * state, so both states share menu content.
     */
    @NotNull
    public static final ProfileV4UiState profileV4PreviewLoggedOutState() {
        List stats = CollectionsKt.listOf(
            new ProfileStat("0", "测评次数"),
            new ProfileStat("0", "咨询次数"),
            new ProfileStat("0", "加入观心天数")
        );
        String twinSubtitle = "身心数字孪生";
        String saveTip = "登录后查看量表+行为数据";
        List emptyTwinRadar = ProfileV4UiStateFactoryKt.emptyTwinRadar();
        List emptyTwinDeltas = ProfileV4UiStateFactoryKt.emptyTwinDeltas();
        List menuTopList = profileMenuTopItems();
        List menuItemList = profileMenuItems();
        return new ProfileV4UiState(
            false,
            null,
            null,
            null,
            false,
            0,
            stats,
            null,
            twinSubtitle,
            saveTip,
            emptyTwinRadar,
            emptyTwinDeltas,
            "",
            "",
            menuTopList,
            menuItemList,
            62,
            null
        );
    }

    /**
     * Counts are strings, not numbers, so ProfileStat receives display text such as "47" directly.
     * The logged-out state builds its own all-"0" list instead of calling this.
     */
    @NotNull
    public static final List<ProfileStat> profileV4PreviewStats() {
        return CollectionsKt.listOf(
            new ProfileStat("47", "测评次数"),
            new ProfileStat("12", "咨询次数"),
            new ProfileStat("23", "加入观心天数")
        );
    }

    /**
     * Four header shortcuts, each with a label, a drawable id boxed as Integer, two nulls covered
     * by mask 12, and a callback that takes no argument and returns Unit.
     */
    public static final List<ProfileMenuTopBean> profileMenuTopItems() {
        return CollectionsKt.listOf(
            new ProfileMenuTopBean("个人档案", Integer.valueOf(R.drawable.profile_icon_header_record), null, null, () -> onArchiveClick(), 12, null),
            new ProfileMenuTopBean("我的处方", Integer.valueOf(R.drawable.profile_icon_header_recipe), null, null, () -> onRecipeClick(), 12, null),
            new ProfileMenuTopBean("我的订单", Integer.valueOf(R.drawable.profile_icon_header_order), null, null, () -> onOrderClick(), 12, null),
            new ProfileMenuTopBean("福利券", Integer.valueOf(R.drawable.profile_icon_header_code), null, null, () -> onCouponClick(), 12, null)
        );
    }

    /**
     * All seven rows use mask 476 except two. The report row uses 220, which is 476 minus 256, so
     * its ninth argument, the new-report text, is taken as given. The settings row uses 412, which
     * is 476 minus 64, so its seventh argument, false, is taken as given rather than defaulted.
     * Each row callback accepts one argument and ignores it.
     */
    public static final List<ProfileMenuItemBean> profileMenuItems() {
        return CollectionsKt.listOf(
            new ProfileMenuItemBean("我的班级", Integer.valueOf(R.drawable.profile_icon_item_class), null, null, null, o -> onMyClassClick(o), false, null, null, 476, null),
            new ProfileMenuItemBean("我的收藏", Integer.valueOf(R.drawable.profile_icon_item_collect), null, null, null, o -> onMyCollectClick(o), false, null, null, 476, null),
            new ProfileMenuItemBean("兑换码", Integer.valueOf(R.drawable.profile_icon_item_code), null, null, null, o -> onRedeemCodeClick(o), false, null, null, 476, null),
            new ProfileMenuItemBean("家庭管理", Integer.valueOf(R.drawable.profile_icon_item_family_num), null, null, null, o -> onFamilyManageClick(o), false, null, null, 476, null),
            new ProfileMenuItemBean("测评报告", Integer.valueOf(R.drawable.profile_icon_item_measure), null, null, null, o -> onMeasureReportClick(o), false, null, "你有新报告", 220, null),
            new ProfileMenuItemBean("联系客服", Integer.valueOf(R.drawable.profile_icon_item_kefu), null, null, null, o -> onSupportClick(o), false, null, null, 476, null),
            new ProfileMenuItemBean("设置", Integer.valueOf(R.drawable.profile_icon_item_setting), null, null, null, o -> onSettingsClick(o), false, null, null, 412, null)
        );
    }

    // Preview click handlers do nothing.
    public static final Unit onMyClassClick(Object o) {
        return Unit.INSTANCE;
    }

    public static final Unit onMyCollectClick(Object o) {
        return Unit.INSTANCE;
    }

    public static final Unit onRedeemCodeClick(Object o) {
        return Unit.INSTANCE;
    }

    public static final Unit onFamilyManageClick(Object o) {
        return Unit.INSTANCE;
    }

    public static final Unit onMeasureReportClick(Object o) {
        return Unit.INSTANCE;
    }

    public static final Unit onSupportClick(Object o) {
        return Unit.INSTANCE;
    }

    public static final Unit onSettingsClick(Object o) {
        return Unit.INSTANCE;
    }

    /**
     * The header handlers take no argument, unlike the row handlers above, because the top-menu
     * beans hold callbacks with no parameter.
     */
    public static final Unit onArchiveClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onRecipeClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onOrderClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onCouponClick() {
        return Unit.INSTANCE;
    }

}
