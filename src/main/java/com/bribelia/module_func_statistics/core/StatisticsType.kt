/*
 * Binds three short type names to reporter singletons. A caller can pick a reporter by its
 * typeName or go through all entries in declaration order.
 */
package com.bribelia.module_func_statistics.core

import com.bribelia.module_func_statistics.bury.common.IBuryReporter
import com.bribelia.module_func_statistics.bury.gx_impl.GxBuryReporter
import com.bribelia.module_func_statistics.bury.gx_v2_impl.GxBuryV2Reporter
import com.bribelia.module_func_statistics.bury.um_impl.UMBuryReporter

/** The reporters that CoreStarter hands each event to. */
enum class StatisticsType(val typeName: String, val processCore: IBuryReporter) {
    UM("um", UMBuryReporter),
    GX("gx", GxBuryReporter),
    GX_V2("gx_v2", GxBuryV2Reporter),
}
