/*
 * Native bindings to the biai_algo library, which is loaded once when the class initializes.
 * create returns a long handle, and each other method takes that handle as its first argument.
 */
package com.selraro.ble.internal;

public final class Core {
    private Core() {
    }

    public static native long create();

    public static native void destroy(long handle);

    public static native void reset(long handle);

    public static native double[] eval(long handle, byte[] stream, int length);

    public static native void setLens(long handle, int mode);

    static {
        System.loadLibrary("biai_algo");
    }
}
