/*
 * Immutable event that carries a nullable taskId. The value is set once in the constructor and
 * read back through getTaskId.
 */
package com.bribelia.module_func_home.home_page_v3.event;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class LiveShareEvent {
    public static final int $stable = 0;

    @Nullable
    public final String taskId;

    public LiveShareEvent(@Nullable String taskId) {
        this.taskId = taskId;
    }

    @Nullable
    public final String getTaskId() {
        return this.taskId;
    }
}
