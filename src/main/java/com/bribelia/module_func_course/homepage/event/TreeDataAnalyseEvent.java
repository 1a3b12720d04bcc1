/*
 * Field-less marker object; an instance carries nothing beyond its type.
 */
package com.bribelia.module_func_course.homepage.event;

public final class TreeDataAnalyseEvent {
    public TreeDataAnalyseEvent() {
    }
}
