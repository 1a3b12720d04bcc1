/*
 * Continues room entry after XXPermissions reports on the Android 14 media permissions. When they
 * are granted, it asks the system for screen-capture consent and calls
 * RoomApiServiceImpl.enterRoomById only if that consent returns RESULT_OK. When they are
 * permanently denied, it opens the permission settings page and closes the activity.
 */
package com.bribelia.module_api_room.service.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

internal class RealEnterTrTcRoomCallback(
    private val activity: AppCompatActivity,
    private val service: RoomApiServiceImpl,
    private val roomId: String?
) : OnPermissionCallback {

    companion object {
        fun onCaptureResult(service: RoomApiServiceImpl, roomId: String?, res: ActivityResult) {
            if (res.resultCode == Activity.RESULT_OK) {
                service.enterRoomById(roomId)
            }
        }
    }


    /**
     * Acts only on a permanent denial; an ordinary denial leaves the activity open with only the
     * base callback's handling.
     */
    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        if (doNotAskAgain) {
            Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
            XXPermissions.startPermissionActivity(activity, permissions)
            activity.finish() //要结束页面。
        }
    }

    override fun onGranted(permissions: List<String?>, all: Boolean) {
        val projectionManager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE)

        if (projectionManager is MediaProjectionManager) {
            val intent: Intent = projectionManager.createScreenCaptureIntent()
            lateinit var resultLaunch: ActivityResultLauncher<Intent>
            // Registering on the activity's result registry with a fixed key works after the
            // activity has started, but ties the launcher to no lifecycle. The callback therefore
            // unregisters it, and lateinit lets the lambda reach it.
            resultLaunch = activity.activityResultRegistry.register(
                "enter_room_screen_capture",
                ActivityResultContracts.StartActivityForResult()
            ) { res ->
                resultLaunch.unregister()
                onCaptureResult(service, roomId, res)
            }

            resultLaunch.launch(intent)
        }


    }

}
