/*
 * Immutable event carrying one boolean real-name authentication result, fixed in the constructor.
 */
package com.bribelia.module_api_login.eventbus;

public final class RealNameAuthEvent {
    public final boolean authResult;

    public RealNameAuthEvent(boolean authResult) {
        this.authResult = authResult;
    }

    public final boolean getAuthResult() {
        return this.authResult;
    }
}
