/*
 * Models the home page bottom reminder payload by mapping snake_case JSON keys onto nullable
 * properties through Gson's SerializedName. The top level holds a discovery reminder and a next
 * check time. The reminder nests privilege usage, which in turn lists used and unused items.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_business_base.mvvm.response.BbcPopupConfigBean

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class HomeBottomReminderInfo(
    @SerializedName("discovery_reminder")
    var discoveryReminder: DiscoveryReminder?,
    @SerializedName("next_check_time")
    var nextCheckTime: Int?
) {
    /**
     * The click_popups list reuses the popup bean type from the business base module.
     */
    @Keep
    data class DiscoveryReminder(
        @SerializedName("click_popups")
        var clickPopups: List<BbcPopupConfigBean.DiscoveryPopup>?,
        @SerializedName("icon_url")
        var iconUrl: String?,
        @SerializedName("privilege_usage")
        var privilegeUsage: PrivilegeUsage?,
        @SerializedName("show")
        var show: Boolean?,
        @SerializedName("text")
        var text: String?
    ) {
        /**
         * Every field is nullable, so callers must handle any key the JSON leaves out.
         */
        @Keep
        data class PrivilegeUsage(
            @SerializedName("hide_reminder")
            var hideReminder: Boolean?,
            @SerializedName("items")
            var items: List<Item>?,
            @SerializedName("unused_items")
            var unusedItems: List<UnusedItem>?
        ) {
            @Keep
            data class Item(
                @SerializedName("action")
                var action: String?,
                @SerializedName("name")
                var name: String?,
                @SerializedName("product_id")
                var productId: Int?,
                @SerializedName("scene")
                var scene: String?,
                @SerializedName("used")
                var used: Boolean?
            )

            /**
             * Has the same fields and JSON keys as Item, yet stays a distinct type.
             */
            @Keep
            data class UnusedItem(
                @SerializedName("action")
                var action: String?,
                @SerializedName("name")
                var name: String?,
                @SerializedName("product_id")
                var productId: Int?,
                @SerializedName("scene")
                var scene: String?,
                @SerializedName("used")
                var used: Boolean?
            )
        }
    }
}
