package com.bribelia.module_func_device.ui.uistates

/** How long the device was worn in one slot of the wear bar. */
enum class ReportWearLevel { NONE, LIGHT, MEDIUM, SOLID }

enum class ReportStatus { LOADING, GENERATING, NO_DATA, SUCCESS }

/** Rating of a metric against its usual range. */
enum class MetricLevel { LOW, GOOD, HIGH }
