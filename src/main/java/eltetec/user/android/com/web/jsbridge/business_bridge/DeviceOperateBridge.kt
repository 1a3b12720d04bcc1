/*
 * Handles two device commands from the web page. vibrateDevice gives a short vibration, and
 * savePicInAlbum hands a picture URL to the app's transfer station page, which saves it to the
 * album.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.bribelia.module_business_base.helper.VibrateFeedback
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import eltetec.user.android.com.local_intent.transfer_type.StationType
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.json.JSONObject

/**
 *  设备相关操作组件
 */
@StabilityInferred(parameters = 0)
class DeviceOperateBridge : AbstractJsBridge() {

    override fun release() {
    }

    /**
     * Both checks are plain ifs, and true is returned whatever the command.
     */
    override fun runCommand(
        activity: AppCompatActivity?,
        webJsInterface: WebJsInterface?,
        webView: WebView?,
        bridgeName: String?,
        command: String?,
        params: JSONObject?
    ): Boolean {
        // 设备震动
        if (command == "vibrateDevice")
            vibrateDevice(activity)
        // 保存图片至相册
        if (command == "savePicInAlbum")
            savePicToAlbum(params, activity)
        return true
    }

    /**
     * 设备震动反馈
     */
    private fun vibrateDevice(activity: AppCompatActivity?) {
        activity?.let {
            // Vibrates for 200 ms. With no activity there is no context to use, so nothing
            // happens.
            VibrateFeedback.vibrate(it, 200L)
        }
    }

    /**
     * 保存图片至相册
     */
    private fun savePicToAlbum(params: JSONObject?, activity: AppCompatActivity?) {
        try {
            // A missing key passes null as targetPicUrl, so the transfer page receives no URL.
            val targetPicUrl  = if (params != null && params.has("targetPicUrl")) params.getString("targetPicUrl") else null
            TheRouter.build("/app/transfer_station").withString("targetPicUrl", targetPicUrl).withString("stationTypeValue", StationType.TYPE_FOR_SAVE_PIC_TO_ALBUM.type).navigation()// 打开中转页保存图片
        } catch (e: Exception) {
            // Any failure to build or start the navigation shows a short toast instead of
            // propagating.
            Toaster.showShort("保存失败,请确认图片是否上传");
        }
    }
}
