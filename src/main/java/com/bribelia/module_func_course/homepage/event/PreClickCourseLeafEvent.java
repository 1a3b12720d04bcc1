/*
 * Immutable value object holding one nullable course id string, exposed both as a public final
 * field and through a getter.
 */
package com.bribelia.module_func_course.homepage.event;

import org.jetbrains.annotations.Nullable;

public final class PreClickCourseLeafEvent {
    @Nullable
    public final String courseId;

    public PreClickCourseLeafEvent(@Nullable String courseId) {
        this.courseId = courseId;
    }

    @Nullable
    public final String getCourseId() {
        return this.courseId;
    }
}
