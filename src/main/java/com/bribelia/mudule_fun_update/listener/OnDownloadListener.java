/*
 * Callbacks for a download's start, its progress as current and total length, failure, completion
 * with the resulting file, and cancellation.
 */
package com.bribelia.mudule_fun_update.listener;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface OnDownloadListener {
    void start();

    void error(@NotNull Throwable throwable);

    void downloading(int currentLength, int totalLength);

    void done(@NotNull File apkFile);

    void cancel();
}
