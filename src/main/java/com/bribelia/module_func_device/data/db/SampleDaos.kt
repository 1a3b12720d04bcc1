/*
 * Room DAOs for three sample tables that are read in batches. insert adds a row, getPending
 * returns the first rows up to a limit, and deleteByIds removes the rows chosen. The headphone
 * tables order pending rows by id, while the glasses table orders them by collectedAt. count and
 * deleteAll cover the whole table. The remaining delete drops rows outside a collectedAt bound.
 */
package com.bribelia.module_func_device.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HeadphoneMetricSampleDao {
    /**
     * With REPLACE, an entity whose primary key is already stored overwrites that row. The
     * returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: HeadphoneMetricSampleEntity): Long

    @Query("SELECT * FROM headphone_metric_sample ORDER BY id ASC LIMIT :limit")
    suspend fun getPending(limit: Int): List<HeadphoneMetricSampleEntity>

    @Query("DELETE FROM headphone_metric_sample")
    suspend fun deleteAll(): Int

    @Query("SELECT COUNT(*) FROM headphone_metric_sample")
    suspend fun count(): Int

    /**
     * Room expands the list into one bind argument per id. The returned Int is the number of rows
     * removed.
     */
    @Query("DELETE FROM headphone_metric_sample WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>): Int

    /**
     * The comparison is strict, so a row whose collectedAt equals the bound is kept. With a bound
     * of 1000, a row at 1001 is removed and a row at 1000 stays.
     */
    @Query("DELETE FROM headphone_metric_sample WHERE collectedAt > :maxCollectedAt")
    suspend fun deleteCollectedAfter(maxCollectedAt: Long): Int
}

@Dao
interface HeadphoneRawSampleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: HeadphoneRawSampleEntity): Long

    @Query("SELECT * FROM headphone_raw_sample ORDER BY id ASC LIMIT :limit")
    suspend fun getPending(limit: Int): List<HeadphoneRawSampleEntity>

    @Query("DELETE FROM headphone_raw_sample")
    suspend fun deleteAll(): Int

    @Query("SELECT COUNT(*) FROM headphone_raw_sample")
    suspend fun count(): Int

    @Query("DELETE FROM headphone_raw_sample WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>): Int

    @Query("DELETE FROM headphone_raw_sample WHERE collectedAt > :maxCollectedAt")
    suspend fun deleteCollectedAfter(maxCollectedAt: Long): Int
}

@Dao
interface GlassesMetricSampleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: GlassesMetricSampleEntity): Long

    /**
     * Oldest collection time comes first. Rows with the same collectedAt have no fixed order among
     * themselves.
     */
    @Query("SELECT * FROM glasses_metric_sample ORDER BY collectedAt ASC LIMIT :limit")
    suspend fun getPending(limit: Int): List<GlassesMetricSampleEntity>

    @Query("DELETE FROM glasses_metric_sample")
    suspend fun deleteAll(): Int

    @Query("SELECT COUNT(*) FROM glasses_metric_sample")
    suspend fun count(): Int

    /**
     * Keeps rows where min ≤ collectedAt ≤ max. With bounds 100 and 200, rows at 99 and 201 are
     * deleted, while rows at 100 and 200 stay.
     */
    @Query("DELETE FROM glasses_metric_sample WHERE collectedAt < :minCollectedAt OR collectedAt > :maxCollectedAt")
    suspend fun deleteOutOfTimeRange(minCollectedAt: Long, maxCollectedAt: Long): Int

    @Query("DELETE FROM glasses_metric_sample WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>): Int
}
