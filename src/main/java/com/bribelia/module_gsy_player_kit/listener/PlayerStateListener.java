/*
 * Callback contract for player state changes: menu visibility, start, completion, progress,
 * seek-bar drag, pause, resume and fullscreen entry or exit; URL-carrying calls accept a null URL
 * plus extra arguments.
 */
package com.bribelia.module_gsy_player_kit.listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlayerStateListener {

    //是否显示menu
    void onControlShow(boolean show);

    void onStartPlay(@Nullable String url, @NotNull Object... objects);

    void onAutoComplete(@Nullable String url, @NotNull Object... objects);

    void onProgressChanged(int currentPosition);

    void onSeekBarDrag(int totalTimeDuration);

    void onPlayResume();

    void onPlayPause();

    void onEnterFullscreen(@Nullable String url, @NotNull Object... objects);

    void onQuitFullscreen(@Nullable String url, @NotNull Object... objects);
}
