/*
 * Room DAO that treats the headphone_metric_sample table as a local queue. Samples are inserted,
 * read in id order in bounded batches, and then removed by id, by an upper time bound or all at
 * once. Every method suspends and returns its result through the Continuation; deletes report the
 * number of rows removed.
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
public interface HeadphoneMetricSampleDao {
    /**
     * REPLACE swaps out a row with the same primary key rather than failing; the Long is the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull HeadphoneMetricSampleEntity entity, @NotNull Continuation<? super Long> continuation);

    /**
     * Orders by id rather than collectedAt, so a batch follows row id order even if collection
     * times arrive out of order.
     */
    @Query("SELECT * FROM headphone_metric_sample ORDER BY id ASC LIMIT :limit")
    @Nullable
    Object getPending(int limit, @NotNull Continuation<? super List<HeadphoneMetricSampleEntity>> continuation);

    @Query("DELETE FROM headphone_metric_sample")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Integer> continuation);

    @Query("SELECT COUNT(*) FROM headphone_metric_sample")
    @Nullable
    Object count(@NotNull Continuation<? super Integer> continuation);

    @Query("DELETE FROM headphone_metric_sample WHERE id IN (:ids)")
    @Nullable
    Object deleteByIds(@NotNull List<Long> ids, @NotNull Continuation<? super Integer> continuation);

    /**
     * Strictly greater: with maxCollectedAt 500, a row at 500 is kept and one at 501 is deleted.
     * No lower bound is applied.
     */
    @Query("DELETE FROM headphone_metric_sample WHERE collectedAt > :maxCollectedAt")
    @Nullable
    Object deleteCollectedAfter(long maxCollectedAt, @NotNull Continuation<? super Integer> continuation);
}
