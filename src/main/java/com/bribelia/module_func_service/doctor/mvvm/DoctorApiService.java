/*
 * Retrofit endpoints for the doctor service, written as suspend functions. Each method takes a
 * Continuation and returns Object, and the typed CommonResponse result arrives through the
 * continuation. The static WithDefaults methods apply default arguments. A bitmask picks which
 * arguments fall back to their defaults, and a non-null marker, which the message names a super
 * call, is rejected. DefaultImpls forwards to those static methods one for one, so either path
 * behaves the same.
 */
package com.bribelia.module_func_service.doctor.mvvm;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

public interface DoctorApiService {
    // Default-argument bridges: each bit set in the mask replaces the matching argument with its default.
    static Object doctorDetailWithDefaults(DoctorApiService service, String doctorId, Integer inquiryDuration,
            Continuation continuation, int mask, Object marker) {
        // The marker must be null; any other value throws UnsupportedOperationException before the
        // service is called.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doctorDetail");
        }
        // Bit 0 selects doctorId and bit 1 selects inquiryDuration, and both default to null. For
        // example, mask 2 keeps doctorId "12" but passes a null inquiryDuration, so that query
        // parameter is left out.
        return service.doctorDetail((mask & 1) != 0 ? null : doctorId, (mask & 2) != 0 ? null : inquiryDuration,
                continuation);
    }

    static Object checkOrderStateWithDefaults(DoctorApiService service, String doctorId, String scheduleId,
            String departmentId, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkOrderState");
        }
        // Bits 0, 1 and 2 map to doctorId, scheduleId and departmentId in order. Mask 5 (binary
        // 101) nulls doctorId and departmentId and keeps scheduleId.
        return service.checkOrderState((mask & 1) != 0 ? null : doctorId, (mask & 2) != 0 ? null : scheduleId,
                (mask & 4) != 0 ? null : departmentId, continuation);
    }

    static Object applyEnableScheduleWithDefaults(DoctorApiService service, String workerId, String serviceType,
            String day, Integer inquiryDuration, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: applyEnableSchedule");
        }
        // There is one bit per argument, in declaration order. Mask 8 nulls only inquiryDuration,
        // and mask 15 nulls all four, sending a request with no query parameters.
        return service.applyEnableSchedule((mask & 1) != 0 ? null : workerId, (mask & 2) != 0 ? null : serviceType,
                (mask & 4) != 0 ? null : day, (mask & 8) != 0 ? null : inquiryDuration, continuation);
    }

    static Object doctorListWithDefaults(DoctorApiService service, String date, Integer levelId, String orderId,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doctorList");
        }
        // Mask 3 nulls date and levelId, so only order_id remains as a query filter.
        return service.doctorList((mask & 1) != 0 ? null : date, (mask & 2) != 0 ? null : levelId,
                (mask & 4) != 0 ? null : orderId, continuation);
    }

    static Object doctorApplyWithDefaults(DoctorApiService service, String id, String pid, String useDoctor,
            String levelId, String doctorId, String date, String scheduleId, int op, String orderId, int workerId,
            Integer serviceType, Integer inquiryDuration, Continuation continuation, int mask, Object marker) {
        // A boxed zero shared by the two Integer defaults below.
        Integer zero = 0;
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doctorApply");
        }
        // Only bits 0x200, 0x400 and 0x800 are read, for the tenth to twelfth parameters; the
        // first nine arguments always pass through as given. Here the defaults are 0, not null.
        // With mask 0xC00, identity=0 and inquiry_duration=0 are sent rather than left out, and
        // mask 0x200 sends share_id=0.
        return service.doctorApply(id, pid, useDoctor, levelId, doctorId, date, scheduleId, op, orderId,
                (mask & 0x200) != 0 ? 0 : workerId, (mask & 0x400) != 0 ? zero : serviceType,
                (mask & 0x800) != 0 ? zero : inquiryDuration, continuation);
    }

    static Object doctorLivingBannerWithDefaults(DoctorApiService service, String serviceType,
            Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doctorLivingBanner");
        }
        // Bit 0 nulls serviceType, so mask 1 requests the living list without the identity filter.
        return service.doctorLivingBanner((mask & 1) != 0 ? null : serviceType, continuation);
    }

    /**
     * Each nullable filter is left out of the URL when null. The continuation receives the
     * DoctorInfo list inside CommonResponse.
     */
    @retrofit2.http.GET("doctor-apply-list")
    Object doctorList(@retrofit2.http.Query("date")
    @Nullable
    java.lang.String date, @retrofit2.http.Query("level_id")
    @Nullable
    java.lang.Integer levelId, @retrofit2.http.Query("order_id")
    @Nullable
    java.lang.String orderId, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<java.util.List<com.bribelia.module_func_service.doctor.mvvm.response.DoctorInfo>>> continuation);

    /**
     * All three query keys are optional, and a null argument drops its key. The result type is
     * DoctorOrderCheckInfo.
     */
    @retrofit2.http.GET("doctor/share-apply")
    Object checkOrderState(@retrofit2.http.Query("doctor_id")
    @Nullable
    java.lang.String doctorId, @retrofit2.http.Query("schedule_id")
    @Nullable
    java.lang.String scheduleId, @retrofit2.http.Query("department_id")
    @Nullable
    java.lang.String departmentId, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo>> continuation);

    /**
     * The Java parameter serviceType is sent under the query key identity, the same key that
     * doctorLivingBanner, doctorPrePay and doctorApply use for their serviceType argument.
     */
    @retrofit2.http.GET("user/apply/enable-schedule")
    Object applyEnableSchedule(@retrofit2.http.Query("worker_id")
    @Nullable
    java.lang.String workerId, @retrofit2.http.Query("identity")
    @Nullable
    java.lang.String serviceType, @retrofit2.http.Query("day")
    @Nullable
    java.lang.String day, @retrofit2.http.Query("inquiry_duration")
    @Nullable
    java.lang.Integer inquiryDuration, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<com.bribelia.module_func_service.doctor.mvvm.response.DoctorTimeInfo>> continuation);

    /**
     * Form-encoded POST whose field keys differ from the Java names: workerId goes out as id,
     * serviceType as identity, orderId as share_id, livingType as service_type and hbProductId as
     * product_id. Only livingType and hbProductId are nullable. With no WithDefaults bridge, every
     * argument is passed explicitly.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "pay")
    Object doctorPrePay(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Field(value = "package_id")
    java.lang.String packageId, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Field(value = "doctor_id")
    java.lang.String doctorId, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Field(value = "id")
    java.lang.String workerId, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Field(value = "identity")
    java.lang.String serviceType, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Field(value = "share_id")
    java.lang.String orderId, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Field(value = "pay_type")
    java.lang.String payType, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Field(value = "hb_periods")
    java.lang.String hbPeriods, @org.jetbrains.annotations.NotNull()
    @retrofit2.http.Field(value = "room_id")
    java.lang.String roomId, @Nullable
    @retrofit2.http.Field(value = "service_type")
    java.lang.String livingType, @Nullable
    @retrofit2.http.Field(value = "product_id")
    java.lang.String hbProductId, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<com.bribelia.module_business_base.bean.CommonPrePayResponse>> continuation);

    /**
     * doctorId fills the {doctorId} path segment, which Retrofit needs to be non-null;
     * inquiry_duration is an optional query parameter.
     */
    @retrofit2.http.GET(value = "doctor/{doctorId}")
    Object doctorDetail(@retrofit2.http.Path(value = "doctorId")
    @Nullable
    java.lang.String doctorId, @retrofit2.http.Query(value = "inquiry_duration")
    @Nullable
    java.lang.Integer inquiryDuration, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<com.bribelia.module_func_service.doctor.mvvm.response.DoctorHomePageInfo>> continuation);

    /**
     * The path {id} and the form field id come from two different arguments, id and pid. op and
     * workerId are primitives, so they are always sent. workerId goes out as share_id and
     * serviceType as identity.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "prescription/doctor/apply/{id}")
    Object doctorApply(@retrofit2.http.Path(value = "id")
    @Nullable
    java.lang.String id, @retrofit2.http.Field(value = "id")
    @Nullable
    java.lang.String pid, @retrofit2.http.Field(value = "use_doctor")
    @Nullable
    java.lang.String useDoctor, @retrofit2.http.Field(value = "level_id")
    @Nullable
    java.lang.String levelId, @retrofit2.http.Field(value = "doctor_id")
    @Nullable
    java.lang.String doctorId, @retrofit2.http.Field(value = "date")
    @Nullable
    java.lang.String date, @retrofit2.http.Field(value = "schedule_id")
    @Nullable
    java.lang.String scheduleId, @retrofit2.http.Field(value = "op")
    int op, @retrofit2.http.Field(value = "order_id")
    @Nullable
    java.lang.String orderId, @retrofit2.http.Field(value = "share_id")
    int workerId, @retrofit2.http.Field(value = "identity")
    @Nullable
    java.lang.Integer serviceType, @retrofit2.http.Field(value = "inquiry_duration")
    @Nullable
    java.lang.Integer inquiryDuration, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<com.bribelia.module_func_service.doctor.mvvm.response.DoctorApplyResultInfo>> continuation);

    /**
     * A null serviceType leaves out the identity filter. The continuation receives a list of
     * DoctorLivingRoomInfo.
     */
    @retrofit2.http.GET(value = "user-live-doctor/living-list")
    Object doctorLivingBanner(@retrofit2.http.Query(value = "identity")
    @Nullable
    java.lang.String serviceType, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<java.util.List<com.bribelia.module_func_service.doctor.mvvm.response.DoctorLivingRoomInfo>>> continuation);

    /**
     * Each method has the same signature as the interface static of the same name and delegates to
     * it unchanged, so the mask and marker rules above apply.
     */
    public static final class DefaultImpls {
        public static Object applyEnableScheduleWithDefaults(DoctorApiService service, String workerId,
                String serviceType, String day, Integer inquiryDuration, Continuation continuation, int mask,
                Object marker) {
            return DoctorApiService.applyEnableScheduleWithDefaults(service, workerId, serviceType, day,
                    inquiryDuration, continuation, mask, marker);
        }

        public static Object checkOrderStateWithDefaults(DoctorApiService service, String doctorId,
                String scheduleId, String departmentId, Continuation continuation, int mask, Object marker) {
            return DoctorApiService.checkOrderStateWithDefaults(service, doctorId, scheduleId, departmentId,
                    continuation, mask, marker);
        }

        public static Object doctorApplyWithDefaults(DoctorApiService service, String id, String pid,
                String useDoctor, String levelId, String doctorId, String date, String scheduleId, int op,
                String orderId, int workerId, Integer serviceType, Integer inquiryDuration,
                Continuation continuation, int mask, Object marker) {
            return DoctorApiService.doctorApplyWithDefaults(service, id, pid, useDoctor, levelId, doctorId, date,
                    scheduleId, op, orderId, workerId, serviceType, inquiryDuration, continuation, mask, marker);
        }

        public static Object doctorDetailWithDefaults(DoctorApiService service, String doctorId,
                Integer inquiryDuration, Continuation continuation, int mask, Object marker) {
            return DoctorApiService.doctorDetailWithDefaults(service, doctorId, inquiryDuration, continuation, mask,
                    marker);
        }

        public static Object doctorListWithDefaults(DoctorApiService service, String date, Integer levelId,
                String orderId, Continuation continuation, int mask, Object marker) {
            return DoctorApiService.doctorListWithDefaults(service, date, levelId, orderId, continuation, mask,
                    marker);
        }

        public static Object doctorLivingBannerWithDefaults(DoctorApiService service, String serviceType,
                Continuation continuation, int mask, Object marker) {
            return DoctorApiService.doctorLivingBannerWithDefaults(service, serviceType, continuation, mask, marker);
        }
    }
}
