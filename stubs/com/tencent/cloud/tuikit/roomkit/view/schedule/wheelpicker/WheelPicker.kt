// Stand-in for the TUIRoomKit wheel picker view: plain Android views of the types that the
// committed view bindings look up, showing nothing of their own.
package com.tencent.cloud.tuikit.roomkit.view.schedule.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.view.View

class WheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
