/*
 * Exposes one shared INSTANCE and, through its private constructor, allows no other instance.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.db;

import org.jetbrains.annotations.NotNull;

public final class DatabaseMigrations {
    @NotNull
    public static final DatabaseMigrations INSTANCE = new DatabaseMigrations();

    private DatabaseMigrations() {

    }
}
