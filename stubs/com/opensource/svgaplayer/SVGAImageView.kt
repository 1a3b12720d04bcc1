// Stand-in for SVGAPlayer's animation view (com.opensource.svgaplayer): a plain image view that takes
// an animation and the play calls and draws nothing of it (there is no SVGA renderer).
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    fun setVideoItem(videoItem: SVGAVideoEntity?) {
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
    }

    fun startAnimation() {
    }
}
