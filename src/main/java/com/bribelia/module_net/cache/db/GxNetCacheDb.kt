/*
 * Declares the Room database with the single gx_net_cache entity at schema version 1 and registers
 * the map and Instant converters. It hands out one shared instance, whose DAO NetCache uses.
 */
package com.bribelia.module_net.cache.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [GxNetCacheEntity::class],
    version = 1,
    exportSchema = true,
    autoMigrations = []// 自动迁移
)
@TypeConverters(
    AttributesConverter::class,
    InstantConverter::class
)
abstract class GxNetCacheDb: RoomDatabase() {

    companion object {

        @Volatile
        private var instance: GxNetCacheDb? = null

        fun getInstance(context: Context): GxNetCacheDb {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second null check inside synchronized stops two threads from both building
            // it. Only the application context is kept.
            return instance ?: run {
                synchronized(this) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(context.applicationContext, GxNetCacheDb::class.java, "gx_net_cache_db")
                            .build()
                    }
                    instance!!
                }
            }
        }

    }

    abstract fun getNetCacheDao(): GxNetCacheDao

}
