/*
 * Defines the Room database for headphone metric and raw samples and hands out one shared
 * instance, from which callers get the two DAOs.
 */
package com.bribelia.module_func_device.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [
        HeadphoneMetricSampleEntity::class,
        HeadphoneRawSampleEntity::class,
    ],
    version = 3,
    exportSchema = true,
)
abstract class HeadphoneReportDb : RoomDatabase() {
    abstract fun headphoneMetricSampleDao(): HeadphoneMetricSampleDao
    abstract fun headphoneRawSampleDao(): HeadphoneRawSampleDao

    companion object {
        /**
         * Volatile makes an instance built on one thread visible to the others.
         */
        @Volatile
        private var INSTANCE: HeadphoneReportDb? = null

        /**
         * The second null check inside the lock stops two threads from each building a database.
         */
        fun getInstance(context: Context): HeadphoneReportDb =
            INSTANCE ?: synchronized(this) {
                // With destructive fallback, a version change that has no migration drops and
                // recreates the tables, so stored samples are lost.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    HeadphoneReportDb::class.java,
                    "headphone_report_db",
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
    }
}
