/*
 * Defines the account service contract: getters for the current user's login state, identity,
 * token and approval data, plus calls that clear the user, check order counts and sync user info.
 * syncUserInfoWithDefaults, reached through DefaultImpls.syncUserInfoDefault, lets callers omit
 * syncUserInfo's callback by setting a bit in a mask. The marker argument must be null, or the
 * call fails before anything is synced.
 */
package com.bribelia.module_api_login.service.impl;

import com.therouter.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public interface IAccountApiService {
    // Applies the default callback when bit 1 of the mask is set
    static void syncUserInfoWithDefaults(IAccountApiService iAccountApiService, String phone, Function0 callback, int mask, Object marker) {
        // The marker check runs before the mask is read, so a non-null marker throws even when
        // mask is 0.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: syncUserInfo");
        }
        if ((mask & 2) != 0) {
            // With mask 2 the callback becomes a no-op returning Unit.INSTANCE. With mask 0 the
            // given callback, even null, is passed through, and phone is never changed by any
            // mask.
            callback = () -> defaultCallback();
        }
        iAccountApiService.syncUserInfo(phone, callback);
    }

    static Unit defaultCallback() {
        return Unit.INSTANCE;
    }

    void checkUserOrderCount(@NotNull Function0<Unit> callback);

    void clearUser();

    void clearUserInfo();

    @NotNull
    String getApprovalIngWord();

    int getApprovalType();

    @Nullable
    String getAssistantId();

    int getAuthRealNameStatus();

    int getConsultCount();

    int getPaperCount();

    int getRegisterDays();

    @NotNull
    String getRejectReasonFront();

    @Nullable
    String getTencentRoomSign();

    int getUserAge();

    @NotNull
    String getUserAvatar();

    @NotNull
    String getUserEncryptPhone();

    @NotNull
    String getUserId();

    @Nullable
    String getUserInfoJson();

    @NotNull
    String getUserNickName();

    @NotNull
    String getUserPhoneNum();

    @NotNull
    String getUserRealName();

    @NotNull
    String getUserToken();

    boolean hasAuthRealName();

    boolean hasLogin();

    boolean hasOrder();

    boolean hasWx();

    boolean isNewUserFlag();

    void syncUserInfo(@Nullable String phone, @NotNull Function0<Unit> callback);

    boolean timImSelfFlag(@Nullable String userId);

    public static final class DefaultImpls {

        public static void syncUserInfoDefault(IAccountApiService iAccountApiService, String phone, Function0 callback, int mask, Object marker) {
            IAccountApiService.syncUserInfoWithDefaults(iAccountApiService, phone, callback, mask, marker);
        }
    }
}
