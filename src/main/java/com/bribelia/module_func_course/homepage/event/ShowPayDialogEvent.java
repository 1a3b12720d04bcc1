/*
 * Empty marker object with no fields; only its type carries information.
 */
package com.bribelia.module_func_course.homepage.event;

final public class ShowPayDialogEvent {
    public ShowPayDialogEvent() {

    }
}
