/*
 * Event carrying a WeChat login outcome; WeChatActivity posts it with true.
 */
package com.bribelia.module_thirdparty.wx.event

class WeChatEvent(var success: Boolean? = null)
