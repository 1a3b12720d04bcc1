// Stand-in for the LiteAV player's subtitle view, which the served player version lacks: a plain
// Android view in the player layout where subtitles would be drawn.
package com.tencent.rtmp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

class TXSubtitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
