/*
 * Provides a single shared INSTANCE; its private constructor prevents creating any further
 * instance.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.db;

import org.jetbrains.annotations.NotNull;

public final class DatabaseMigrationsV2 {
    @NotNull
    public static final DatabaseMigrationsV2 INSTANCE = new DatabaseMigrationsV2();

    private DatabaseMigrationsV2() {

    }
}
