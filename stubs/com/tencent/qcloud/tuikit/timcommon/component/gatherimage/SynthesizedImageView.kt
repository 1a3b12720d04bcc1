// Stand-in for the TIMCommon group avatar view: plain Android views of the types that the
// committed view bindings look up, showing nothing of their own.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class SynthesizedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)
