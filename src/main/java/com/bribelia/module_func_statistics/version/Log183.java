package com.bribelia.module_func_statistics.version;

import com.bribelia.module_func_statistics.core.CoreStarter;

import org.jetbrains.annotations.NotNull;

/**
 * Single assessment entry click. It is sent as "click" with no parameter map.
 */
public final class Log183 {
    @NotNull
    public static final Log183 INSTANCE = new Log183();

    private Log183() {}

    public final void adolescentMentalFamilyAssessmentClick() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                "adolescent_mental_family_assessment_click",
                "青少年心理与家庭环境综合评估入口点击",
                null,
                null
        );
    }
}
