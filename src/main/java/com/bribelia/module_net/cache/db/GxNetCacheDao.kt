package com.bribelia.module_net.cache.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface GxNetCacheDao {

    /**
     * Inserting a conflicting row overwrites it instead of failing. The result is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: GxNetCacheEntity): Long

    /**
     * The result counts the updated rows; 0 means no stored row matched the entity.
     */
    @Update
    suspend fun update(entity: GxNetCacheEntity): Int

    /**
     * Null when no row has this key_md5.
     */
    @Query("SELECT * FROM gx_net_cache WHERE key_md5 = :keyMd5")
    suspend fun query(keyMd5: String): GxNetCacheEntity?

    /**
     * The result is the number of rows deleted.
     */
    @Query("DELETE FROM gx_net_cache")
    suspend fun clearAll(): Int
}
