package com.bribelia.module_net.gson_parser.event

/**
 * 直接触发退出App Event
 */
class ParserErrorExitAppEvent(val code:Int ,val message: String? = "")
