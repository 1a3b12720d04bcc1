package com.bribelia.module_net.gson_parser.event

/**
 * App需要更新时候对应的事件
 */
class ParserUpdateAppEvent(val code:Int ,val message: String? = "")
