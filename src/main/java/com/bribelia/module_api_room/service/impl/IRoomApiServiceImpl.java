/*
 * Declares a singleton contract for room-kit and TUI login, joining a room by id from an
 * AppCompatActivity, and UI event subscription, with tuiLogin alone returning a boolean.
 */
package com.bribelia.module_api_room.service.impl;

import androidx.appcompat.app.AppCompatActivity;

import com.therouter.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public interface IRoomApiServiceImpl {
    void convertUserModelLogin(@NotNull String id, @NotNull String userSig, int sdkAppId, @NotNull String userName, @NotNull String avatarUrl);

    void joinRoom(@NotNull String roomId, @NotNull AppCompatActivity activity);

    void roomKitLogin();

    void roomKitLoginAndJoinRoom(@NotNull String roomId, @NotNull AppCompatActivity activity);

    void tencentUiEventSubscribe();

    boolean tuiLogin();

    void tuiQuickLogin();
}
