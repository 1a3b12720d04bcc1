/*
 * Links the app's account data to the Tencent room kit: it logs the current account into the kit
 * with a "user_"-prefixed id and the stored room signature, then enters rooms by id. On Android 14
 * and later, entry also needs media permissions and screen-capture consent. If the permissions are
 * already granted, the consent dialog is launched here; otherwise RealEnterTrTcRoomCallback takes
 * over after the permission request. The login-then-join path chains through the login callback,
 * so a room is entered only after a successful login.
 */
package com.bribelia.module_api_room.service.impl

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_func_room.helper.TencentRoomKitHelper
import com.bribelia.module_net.AppEnvHelper
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

class RoomApiServiceImpl : IRoomApiServiceImpl {

    companion object {
        /**
         * Login callback for roomKitLoginAndJoinRoom; a failed login enters nothing and shows no
         * message.
         */
        fun enterRoomAfterLogin(self: RoomApiServiceImpl, roomId: String?, activity: AppCompatActivity, isSuccess: Boolean) {

            if (isSuccess) {
                self.realEnterTrTcRoom(activity, roomId)
            }

        }
        /**
         * Login callback for tuiQuickLogin; success is silent, and only a failure shows a retry
         * toast.
         */
        fun showImLoginFailure(isSuccess: Boolean) {
            if (!isSuccess) {
                Toaster.showShort("IM登录失败,请重试")
            }
        }

    }

    /**
     * Passes the avatar before the name, the same order roomKitLogin uses for this helper, with
     * appID last.
     */
    override fun convertUserModelLogin(userId: String, userSig: String, appID:Int,userName: String, userAvatar: String) {
        TencentRoomKitHelper.convertUserModelLogin(userId, userSig, userAvatar, userName,appID)
    }

