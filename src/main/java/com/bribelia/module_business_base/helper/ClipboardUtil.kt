package com.bribelia.module_business_base.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the system clipboard; null text copies nothing. */
object ClipboardUtil {
    fun copyTextToClipboard(context: Context, text: String?) {
        text ?: return
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
