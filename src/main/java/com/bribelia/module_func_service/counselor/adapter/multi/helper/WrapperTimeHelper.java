/*
 * Turns a doctor's time info into the flat row list that a multi-type schedule adapter shows, in
 * the fixed order am, pm, em. Each section has a title row with its icon and label, then either
 * one empty row or one date row per TimeBean. A divider line follows the am and pm sections but
 * not em. In the non-null path, a lazily created ArrayList is filled through resolveSchedules,
 * which hands back the same list on every call.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.helper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_service.R;
import com.bribelia.module_func_service.counselor.adapter.multi.bean.ScheduleTitleBean;
import com.bribelia.module_func_service.counselor.adapter.multi.bean.ScheduleUiItemType;
import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule;
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorTimeInfo;
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class WrapperTimeHelper {
    public static final int $stable = 0;

    @NotNull
    public static final WrapperTimeHelper INSTANCE = new WrapperTimeHelper();

    /**
     * Supplies the backing ArrayList for the lazy in buildWrapperData.
     */
    public static final List createScheduleList() {
        return new ArrayList<>();
    }

    /**
     * Forces the lazy. The first call runs createScheduleList, and later calls return that same
     * list.
     */
    public static final List<WrapperSchedule> resolveSchedules(Lazy<? extends List<WrapperSchedule>> lazy) {
        return lazy.getValue();
    }

    /**
     * Null input gives a read-only listOf result, while other input gives a fresh ArrayList.
     * Callers can only safely add to the result when the info was non-null.
     */
    @NotNull
    public static final List<WrapperSchedule> buildWrapperData(@Nullable DoctorTimeInfo doctorTimeInfo) {
        // With no info at all, every section shows as empty, eight rows in all: title, empty,
        // line, title, empty, line, title, empty.
        if (doctorTimeInfo == null) {
            return CollectionsKt.listOf(new WrapperSchedule[] {
                new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_TITLE, new ScheduleTitleBean(R.drawable.service_icon_am, "上午"), null, 3),
                new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_EMPTY, null, null, 3),
                new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_LINE, null, null, 3),
                new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_TITLE, new ScheduleTitleBean(R.drawable.service_icon_pm, "下午"), null, 3),
                new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_EMPTY, null, null, 3),
                new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_LINE, null, null, 3),
                new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_TITLE, new ScheduleTitleBean(R.drawable.service_icon_em, "晚上"), null, 3),
                new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_EMPTY, null, null, 3)
            });
        }
        // The next line forces this lazy, so each call builds its own list and no list is shared
        // between calls.
        Lazy<? extends List<WrapperSchedule>> listLazy = LazyKt.lazy(() -> createScheduleList());
        resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_TITLE, new ScheduleTitleBean(R.drawable.service_icon_am, "上午"), null, 3));
        List<TimeBean> am = doctorTimeInfo.getAm();
        // An empty list gets one placeholder row. A null list falls to the else branch and adds
        // nothing, leaving only the title. For example, am with two items, pm empty and em null
        // gives title, date, date, line, title, empty, line, title, which is eight rows.
        if (am != null && am.isEmpty()) {
            resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_EMPTY, null, null, 3));
        } else {
            // This null check is what skips a missing am section.
            List<TimeBean> amItems = doctorTimeInfo.getAm();
            if (amItems != null) {
                for (TimeBean item : amItems) {
                    // Date rows carry the TimeBean and a trailing 1, where title, empty and line
                    // rows pass 3.
                    resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_DATE, null, item, 1));
                }
            }
        }
        // The divider is added after am whichever branch ran.
        resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_LINE, null, null, 3));

        resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_TITLE, new ScheduleTitleBean(R.drawable.service_icon_pm, "下午"), null, 3));
        List<TimeBean> pm = doctorTimeInfo.getPm();
        // Same rule as am: an empty list gives a placeholder, and null gives no row.
        if (pm != null && pm.isEmpty()) {
            resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_EMPTY, null, null, 3));
        } else {
            List<TimeBean> pmItems = doctorTimeInfo.getPm();
            if (pmItems != null) {
                for (TimeBean item : pmItems) {
                    resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_DATE, null, item, 1));
                }
            }
        }
        resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_LINE, null, null, 3));

        resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_TITLE, new ScheduleTitleBean(R.drawable.service_icon_em, "晚上"), null, 3));
        List<TimeBean> em = doctorTimeInfo.getEm();
        // Same rule again for em: an empty list gives a placeholder, and null leaves only the
        // title.
        if (em != null && em.isEmpty()) {
            resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_EMPTY, null, null, 3));
        } else {
            List<TimeBean> emItems = doctorTimeInfo.getEm();
            if (emItems != null) {
                for (TimeBean item : emItems) {
                    resolveSchedules(listLazy).add(new WrapperSchedule(ScheduleUiItemType.TYPE_FOR_SCHEDULE_DATE, null, item, 1));
                }
            }
        }
        // No divider follows em, which matches the null-input layout that also ends on em's last
        // row.
        return resolveSchedules(listLazy);
    }
}
