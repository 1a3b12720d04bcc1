// Stand-in for IUMCrashCallbackWithType of the Umeng APM SDK (the served APM 1.8.0 lacks it): a
// crash callback told the kind of crash, which returns a label for the report.
package com.umeng.umcrash

fun interface IUMCrashCallbackWithType {
    fun onCallback(type: CrashType?): String?

    enum class CrashType { CRASH_TYPE_NATIVE, CRASH_TYPE_JAVA, CRASH_TYPE_ANR, CRASH_TYPE_CUSTOM_LOG, CRASH_TYPE_BLOCK }
}
