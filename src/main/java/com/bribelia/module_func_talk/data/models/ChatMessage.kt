/*
 * Models a chat message whose text and attached resources can change after it is built. Each value
 * sits in a MutableStateFlow and is exposed as a read-only StateFlow, so collectors see every
 * update. create builds a message from plain values.
 */
package com.bribelia.module_func_talk.data.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * copy() passes the same flow references along, so a copied message shares its content and
 * resources with the original.
 */
data class ChatMessage(
    val id: String,
    private val _contentState: MutableStateFlow<String>,
    val fromAi: Boolean,
    private val _resourceState:
    MutableStateFlow<List<RoomResourceMapData>> = MutableStateFlow(emptyList())
) {
    /**
     * Read-only view of the same flow, so collectors see updateContent changes but cannot set
     * values themselves.
     */
    val contentState: StateFlow<String> = _contentState.asStateFlow()
    val resourceState: StateFlow<List<RoomResourceMapData>> = _resourceState.asStateFlow()

    val content: String get() = _contentState.value
    val resources: List<RoomResourceMapData> get() = _resourceState.value

    /**
     * Internal, so only this module can change the text; StateFlow emits nothing when the new
     * value equals the current one.
     */
    internal fun updateContent(newContent: String) {
        _contentState.value = newContent
    }

    internal fun updateResources(newResources: List<RoomResourceMapData>) {
        _resourceState.value = newResources
    }

    companion object {
        /**
         * Wraps each initial value in a new MutableStateFlow, so callers never build or share
         * flows themselves.
         */
        fun create(
            id: String,
            content: String,
            fromAi: Boolean,
            resources: List<RoomResourceMapData> = emptyList()
        ): ChatMessage {
            return ChatMessage(
                id = id,
                _contentState = MutableStateFlow(content),
                fromAi = fromAi,
                _resourceState = MutableStateFlow(resources)
            )
        }
    }
}
