/*
 * Declares the Room database holding only the glasses_metric_sample table and hands out one shared
 * instance per process. getInstance reads the volatile field without a lock, then re-checks it
 * inside synchronized, so threads racing on first use build only one database.
 */
package com.bribelia.module_func_device.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [GlassesMetricSampleEntity::class],
    version = 1,
    exportSchema = true
)
abstract class GlassesReportDb : RoomDatabase() {

    abstract fun glassesMetricSampleDao(): GlassesMetricSampleDao

    companion object {

        @Volatile
        private var INSTANCE: GlassesReportDb? = null

        fun getInstance(context: Context): GlassesReportDb {
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps the database from holding on to an activity. A schema
                // version change without a migration drops and recreates the table, discarding
                // stored samples.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    GlassesReportDb::class.java,
                    "glasses_report_db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
