/*
 * Room DAO over the gx_net_cache table, with every method in suspend form taking a Continuation.
 * Rows are looked up by key_md5; insert yields the row id, update and clearAll yield the number of
 * rows affected, and query yields null when no row matches.
 */
package com.bribelia.module_net.cache.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface GxNetCacheDao {

    /**
     * Conflict strategy 1 is Room's REPLACE, so inserting a row whose primary key already exists
     * overwrites that row instead of failing.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object insert(@NotNull GxNetCacheEntity entity, @NotNull Continuation<? super Long> continuation);

    @Update
    @Nullable
    Object update(@NotNull GxNetCacheEntity entity, @NotNull Continuation<? super Integer> continuation);

    @Query("SELECT * FROM gx_net_cache WHERE key_md5 = :keyMd5")
    @Nullable
    Object query(@NotNull String keyMd5, @NotNull Continuation<? super GxNetCacheEntity> continuation);
    @Query("DELETE FROM gx_net_cache")
    @Nullable
    Object clearAll(@NotNull Continuation<? super Integer> continuation);

}
