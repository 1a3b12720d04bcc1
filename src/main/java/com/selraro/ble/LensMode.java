/*
 * Two lens modes. allModes builds a new array on every call, in declaration order.
 */
package com.selraro.ble;

public enum LensMode {
    OPAQUE, TRANSPARENT;

    public static final LensMode[] allModes() {
        return new LensMode[]{OPAQUE, TRANSPARENT};
    }
}
