package com.bribelia.module_func_discover.data.models

/**
 * The two kinds of record task: the daily check-in (duration and scenarios) and the reflection.
 */
enum class XinYaRecordTaskKind {
    Checkin,
    Reflection
}
