/*
 * Abstract downloader contract: download takes an APK url and file name and returns a Flow of
 * DownloadStatus, beside cancel and release hooks.
 */
package com.bribelia.mudule_fun_update.base;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Http下载管理器, 你可以根据下载框架的风格模仿写一个
 */

public abstract class BaseHttpDownloadManager {
    @NotNull
    public abstract Flow<DownloadStatus> download(@NotNull String apkUrl, @NotNull String apkName);

    public abstract void cancel();

    public abstract void release();
}
