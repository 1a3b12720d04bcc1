/*
 * Carries one possibly null family member selection as a final field, so receivers get a fixed
 * snapshot of the choice.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_service.counselor.mvvm.response.CounselorFamilyInfo;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FamilyCardSelectedEvent {
    public static final int $stable = 8;

    /**
     * May be null, so anything handling the event must cope with a selection that has no member.
     */
    @Nullable
    public final CounselorFamilyInfo familyMember;

    public FamilyCardSelectedEvent(@Nullable CounselorFamilyInfo counselorFamilyInfo) {
        this.familyMember = counselorFamilyInfo;
    }

    @Nullable
    public final CounselorFamilyInfo getFamilyMember() {
        return this.familyMember;
    }
}
