/*
 * Declares the Room database that holds the gx_event table and hands out one shared instance,
 * built lazily on the first request.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bribelia.module_func_statistics.bury.common.AttributesConverter

@Database(
    entities = [GxEventEntity::class], exportSchema = true, version = 1,
    autoMigrations = []
)
@TypeConverters(AttributesConverter::class)
internal abstract class GxEventDb : RoomDatabase() {
    abstract fun gxEventDao(): GxEventDao

    companion object {
        /**
         * Volatile so that a thread skipping the lock sees a fully published instance.
         */
        @Volatile
        private var instance: GxEventDb? = null

        /**
         * Builds from the application context, so the shared instance holds no short-lived caller
         * context.
         */
        fun getInstance(context: Context): GxEventDb {
            return instance ?: synchronized(this) {
                // Re-check under the lock so concurrent callers share one database
                instance ?: Room.databaseBuilder(
                    context.applicationContext
                    , GxEventDb::class.java, "gx_event_db"
                ).build().also { instance = it }
            }
        }
    }
}
