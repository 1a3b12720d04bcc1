/*
 * Declares the Room database that holds the single gx_event_v2 entity table. AttributesConverter
 * is applied for field types that Room cannot store directly. getInstance hands out one shared
 * instance for the whole process.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bribelia.module_func_statistics.bury.common.AttributesConverter

/**
 * @Database : 数据库
 */
@Database(
    entities = [GxEventV2Entity::class],//实体
    version = 1,//数据库版本
    autoMigrations = [],//自动迁移
    exportSchema = true//导出架构信息
)
@TypeConverters(AttributesConverter::class)
abstract class GxEventV2Db : RoomDatabase() {

    /**
     * getInstance builds with the application context, so the stored instance does not hold on to
     * the caller's Activity.
     */
    companion object {
        /**
         * Volatile so that a database built on one thread is visible to other threads that read
         * INSTANCE outside the lock.
         */
        @Volatile
        private var INSTANCE: GxEventV2Db? = null

        /**
         * 获取数据库实例
         *
         * @param context 上下文
         * @return room数据库实例 [GxEventV2Db]
         */
        fun getInstance(context: Context): GxEventV2Db {
            // 1.检查instance是否为null,不是直接返回，否则执行代码块
            return INSTANCE ?: synchronized(this) {
                // 构建room数据库
                Room.databaseBuilder(
                    context.applicationContext, GxEventV2Db::class.java, "gx_bury_db"
                )
                    //构建完成后将db赋值给instance
                    .build().also { db ->
                        INSTANCE = db
                    }
            }
        }
    }

    //抽象dao
    abstract fun gxEventV2Dao(): GxEventV2Dao

}
