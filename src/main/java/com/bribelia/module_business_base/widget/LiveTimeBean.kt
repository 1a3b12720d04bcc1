package com.bribelia.module_business_base.widget

/** One cell of the live countdown: desc is a number (type 1) or its unit (type 0). */
data class LiveTimeBean(val desc: String, val type: Int)
