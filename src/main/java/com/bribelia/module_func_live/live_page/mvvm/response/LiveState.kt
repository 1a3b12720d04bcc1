package com.bribelia.module_func_live.live_page.mvvm.response

/**
 * 直播状态: the server's task_status of a live task. The codes follow the live channel list and the
 * home live card (1 and 4 may be booked, 2 is on air).
 */
enum class LiveState(val state: String) {
    STATE_FOR_NOT_START("1"),
    STATE_FOR_LIVING("2"),
    STATE_FOR_HAS_END("3"),
    STATE_FOR_ORDERING("4"),
    STATE_FOR_PLAYBACK("5"),
    STATE_FOR_PLAYBACK_END("6"),
    STATE_FOR_ERROR("-1"),
    STATE_FOR_UNKNOWN("0"),
}
