package com.bribelia.module_func_login.quick_auth_login.utils

import android.content.Context

/**
 * Remembers, under a key, the local path of a file copied out of the app's assets.
 */
class CacheManage(context: Context) {

    private val preferences = context.getSharedPreferences("um_login_cache", Context.MODE_PRIVATE)

    fun getPath(key: String): String? = preferences.getString(key, null)

    fun savePath(key: String, path: String) {
        preferences.edit().putString(key, path).apply()
    }
}
