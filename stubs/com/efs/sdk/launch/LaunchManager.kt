// Stand-in for LaunchManager of the Umeng APM SDK (start-up timing for the analytics service): the
// trace marks are not reported anywhere here.
package com.efs.sdk.launch

import android.content.Context

object LaunchManager {
    @JvmStatic
    fun onTraceApp(context: Context?, name: String, begin: Boolean) {}

    @JvmStatic
    fun onTracePage(context: Context?, name: String, begin: Boolean) {}
}
