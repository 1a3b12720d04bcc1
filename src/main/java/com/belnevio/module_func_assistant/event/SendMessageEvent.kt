/*
 * Carries one chat message's text, which can be changed after construction.
 */
package com.belnevio.module_func_assistant.event

class SendMessageEvent(var message: String)
