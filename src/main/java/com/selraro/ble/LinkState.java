/*
 * Seven link states. allStates returns a fresh array in declaration order, so callers may change
 * it without affecting other callers.
 */
package com.selraro.ble;

public enum LinkState {
    IDLE, SCANNING, CONNECTING, CONNECTED, SYNCING, OTA, RECONNECTING;

    public static final LinkState[] allStates() {
        return new LinkState[]{IDLE, SCANNING, CONNECTING, CONNECTED, SYNCING, OTA, RECONNECTING};
    }
}
