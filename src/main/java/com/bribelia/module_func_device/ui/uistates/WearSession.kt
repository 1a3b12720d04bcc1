/*
 * Display strings for one wear session, plus its integer average score.
 */
package com.bribelia.module_func_device.ui.uistates

data class WearSession(
  val name: String = "",
  val duration: String = "",
  val startTime: String = "",
  val endTime: String = "",
  val avgScore: Int = 0,
)
