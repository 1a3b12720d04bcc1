/*
 * Caches network response records of type GxNetCacheEntity under a string key, on top of a Room
 * database. Callers share one instance from getInstance, and the first read, write or clear opens
 * the database and its DAO. write looks the key up first and then either inserts the passed entity
 * with both timestamps set or updates the stored row. The companion also holds result codes,
 * messages, key-parameter names and a builder for the shared request headers.
 */
package com.bribelia.module_net.cache.core

import android.annotation.SuppressLint
import android.content.Context
import com.bribelia.module_net.cache.db.GxNetCacheDao
import com.bribelia.module_net.cache.db.GxNetCacheDb
import com.bribelia.module_net.cache.db.GxNetCacheEntity
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import kotlinx.datetime.Instant

class NetCache private constructor(private val context: Context): ICache<GxNetCacheEntity> {


    companion object {
        const val CACHE_NO = 36865
        const val CACHE_PARSE_EXCEPTION = 36866
        const val CACHE_DATA_NULL = 36867

        const val CACHE_NO_MESSAGE = "没有缓存"
        const val CACHE_PARSE_EXCEPTION_MESSAGE = "解析缓存结果异常"
        const val CACHE_DATA_NULL_MESSAGE = "有缓存但核心data为空"

        const val KEY_PARAM_BASE_URL = "base_url"
        const val KEY_PARAM_METHOD = "method"
        const val KEY_PARAM_METHOD_TYPE = "method_type"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: NetCache? = null

        private fun createDao(cache: NetCache): GxNetCacheDao {
            return GxNetCacheDb.getInstance(context = cache.context).getNetCacheDao()
        }

        /**
         *  公共Header放入缓存管理中统一处理
         */
        fun getCommonHeader(): MutableMap<String, Any> {
            // Builds a new map on each call, so header values are read from HeaderHelper at call
            // time; Device-Type and Platform are fixed strings.
            return mutableMapOf(
                "token" to  HeaderHelper.userToken,
                "Identity" to HeaderHelper.identity,
                "Os-Name" to HeaderHelper.osName,
                "Device-Type" to "1",
                "Os-Version" to HeaderHelper.osVersion,
                "Device-Model" to HeaderHelper.deviceModel,
                "Device-Brand" to HeaderHelper.deviceBrand,
                "App-Version" to HeaderHelper.appVersion,
                "App-Version-Name" to HeaderHelper.appVersionName,
                "DeviceId" to HeaderHelper.deviceId,
                "Source" to HeaderHelper.androidSource,
                "App-Channel" to HeaderHelper.appChannel,
                "Uuid" to HeaderHelper.uuid,
                "Platform" to "android",
                "UserId" to HeaderHelper.userId
            )
        }

        /**
         * Only the context from the first call is kept; later calls return the same instance and
         * ignore their argument.
         */
        fun getInstance(context: Context): NetCache {
            return instance ?: synchronized<NetCache>(this) {
                if (instance == null) {
                    instance = NetCache(context)
                }
                instance!!
            }
        }

    }

    /**
     * Created on first use, so getInstance itself does no database work.
     */
    private val dao: GxNetCacheDao by lazy { createDao(this) }

    override suspend fun write(key: String, entity: GxNetCacheEntity): Boolean {
        // The stored row decides the path. On update only dataStr and updateTime change, so the
        // stored createTime, keyMap and bak1 are kept and the passed entity's other fields are not
        // written.
        val bEntity = dao.query(key)
        bEntity?.dataStr = entity.dataStr
        bEntity?.updateTime = Instant.fromEpochMilliseconds(System.currentTimeMillis())
        return if (bEntity == null) {
            entity.createTime = Instant.fromEpochMilliseconds(System.currentTimeMillis())
            entity.updateTime = Instant.fromEpochMilliseconds(System.currentTimeMillis())
            // insert returns the new row id, so any non-negative id counts as success.
            dao.insert(entity) >= 0
        } else {
            // 存在缓存的话 更新缓存
             dao.update(bEntity) >= 0
        }
    }

    override suspend fun clearAllCache() {
        dao.clearAll()
    }

    override suspend fun read(key: String): GxNetCacheEntity? {
       return dao.query(key)
    }

}
