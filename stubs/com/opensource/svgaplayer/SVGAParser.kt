// Stand-in for SVGAPlayer's parser (com.opensource.svgaplayer): there is no SVGA decoder, so a decode
// reports no result to its callbacks.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File

class SVGAParser(context: Context) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback?) {
    }
}
