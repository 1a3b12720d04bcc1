/*
 * Forwards a tab-select event to the activity's onMessageEvent handler.
 */
package eltetec.user.android.com.home

import com.bribelia.module_business_base.eventbus.AppTabSelectEvent

fun HomeActivity.handleTabSelect(info: AppTabSelectEvent) {
    onMessageEvent(info)
}
