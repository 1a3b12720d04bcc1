/*
 * Holds two process-wide mutable ints behind static getters and setters, so every reader sees the
 * last value any writer set.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.type;

public final class SubscribeViewHolderTypeKt {
    public static int typeStart;
    /**
     * Starts at -1, while typeStart starts at 0, until a setter changes them.
     */
    public static int positionStart = -1;

    public static final int getPositionStart() {
        return positionStart;
    }

    public static final int getTypeStart() {
        return typeStart;
    }

    public static final void setPositionStart(int value) {
        positionStart = value;
    }

    public static final void setTypeStart(int value) {
        typeStart = value;
    }
}
