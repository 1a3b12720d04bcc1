/*
 * Declares the service-module contract: fragments for the service and mindfulness screens, prepay
 * requests for doctor and tutor bookings, and lookups that return strings through callbacks. The
 * two static WithDefaults helpers, each forwarded unchanged by a DefaultImpls method, let callers
 * omit fragment arguments by setting bits in a mask. Each helper rejects a non-null marker before
 * reading the mask and then calls the matching abstract getter once.
 */
package com.bribelia.module_api_service.service.impl;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_business_base.fragment.BaseFragment;
import com.therouter.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public interface IServiceApiService {
    // Applies the default tab name when bit 0 of the mask is set
    static BaseFragment getMindfulnessAutoFragmentWithDefaults(IServiceApiService iServiceApiService, String tabName, int mask, Object marker) {
        // Throwing here stops the call before getMindfulnessAutoFragment runs, whatever the mask.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMindfulnessAutoFragment");
        }
        // Only bit 0 is read: mask 1 passes null, mask 0 passes tabName as given, and higher bits
        // change nothing.
        return iServiceApiService.getMindfulnessAutoFragment((mask & 1) != 0 ? null : tabName);
    }

    // Applies the defaults of each argument whose bit is set in the mask
    static BaseFragment getMindfulnessFragmentWithDefaults(IServiceApiService iServiceApiService, String tabName, Boolean showPatientToast, String activity_tag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMindfulnessFragment");
        }
        // Bit 0 nulls tabName, bit 1 sets showPatientToast to FALSE and bit 2 nulls activity_tag.
        // For example, mask 6 keeps tabName and sends FALSE and a null tag, while mask 0 passes
        // all three as given, null included.
        return iServiceApiService.getMindfulnessFragment((mask & 1) != 0 ? null : tabName, (mask & 2) != 0 ? Boolean.FALSE : showPatientToast, (mask & 4) != 0 ? null : activity_tag);
    }

    /**
     * Takes every booking field as a non-null String and reports the prepay outcome through
     * callback as a CommonPrePayResponse.
     */
    void doctorPrePay(@NotNull String type, @NotNull String appointTime, @NotNull String selfFlag,
                      @NotNull String familyMemberId, @NotNull String descriptionType,
                      @NotNull String descriptionPerson, @NotNull String descriptionAge,
                      @NotNull String descriptionNameDetail, @NotNull String descriptionTel,
                      @NotNull String symptom, @NotNull Function1<? super CommonPrePayResponse, Unit> callback);

    @NotNull
    String getCurrentEditFamilyMemberJson();

    void getCustomServiceBase(@NotNull Function1<? super String, Unit> callback);

    void getDoctorInfo(@Nullable String userInfoJson, @NotNull Function1<? super String, Unit> callback);

    @NotNull
    BaseFragment getMindfulnessAutoFragment(@Nullable String tabName);

    @NotNull
    BaseFragment getMindfulnessFragment(@Nullable String tabName, @Nullable Boolean showPatientToast,
                                        @Nullable String activity_tag);

    @NotNull
    BaseFragment getServiceFragment();

    @NotNull
    BaseFragment getServiceV4Fragment();

    void getTutorInfo(@Nullable String tutorName, @NotNull String tutorDetail,
                      @NotNull Function1<? super String, Unit> callback);

    /**
     * Unlike doctorPrePay, ids, flags and sex here are nullable Integers and reserve is a plain
     * int, so only reserve and callback cannot be null.
     */
    void tutorPrePay(@Nullable Integer tutorId, @Nullable Integer serviceId, @Nullable String type,
                     @Nullable String appointTime, @Nullable Integer selfFlag,
                     @Nullable Integer familyMemberId, @Nullable String descriptionPerson,
                     @Nullable String descriptionNameDetail, @Nullable Integer descriptionSex,
                     @Nullable String descriptionTel, int reserve,
                     @NotNull Function1<? super CommonPrePayResponse, Unit> callback);

    public static final class DefaultImpls {

        public static BaseFragment getMindfulnessAutoFragmentDefault(IServiceApiService iServiceApiService, String tabName, int mask, Object marker) {
            return IServiceApiService.getMindfulnessAutoFragmentWithDefaults(iServiceApiService, tabName, mask, marker);
        }

        public static BaseFragment getMindfulnessFragmentDefault(IServiceApiService iServiceApiService, String tabName, Boolean showPatientToast, String activity_tag, int mask, Object marker) {
            return IServiceApiService.getMindfulnessFragmentWithDefaults(iServiceApiService, tabName, showPatientToast, activity_tag, mask, marker);
        }
    }
}
