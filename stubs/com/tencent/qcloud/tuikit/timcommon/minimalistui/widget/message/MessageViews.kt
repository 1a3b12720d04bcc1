// Stand-in for the TIMCommon minimalist message views: plain Android views of the types that the
// committed view bindings look up, showing nothing of their own.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

class MinimalistMessageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr)

class ReplyPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
