/*
 * Room id plus an epoch-millisecond timestamp that defaults to construction time.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.viewmodel

import androidx.annotation.Keep

@Keep
data class PushRoomState(
    val roomId: String,
    val timestamp: Long = System.currentTimeMillis()
)
