/*
 * Wraps one default MMKV instance, created lazily by getMMKV, behind typed put and get calls for
 * Int, Long, String, Boolean, Float and Double. MMKV.initialize, through initialize, must run
 * before the first getMMKV call, because the lazy creation calls MMKV.defaultMMKV. getData and
 * putData choose the typed call from the runtime class of the value passed in. Double is stored as
 * text, so it must be read back through getDouble. A timestamp under one key limits permission
 * requests to one per day.
 */
package com.bribelia.module_business_base.sharedpreference.mmkv

import android.content.Context
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking

/**
 * mmkv工具类
 * mmkv不支持对象类型，若遇到对象，需要先对对象进行序列化
 */
object MMKVHelper {

    /**
     * The instance is built on the first read of value, and every method below reaches it through
     * getMMKV, so all of them share it.
     */
    @JvmField
    val mmkvLazy = lazy { createDefaultMMKV() }

    fun getMMKV(): MMKV {
        return mmkvLazy.value
    }

    @JvmField
    var initialized: Boolean = false
    fun hasInit(): Boolean {
        return initialized
    }

    fun initialize(context: Context) {
        MMKV.initialize(context)
    }

    /**
     * The default value also selects the type: getData("k", 0L) reads through getLong, while a
     * null default or any other class throws IllegalArgumentException.
     */
    fun <T> getData(key: String, t: T): T {
        return when (t) {
            is Int -> getInt(key, t) as T
            is Long -> getLong(key, t) as T
            is String -> getString(key, t) as T
            is Boolean -> getBoolean(key, t) as T
            is Float -> getFloat(key, t) as T
            is Double -> getDouble(key, t) as T
            else -> {
                throw IllegalArgumentException("This type cannot be saved to the MMKV ")
            }
        }
    }

    /**
     * Uses the same dispatch as getData, so a value written here should be read back with a
     * default of the same class.
     */
    fun <T> putData(key: String, t: T) {
        runBlocking {
            when (t) {
                is Int -> putInt(key, t)
                is Long -> putLong(key, t)
                is String -> putString(key, t)
                is Boolean -> putBoolean(key, t)
                is Float -> putFloat(key, t)
                is Double -> putDouble(key, t)
                else -> {
                    throw IllegalArgumentException("This type cannot be saved to the MMKV Store")
                }
            }
        }
    }

    private fun createDefaultMMKV(): MMKV {
        return MMKV.defaultMMKV()
    }

    fun clearData() {
        getMMKV().clearAll()
    }

    /**
     * 存储整型数据
     */
    fun putInt(key: String, value: Int) {
        getMMKV().putInt(key, value)
    }

    /**
     * 根据key读取整型数据，默认值为0
     */
    fun getInt(key: String, defVal: Int = 0): Int {
        return getMMKV().getInt(key, defVal)
    }

    /**
     * 存储长整型
     */
    fun putLong(key: String, value: Long) {
        getMMKV().putLong(key, value)
    }

    /**
     * 读取长整型
     */
    fun getLong(key: String, defVal: Long = 0L): Long {
        return getMMKV().getLong(key, defVal)
    }

    /**
     * 存储字符串，支持空字符串，不支持null字符串
     */
    fun putString(key: String, value: String) {
        getMMKV().putString(key, value)
    }

    /**
     * 读取字符串
     * 读取不到时返回默认值defVal，结果为null时返回空字符串
     */
    fun getString(key: String, defVal: String? = null): String {
        // A missing key with a null default gives an empty string, so this never returns null.
        return getMMKV().getString(key, defVal) ?: ""
    }

    /**
     * 存储布尔型
     */
    fun putBoolean(key: String, value: Boolean) {
        getMMKV().putBoolean(key, value)
    }

    /**
     * 读取布尔型数据，默认读取不到为false
     */
    fun getBoolean(key: String, defVal: Boolean = false): Boolean {
        return getMMKV().getBoolean(key, defVal)
    }

    /**
     * 存储浮点型数据
     */
    fun putFloat(key: String, value: Float) {
        getMMKV().putFloat(key, value)
    }

    /**
     * 读取浮点型数据，默认数据不存在为0.0
     */
    fun getFloat(key: String, defVal: Float = 0.0f): Float {
        return getMMKV().getFloat(key, defVal)
    }

    /**
     * 存储double型数据
     */
    fun putDouble(key: String, value: Double) {
        // The value is stored as text, so 1.5 becomes "1.5" for getDouble to parse.
        getMMKV().putString(key, "$value")
    }

    /**
     * 读取double型数据
     */
    fun getDouble(key: String, defVal: Double = 0.00): Double {
        // A missing key returns defVal as text, which parses back to defVal. Text that does not
        // parse, such as a value stored by putString, is logged and gives 0.0, not defVal.
        return try {
            (getMMKV().getString(key, "$defVal") ?: "0.00").toDouble()
        } catch (er: Exception) {
            er.printStackTrace()
            0.00
        }
    }

    fun getPermissionTime(): Long {
        return getMMKV().getLong(KEY_PERMISSION_TIME, 0L)
    }

    fun savePermissionTime() {
        getMMKV().putLong(KEY_PERMISSION_TIME, System.currentTimeMillis())
    }

    // 两次请求不能低于一天
    fun canRequestPermission(): Boolean {
        // A stored 0 means no time was saved yet. Otherwise 86,400,000 ms must pass after
        // savePermissionTime: a save at 1,000 allows a request from 86,401,000 on.
        return getPermissionTime() == 0L
                || System.currentTimeMillis() - getPermissionTime() >= 24 * 60 * 60 * 1000L
    }

    private const val KEY_PERMISSION_TIME = "p_time"

    /**
     *
     *自定义MMKV
     * */
    fun saveCustomKeyJson(key: String?, value: String?) {
        if (key == null || value == null) {
            return
        }
        getMMKV().putString(key, value)
    }

    fun readCustomBoolean(key: String?): Boolean {
        if (key == null) {
            return false
        }
        return getMMKV().getBoolean(key, false)
    }

    fun saveCustomBoolean(key: String?, value: Boolean) {
        if (key == null) {
            return
        }
        getMMKV().putBoolean(key, value)
    }

    /**
     * A null key or a missing key both return null, unlike getString, which maps a missing value
     * to an empty string.
     */
    fun readCustomKeyJson(key: String?): String? {
        if (key == null) {
            return null
        }
        return getMMKV().getString(key, null)
    }

    /**
     * The value comes before the key here, the reverse of putLong.
     */
    fun saveLong(value: Long, key: String) {
        getMMKV().putLong(key, value)
    }

    fun readLong(key: String): Long {
        return getMMKV().getLong(key, 0)
    }
}
