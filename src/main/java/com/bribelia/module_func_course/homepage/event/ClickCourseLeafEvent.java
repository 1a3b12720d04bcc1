/*
 * Immutable value object wrapping one course tree node, readable through either the public final
 * field or its getter.
 */
package com.bribelia.module_func_course.homepage.event;

import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse;

import org.jetbrains.annotations.Nullable;

public final class ClickCourseLeafEvent {
    @Nullable
    public final CourseHomeResponse.Course.Children nodeChildren;

    /**
     * Stores the node as given; null is accepted and no copy is made.
     */
    public ClickCourseLeafEvent(@Nullable CourseHomeResponse.Course.Children nodeChildren) {
        this.nodeChildren = nodeChildren;
    }

    @Nullable
    public final CourseHomeResponse.Course.Children getNodeChildren() {
        return this.nodeChildren;
    }
}
