/*
 * Reacts to screen-state broadcasts. When the screen turns off it opens OnePixelActivity in a new
 * task. When the screen turns on it sends a broadcast with the plain action string "finish
 * activity". Any other action falls through the when block and does nothing.
 */
package eltetec.user.android.com.one_pixel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

class OnePixReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                val pixelIntent = Intent(context, OnePixelActivity::class.java)
                // The receiver's Context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK; without the flag the platform throws instead of
                // launching.
                pixelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(pixelIntent)
                Timber.e("-------screen off")
            }
            Intent.ACTION_SCREEN_ON -> {
                // Only receivers whose filter matches this exact action string get the broadcast,
                // so the text here and the text on the listening side must stay identical.
                val finishIntent = Intent("finish activity")
                context.sendBroadcast(finishIntent)
                Timber.e("-------screen on")
            }
        }
    }
}
