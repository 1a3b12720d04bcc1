/*
 * Event carrying a config-refresh error code and the server's message.
 */
package com.bribelia.module_net.gson_parser.event

class ParserConfigRefreshEvent(val code: Int, val message: String? = "")
