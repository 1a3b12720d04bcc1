// Stand-in for UAPMCustomMapping of the Umeng APM SDK (the served APM 1.8.0 lacks it): custom
// parameters for crash reports. No crash report leaves this machine, so the values are dropped.
package com.umeng.umcrash.custommapping

object UAPMCustomMapping {
    @JvmStatic
    fun putStringParam(key: String, value: String) {}
}
