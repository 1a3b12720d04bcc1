// Stand-in for PageManger of the Umeng APM SDK (page timing for the analytics service): the marks
// are not reported anywhere here.
package com.umeng.pagesdk

import android.app.Activity

object PageManger {
    @JvmStatic
    fun onTracePageBegin(activity: Activity?, name: String) {}

    @JvmStatic
    fun onTracePageEnd(activity: Activity?, name: String) {}
}
