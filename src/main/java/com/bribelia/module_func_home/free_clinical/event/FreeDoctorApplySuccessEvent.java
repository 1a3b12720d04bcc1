/*
 * Empty event class: FreeMedicalFinishedActivity posts an instance as a bare signal on EventBus.
 */
package com.bribelia.module_func_home.free_clinical.event;

public final class FreeDoctorApplySuccessEvent {
    public FreeDoctorApplySuccessEvent() {
    }
}
