// Stand-in for the TUIRoomKit top navigation bar views: plain Android views of the types that the
// committed view bindings look up, showing nothing of their own.
package com.tencent.cloud.tuikit.roomkit.view.main.topnavigationbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

class AudioRouteSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)

class CameraSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)

class ConferenceDurationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr)

class ConferenceNameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr)

class ReportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)
