/*
 * Holds only a shared singleton instance and defines no behavior.
 */
package com.bribelia.module_notification;

import org.jetbrains.annotations.NotNull;

public final class PlaceHolder {

    @NotNull
    public static final PlaceHolder INSTANCE = new PlaceHolder();
}
