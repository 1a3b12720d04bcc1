/*
 * Exposes one non-null shared INSTANCE and declares no other fields or methods.
 */
package com.bribelia.module_func_course;

import org.jetbrains.annotations.NotNull;

final public class CourseConstant {

    @NotNull
    public static final CourseConstant INSTANCE = new CourseConstant();

}
