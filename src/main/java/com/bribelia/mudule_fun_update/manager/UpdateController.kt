package com.bribelia.mudule_fun_update.manager

/**
 * The app-wide "an update is being checked or downloaded" flag, so that only one runs at a time.
 */
object UpdateController {
    @Volatile
    private var updating = false

    fun setUpdating(updating: Boolean) {
        this.updating = updating
    }

    fun isUpdating(): Boolean = updating
}
