// Stand-in for the TUIRoomEngine video view: a plain Android view where a room's video would be
// drawn; the stand-in engine has no video to draw.
package com.tencent.cloud.tuikit.engine.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TUIVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
