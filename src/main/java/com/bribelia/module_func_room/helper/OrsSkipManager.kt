/*
 * Holds a process-wide in-memory set of apply IDs marked as skipped, stored with an "ors_" prefix,
 * until clear empties it.
 */
package com.bribelia.module_func_room.helper

object OrsSkipManager {
    private val skippedApplyIds = mutableSetOf<String>()

    fun markSkipped(applyId: String) {
        skippedApplyIds.add("ors_$applyId")
    }

    fun isSkipped(applyId: String): Boolean {
        return skippedApplyIds.contains("ors_$applyId")
    }

    fun clear() {
        skippedApplyIds.clear()
    }
}
