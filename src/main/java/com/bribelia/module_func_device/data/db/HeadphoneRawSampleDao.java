/*
 * Room DAO over the headphone_raw_sample table, with the same queue shape as the metric DAO. Rows
 * go in through insert, come out in id order in batches of at most limit, and are cleared by id
 * list, by an upper collectedAt bound or entirely. Each call suspends and completes through the
 * Continuation, and delete calls yield the count of rows removed.
 */
package com.bribelia.module_func_device.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface HeadphoneRawSampleDao {
    /**
     * A conflicting primary key replaces the stored row; the returned Long is its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull HeadphoneRawSampleEntity entity, @NotNull Continuation<? super Long> continuation);

    /**
     * Sorted by id, so batches follow row id order rather than collection time.
     */
    @Query("SELECT * FROM headphone_raw_sample ORDER BY id ASC LIMIT :limit")
    @Nullable
    Object getPending(int limit, @NotNull Continuation<? super List<HeadphoneRawSampleEntity>> continuation);

    @Query("DELETE FROM headphone_raw_sample")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Integer> continuation);

    @Query("SELECT COUNT(*) FROM headphone_raw_sample")
    @Nullable
    Object count(@NotNull Continuation<? super Integer> continuation);

    @Query("DELETE FROM headphone_raw_sample WHERE id IN (:ids)")
    @Nullable
    Object deleteByIds(@NotNull List<Long> ids, @NotNull Continuation<? super Integer> continuation);

    /**
     * Removes only rows strictly later than the bound: a bound of 500 keeps 500 and drops 501.
     */
    @Query("DELETE FROM headphone_raw_sample WHERE collectedAt > :maxCollectedAt")
    @Nullable
    Object deleteCollectedAfter(long maxCollectedAt, @NotNull Continuation<? super Integer> continuation);
}
