package com.bribelia.module_business_base.helper

/** The home tabs a red-point notice can sit on; keyPosition is the notice's "position" value. */
enum class NoticePosition(val keyPosition: String) {
    APP_HOME_TAB_INDEX_1("app_home_tab_index_1"),
    APP_HOME_TAB_INDEX_2("app_home_tab_index_2"),
    APP_HOME_TAB_INDEX_DISCOVER("app_home_tab_index_discover"),
    APP_HOME_TAB_INDEX_4("app_home_tab_index_4"),
}
