/*
 * Bundles three nullable strings, a homework id, a course id and a homework state, set together in
 * the constructor. The state is a free string rather than an enum, so any value passes and
 * checking is left to readers.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * description： 刷新作业状态
 */
@StabilityInferred(parameters = 1)
public final class RefreshHomeworkStateEvent {
    public static final int $stable = 0;

    @Nullable
    public final String homeworkId;
    @Nullable
    public final String courseId;
    @Nullable
    public final String homeworkState;

    /**
     * The argument order is homeworkId, courseId, homeworkState, and because all three are
     * strings, swapped arguments still compile.
     */
    public RefreshHomeworkStateEvent(@Nullable String homeworkId, @Nullable String courseId, @Nullable String homeworkState) {
        this.homeworkId = homeworkId;
        this.courseId = courseId;
        this.homeworkState = homeworkState;
    }

    @Nullable
    public final String getCourseId() {
        return courseId;
    }

    @Nullable
    public final String getHomeworkId() {
        return homeworkId;
    }

    @Nullable
    public final String getHomeworkState() {
        return homeworkState;
    }
}
