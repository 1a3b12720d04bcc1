/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.belnevio.module_func_assistant.event;

public final class MessageScrollBottomEvent {
}
