/*
 * Remembers the last glasses device in private SharedPreferences. save writes the id and name
 * together, clear wipes both, and saved reads them back. Writes use apply(), which stores to disk
 * in the background.
 */
package com.bribelia.module_func_device.data.datasource

import android.content.Context

object GlassesDeviceStore {

    private const val PREFS_NAME = "last_glasses_device"
    private const val KEY_ID = "id"
    private const val KEY_NAME = "name"

    fun save(context: Context, id: String, name: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_ID, id)
            .putString(KEY_NAME, name)
            .apply()
    }

    fun clear(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }

    data class SavedGlasses(val id: String, val name: String)

    fun saved(context: Context): SavedGlasses? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        /**
         * A missing or blank id means nothing is saved and returns null, even if a name is stored,
         * while a missing name becomes an empty string.
         */
        val id = prefs.getString(KEY_ID, null)?.takeIf { it.isNotBlank() } ?: return null
        val name = prefs.getString(KEY_NAME, null).orEmpty()
        return SavedGlasses(id, name)
    }
}