    /**
     * Null and empty ids both end in a toast instead of a join; any other id goes to
     * joinMeetingRoom unchecked.
     */
    fun enterRoomById(roomId: String?) {
        if (roomId != null && !TextUtils.isEmpty(roomId)) {
            TencentRoomKitHelper.joinMeetingRoom(roomId)
        } else {
            Toaster.showShort("房间号有误，无法进入房间")
        }
    }
        /**
         * Shared by every join path once the kit is logged in. From API 34 the room is entered
         * only after RESULT_OK screen-capture consent; below 34 it is joined at once.
         */
        @SuppressLint("WrongConstant")
        fun realEnterTrTcRoom(activity: AppCompatActivity, roomId: String?) {

        // 安卓14及以上需要先申请权限并获取录屏授权
        if (Build.VERSION.SDK_INT >= 34) {

            // All four are checked together, so a single missing permission sends the whole set
            // through the request flow.
            val permissions: Array<String> = arrayOf(
                // 前台媒体服务权限
                Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION,
                //读写相册权限
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )

            if (XXPermissions.isGranted(activity, arrayOf<String>(*permissions))) {
                val projectionManager =
                    activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE)

                if (projectionManager is MediaProjectionManager) {
                    val intent: Intent = projectionManager.createScreenCaptureIntent()
                    lateinit var systemCaptureLauncher: ActivityResultLauncher<Intent>
                    // A fixed key on the registry itself lets this run outside onCreate. With no
                    // lifecycle owner, the callback must unregister the launcher itself, and
                    // lateinit lets the lambda refer to it.
                    systemCaptureLauncher = activity.activityResultRegistry.register(
                        "room_screen_capture",
                        ActivityResultContracts.StartActivityForResult()
                    ) { res: ActivityResult ->
                        systemCaptureLauncher.unregister()
                        onCaptureResultJoin(this, roomId,res)
                    }

                    systemCaptureLauncher.launch(intent)
                }

                // Returns even when no MediaProjectionManager is found, so this branch never
                // enters a room without capture consent.
                return
            }
            // Requests the missing permissions; on grant the callback goes on to capture consent,
            // and this path never reaches the direct enterRoomById below.
            XXPermissions.with(activity)
                // 申请多个权限
                .permission(
                    *arrayOf(
                        permissions
                    )
                )
                // 设置权限请求拦截器（局部设置）
                .interceptor(
                    PermissionInterceptor(
                        "为了确保您可以正常使用直播、心理咨询、问诊服务，明澜需要申请您的访问媒体数据读写权限。允许后，您可以随时通过手机系统设置对授权进行管理。"
                    )
                )
                .request(
                    RealEnterTrTcRoomCallback(
                        activity, this, roomId
                    )
                )
            return
        }
        enterRoomById(roomId)
    }

    /**
     * Does nothing when the kit is not logged in; roomKitLoginAndJoinRoom is the variant that logs
     * in first.
     */
    override fun joinRoom(roomId: String, activity: AppCompatActivity) {

        val tuiLogin = TencentRoomKitHelper.tuiLogin()
        if (tuiLogin) {
            // 已经登录了腾讯SDK
            realEnterTrTcRoom(activity, roomId)
        }

    }

    /**
     * Same check as RealEnterTrTcRoomCallback.onCaptureResult: cancelled or refused consent leaves
     * the room unentered.
     */
    private   fun onCaptureResultJoin(
        self: RoomApiServiceImpl,
        roomId: String?,
        res: ActivityResult
    ) {
        if (res.resultCode == Activity.RESULT_OK) {
            self.enterRoomById(roomId)
        }
    }

    /**
     * Logs in with no callback, so the outcome is not reported, and a null userId skips login
     * silently. For example, userId 42 gives kit id user_42, and the display name falls back from
     * real name to nickname to an empty string.
     */
    override fun roomKitLogin() {
        val sign: String? = AccountApiRouter.account?.tencentRoomSign
        if (sign.isNullOrEmpty() ) {
            Toaster.showShort("签名不存在")
        } else {
            val loginData = AccountApiRouter.account
            if (loginData?.userId != null) {
                val userId ="user_${loginData.userId}"
                val tAppId = AppEnvHelper.RoomKit.getRoomKitAppId()
                // userId为自定义参数
                TencentRoomKitHelper.convertUserModelLogin(userId, sign, AccountApiRouter.account?.userAvatar ?: "",
                    (AccountApiRouter.account?.userRealName?: AccountApiRouter.account?.userNickName?:""),
                    tAppId
                )
            }
        }
    }

    override fun roomKitLoginAndJoinRoom(roomId: String, activity: AppCompatActivity) {


        val tuiLogin = TencentRoomKitHelper.tuiLogin()

        if (tuiLogin) {
            // 已经登录了腾讯SDK
            realEnterTrTcRoom(activity, roomId)
        } else {
            val loginData = AccountApiRouter.account

            val sign: String? = AccountApiRouter.account?.tencentRoomSign
            if (sign.isNullOrEmpty() ) {
                Toaster.showShort("签名不存在")
            } else {
                    // A null userId returns from the whole method, ending the attempt with no
                    // toast.
                    val userId ="user_${loginData?.userId ?: return}"
                    val tAppId = AppEnvHelper.RoomKit.getRoomKitAppId()
                    // userId为自定义参数
                TencentRoomKitHelper.convertUserModelLogin(userId,
                        sign,
                    AccountApiRouter.account?.userAvatar ?: "",
                    AccountApiRouter.account?.userRealName ?: (AccountApiRouter.account?.userNickName ?: ""),
                    tAppId,
                    { res ->
                        enterRoomAfterLogin(this, roomId, activity, res)
                    }
                )
            }
        }
    }

    override fun tencentUiEventSubscribe() {
        TencentRoomKitHelper.subscribeUIEvent()
    }

    override fun tuiLogin(): Boolean {
        return TencentRoomKitHelper.tuiLogin()
    }

    /**
     * Logs in only when the kit is not already logged in. A missing userId or signature returns
     * silently here, whereas the other login paths show a toast for a missing signature.
     */
    override fun tuiQuickLogin() {
        val isLogin = tuiLogin()
        if (!isLogin) {
            val loginData = AccountApiRouter.account
            //获取myClientID
            val myClientID: String = ("user_${loginData?.userId ?: return}")
            val tAppId = AppEnvHelper.RoomKit.getRoomKitAppId()
            val sign: String = AccountApiRouter.account?.tencentRoomSign ?: return

            TencentRoomKitHelper.convertUserModelLogin(
                myClientID, sign, AccountApiRouter.account?.userAvatar ?: "",
                (AccountApiRouter.account?.userRealName ?: AccountApiRouter.account?.userNickName).toString(),
                tAppId,
                { res ->
                    showImLoginFailure(res)
                }
            )
        }
    }

}
