/*
 * Pairs a metric name with an integer value, defaulting to empty and zero.
 */
package com.bribelia.module_func_device.ui.uistates

data class ReportMetric(val name: String = "", val value: Int = 0)
