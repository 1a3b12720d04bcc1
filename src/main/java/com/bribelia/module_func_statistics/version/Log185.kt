/*
 * Reports analytics events for the sprout entry and popup through CoreStarter.trackEvent, with one
 * "click" and one "expose" method for each element; every argument is forwarded unchanged as a
 * string param.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log185 {
    fun sproutEntryClick(entryStatus: String, edition: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = "sprout_entry_click", eventName = "新芽_入口_点击", params = mapOf(
            "entry_status" to entryStatus,
            "edition" to edition
        ))
    }

    /**
     * Uses the same entry_status and edition keys as sproutEntryClick, so impressions and clicks
     * for one entry can be matched on them.
     */
    fun sproutEntryImpression(entryStatus: String, edition: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = "sprout_entry_impression", eventName = "新芽_入口_曝光", params = mapOf(
            "entry_status" to entryStatus,
            "edition" to edition
        ))
    }

    fun sproutPopupClick(edition: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = "sprout_popup_click", eventName = "新芽_弹窗_点击", params = mapOf(
            "edition" to edition
        ))
    }

    fun sproutPopupImpression(edition: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = "sprout_popup_impression", eventName = "新芽_弹窗_曝光", params = mapOf(
            "edition" to edition
        ))
    }
}
