// Stand-in for the VasDolly channel reader: the packages built here carry no install channel, so it
// finds none and the caller falls back to its other channel sources.
package com.tencent.vasdolly.helper

import android.content.Context

object ChannelReaderUtil {
    @JvmStatic
    fun getChannel(context: Context?): String? = null
}
