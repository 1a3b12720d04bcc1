// Stand-in for the Meizu channel receiver of the Umeng push SDK (not served): no Meizu push service
// runs here, so the broadcasts it would handle never come and one that does is ignored.
package org.android.agoo.mezu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class MeizuPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
