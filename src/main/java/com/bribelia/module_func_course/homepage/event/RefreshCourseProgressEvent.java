/*
 * Immutable value object holding one nullable progress string; the constructor stores it unchanged
 * and the getter returns it.
 */
package com.bribelia.module_func_course.homepage.event;

import org.jetbrains.annotations.Nullable;

public final class RefreshCourseProgressEvent {
    @Nullable
    public final String progress;

    public RefreshCourseProgressEvent(@Nullable String progress) {
        this.progress = progress;
    }

    @Nullable
    public final String getProgress() {
        return this.progress;
    }
}
