/*
 * Holds one device's key, display name and connection flag.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

data class DeviceStatus(
	val key: String,
	val name: String,
	/** 连接状态（默认为未连接） */
	val connected: Boolean = false,
)
