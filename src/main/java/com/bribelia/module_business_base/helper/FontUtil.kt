/*
 * Applies font files from the app's assets to text views, or returns them as typefaces for callers
 * to apply. Each call builds a fresh Typeface from the asset, and nothing is cached between calls.
 */
package com.bribelia.module_business_base.helper

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.bribelia.module_base.AppKit

object FontUtil {
    /**
     * With a null context nothing happens. With a null view the typeface is still created but is
     * not applied to anything.
     */
    fun loadAssetTypeface(context: Context?, view: TextView?, fontFileName: String) {
        context?.apply {
            val customFont = Typeface.createFromAsset(this.assets, fontFileName)
            view?.typeface = customFont
        }
    }

    fun scTypeFace() = Typeface.createFromAsset(AppKit.context.assets, "fonts/975sc.ttf")!!
    fun dinTypeFace() = Typeface.createFromAsset(AppKit.context.assets, "fonts/din.otf")!!
    fun qrTypeFace() = Typeface.createFromAsset(AppKit.context.assets, "fonts/qingran.ttf")!!
    /**
     * When no context is passed, the application context from AppKit is used.
     */
    fun setTextView975ScFont(context: Context? = AppKit.context, view: TextView?) =
        loadAssetTypeface(context, view, "fonts/975sc.ttf")

    fun setTextViewDINFont(context: Context? = AppKit.context, view: TextView?) =
        loadAssetTypeface(context, view, "fonts/din.otf")

    fun setTextViewQINGRanFont(context: Context? = AppKit.context, view: TextView?) =
        loadAssetTypeface(context, view, "fonts/qingran.ttf")
}
