package com.bribelia.module_func_home.activity_calendar.compose_widget

/** Paging state of a list footer: ready to load, loading the next page, or nothing more to load. */
enum class LoadingState { IDLE, LOADING, NO_MORE_DATA }
