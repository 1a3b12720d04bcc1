/*
 * Generic cache contract in the shape Kotlin suspend functions take when seen from Java: each
 * method gets a Continuation and returns either its result or the suspension marker. read resumes
 * with a T, write with a Boolean, and clearAllCache with Unit.
 */
package com.bribelia.module_net.cache.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ICache<T> {
    @Nullable
    public Object read(@NotNull String key, @NotNull Continuation<? super T> continuation);

    @Nullable
    public Object write(@NotNull String key, T value, @NotNull Continuation<? super Boolean> continuation);
    @Nullable
    Object clearAllCache(@NotNull Continuation<? super Unit> continuation);

}
