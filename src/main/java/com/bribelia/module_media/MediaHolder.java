/*
 * Holds one eagerly created shared instance, and the private constructor blocks any other.
 */
package com.bribelia.module_media;

import org.jetbrains.annotations.NotNull;

public final class MediaHolder {

   @NotNull
   public static final MediaHolder INSTANCE = new MediaHolder();

    private MediaHolder() {
    }
}
