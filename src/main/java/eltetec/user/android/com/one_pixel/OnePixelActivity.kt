package eltetec.user.android.com.one_pixel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat

/**
 * 一像素保活页: a 1x1 window in the top-left corner, started by OnePixReceiver when the screen goes
 * off and closed by its "finish activity" broadcast when the screen comes on.
 */
class OnePixelActivity : Activity() {

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setGravity(Gravity.START or Gravity.TOP)
        window.attributes = window.attributes.apply {
            x = 0
            y = 0
            width = 1
            height = 1
        }
        ContextCompat.registerReceiver(this, finishReceiver, IntentFilter("finish activity"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        unregisterReceiver(finishReceiver)
        super.onDestroy()
    }
}
