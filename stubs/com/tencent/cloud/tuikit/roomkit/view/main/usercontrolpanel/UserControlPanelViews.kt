// Stand-in for the TUIRoomKit user control panel views: plain Android views of the types that the
// committed view bindings look up, showing nothing of their own.
package com.tencent.cloud.tuikit.roomkit.view.main.usercontrolpanel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class UserListTypeSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

class UserRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr)
