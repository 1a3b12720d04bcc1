/*
 * Holds one album's title, id and selection flag, Java-serializable, with every field nullable and
 * defaulting to null or false.
 */
package com.bribelia.module_func_live.live_page.mvvm.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@Keep
@StabilityInferred(parameters = 0)
data class LiveAlbumBean(
    var albumTitle: String? = null,
    var albumId: String? = null,
    var albumSelected: Boolean? = false,
) : Serializable
