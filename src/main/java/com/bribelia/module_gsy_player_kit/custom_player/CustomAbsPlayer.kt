/*
 * Serves as the base GSY standard player for this module and overlays a moving text watermark that
 * identifies the viewer. During init it fills the layout's watermark view, if there is one, and
 * starts a FloatingPathAnimation over the player. The animation's start callback rebuilds the
 * text, so the timestamp inside it is refreshed. The animation is released when the view leaves
 * its window. The text names the signed-in user where possible and otherwise falls back to the app
 * name and device id.
 */
package com.bribelia.module_gsy_player_kit.custom_player

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_gsy_player_kit.R
import com.bribelia.module_gsy_player_kit.helper.FloatingPathAnimation
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

open class CustomAbsPlayer : StandardGSYVideoPlayer {

    private var watermarkView: AppCompatTextView? = null
    private var pathAnimation: FloatingPathAnimation? = null

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context?) {
        super.init(context)


        // Any exception during watermark setup is caught, so the player still initialises, just
        // without a watermark.
        try {
            watermarkView = findViewById<AppCompatTextView?>(R.id.tv_watermark)
            // A layout without tv_watermark gets neither watermark text nor animation.
            watermarkView?.let {
                it.text = getWaterMark()

                pathAnimation = FloatingPathAnimation(
                    view = it,
                    parentView = this@CustomAbsPlayer,
                    onStart = {
                        it.text = getWaterMark()
                    }
                )
                pathAnimation?.start()
            }
        } catch (e: Exception) {
        }


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Releases the animation together with the view.
        pathAnimation?.release()
    }


    /**
     * A labelRes of 0 means the manifest label is a literal string, read from nonLocalizedLabel;
     * with no label at all the result is an empty string.
     */
    private fun getAppName(): String {
        val context = context
        val applicationInfo = context.applicationInfo
        val labelRes = applicationInfo.labelRes
        return if (labelRes == 0) {
            applicationInfo.nonLocalizedLabel?.toString() ?: ""
        } else {
            context.getString(labelRes)
        }
    }


    /**
     * Picks the identifier from the account fields that are present: no user id gives
     * appName_deviceId_millis, an id plus a nickname gives nickname_userId_millis, and an id
     * without a nickname gives appName_userId_millis. The millisecond timestamp is taken fresh on
     * each call.
     */
    private fun getWaterMark(): String {
        val account = AccountApiRouter.account
        val userNickName = account?.userNickName ?: ""
        val userId = AccountApiRouter.account?.userId ?: ""
        val deviceId = HeaderHelper.deviceId
        val currentTimeMillis = System.currentTimeMillis().toString()
        val appName = getAppName()

        return when {
            userId.isEmpty() -> "${appName}_${deviceId}_${currentTimeMillis}"
            userNickName.isNotEmpty() -> "${userNickName}_${userId}_${currentTimeMillis}"
            else -> "${appName}_${userId}_${currentTimeMillis}"
        }
    }
}
