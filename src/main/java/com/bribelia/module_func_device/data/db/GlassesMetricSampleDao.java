/*
 * Room DAO that treats the glasses_metric_sample table as a local queue. Samples are inserted,
 * read oldest-first in bounded batches, and then removed by id, by time window or all at once.
 * Each method suspends and delivers its result through the Continuation; deletes report how many
 * rows they removed.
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
public interface GlassesMetricSampleDao {
    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing; the Long is
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull GlassesMetricSampleEntity entity, @NotNull Continuation<? super Long> continuation);

    /**
     * Orders by collectedAt, not id, so a batch of limit rows always holds the earliest-collected
     * samples.
     */
    @Query("SELECT * FROM glasses_metric_sample ORDER BY collectedAt ASC LIMIT :limit")
    @Nullable
    Object getPending(int limit, @NotNull Continuation<? super List<GlassesMetricSampleEntity>> continuation);

    @Query("DELETE FROM glasses_metric_sample")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Integer> continuation);

    @Query("SELECT COUNT(*) FROM glasses_metric_sample")
    @Nullable
    Object count(@NotNull Continuation<? super Integer> continuation);

    /**
     * Keeps only rows inside the inclusive window: with min 100 and max 200, rows at 100 and 200
     * stay while 99 and 201 are deleted.
     */
    @Query("DELETE FROM glasses_metric_sample WHERE collectedAt < :minCollectedAt OR collectedAt > :maxCollectedAt")
    @Nullable
    Object deleteOutOfTimeRange(long minCollectedAt, long maxCollectedAt, @NotNull Continuation<? super Integer> continuation);

    @Query("DELETE FROM glasses_metric_sample WHERE id IN (:ids)")
    @Nullable
    Object deleteByIds(@NotNull List<Long> ids, @NotNull Continuation<? super Integer> continuation);
}
