/*
 * Describes a server reply as a success flag, a nullable payload of type T, an int code, a
 * non-null message and a long timestamp.
 */
package com.bribelia.module_net.mvvm.response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResponseInterface<T> {

    boolean success();

    @Nullable
    T responseData();

    int responseCode();

    @NotNull
    String responseMsg();

    long responseTimestamp();
}
