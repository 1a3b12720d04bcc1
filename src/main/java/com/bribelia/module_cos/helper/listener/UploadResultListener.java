/*
 * Callbacks for upload progress as current and max, single success with a URL, completion with a
 * URL list, and failure.
 */
package com.bribelia.module_cos.helper.listener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface UploadResultListener {

    void onProgress(long current, long max);

    void onSuccess(@Nullable String url);

    void onTotalTaskComplete(@Nullable List<String> urlList);

    /**
     * A failure carries a nullable index and three nullable error strings.
     */
    void onFailed(@Nullable Integer index, @Nullable String cosRequestError,
                  @Nullable String cosServiceError, @Nullable String exceptionMessage);

}
