// Stand-in for the TUIRoomKit participant picker view: plain Android views of the types that the
// committed view bindings look up, showing nothing of their own.
package com.tencent.cloud.tuikit.roomkit.view.schedule.selectscheduleparticipant

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SelectScheduleParticipantView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
