/*
 * Shows a bound layout while it sends the user into an IM meeting room or IM group, or only logs
 * out of IM, and then closes itself. onCreate fills the five @Autowired fields from the launch
 * data first. initEvent then takes the room path when joinType is 0 and the group path otherwise.
 * Each path either logs out when exitTuiIm is true, or checks app login, signature and target id,
 * logs in to IM if needed, and joins. Every branch ends in finish(), some only inside an
 * asynchronous callback.
 */
package com.bribelia.module_func_room.await_page.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_func_room.databinding.RoomActivityTransBinding
import com.bribelia.module_func_room.helper.TencentRoomKitHelper
import com.bribelia.module_net.AppEnvHelper
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.therouter.router.Autowired
import timber.log.Timber

class RoomTransActivity : AppCompatActivity() {

    /**
     * When true, both paths skip joining and only log out before closing. Null is treated like
     * false.
     */
    @Autowired
    var exitTuiIm: Boolean? = false

    /**
     * 0 selects enterRoom. Any other value, including null, selects enterGroup.
     */
    @Autowired
    var joinType: Int? = 0

    @Autowired
    var groupId: String? = null

    @Autowired
    var roomId: String = ""

    /**
     * Passed to enterMeetingRoom as its second argument, which that method names meetingUserId.
     */
    @Autowired
    var roomType: String = "NORMAL"

    private val binding: RoomActivityTransBinding by lazy {
        RoomActivityTransBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initEvent reads the fields. Without it the defaults apply: joinType 0
        // with an empty roomId goes down the room path, passes the login checks, then stops at the
        // empty-id toast and closes.
        TheRouter.inject(this)
        setContentView(setCustomContentBindingView())
        initEvent()
    }

    private fun initEvent() {
        if (joinType == 0){
            enterRoom()
        } else {
            enterGroup()
        }
    }

    private fun setCustomContentBindingView(): View {
        return binding.root
    }

    /**
     * 群Id
     */
    private fun enterGroup() {
        // A null-safe test for true. When a session is logged in, finish() waits for the logout
        // callback. Otherwise the screen closes at once.
        if (exitTuiIm != null && exitTuiIm!!) {
            // 已经登录才进行IM退出
            if (TencentRoomKitHelper.tuiLogin()) {
                TencentRoomKitHelper.tuiLogout { _ ->
                    finish()
                }
            } else {
                finish()
            }
        } else {
            //未登录
            if (!AccountApiRouter.hasLogin()) {
                Toaster.showShort("请先登录")
                LoginApiRouter.login()
                finish()
                return
            }
            if (AccountApiRouter.account?.tencentRoomSign.isNullOrEmpty()) {
                Toaster.showShort("签名不存在")
                finish()
                return
            }
            if (TextUtils.isEmpty(groupId)) {
                Toaster.showShort("群号不能为空")
                finish()
                return
            }
            // The isEmpty check above guarantees groupId is non-empty here, so the !! cannot
            // throw.
            loginAndJoinGroup(this.groupId!!, this)
        }
    }

    /**
     * 房间ID
     */
    private fun enterRoom() {
        if (exitTuiIm != null && exitTuiIm!!) {
            // 已经登录才进行IM退出
            if (TencentRoomKitHelper.tuiLogin()) {
                TencentRoomKitHelper.tuiLogout { _ ->
                    finish()
                }
            } else {
                finish()
            }
        } else {
            //未登录
            if (!AccountApiRouter.hasLogin()) {
                Toaster.showShort("请先登录")
                LoginApiRouter.login()
                finish()
                return
            }
            if (AccountApiRouter.account?.tencentRoomSign.isNullOrEmpty()) {
                Toaster.showShort("签名不存在")
                finish()
                return
            }
            if (TextUtils.isEmpty(roomId)) {
                Toaster.showShort("房间id不能为空")
                finish()
                return
            }
            loginAndJoinRoom(roomId, this)
        }
    }

    /**
     * 加入腾讯群
     */
    private fun joinTencentGroup(groupID: String, activity: AppCompatActivity) {
        // On failure, only the callback's second argument is logged, and nothing else is
        // attempted.
        TencentRoomKitHelper.joinGroup(groupID, "join group") { code, groupId, requestId ->
            if (code) {
                //加入群成功
                val memberId: String = "user_" + AccountApiRouter.account?.userId
                // The member id uses the same user_ prefix as the IM login id built in
                // loginAndJoinGroup.
                TencentRoomKitHelper.getGroupMemberInfo(groupID, memberId)
                val field = "viewersMemberCount"
                // After a successful join, adds 1 to the group counter viewersMemberCount. Its
                // result is only logged.
                TencentRoomKitHelper.increaseGroupCounter(
                    groupID,
                    field,
                    1L
                ) { result, params ->
                    Timber.e(
                        "tim_trans_station result = " + result
                                + " params = " + params
                    )

                }
            } else {
                //加群失败
                Timber.e("加群失败,错误码是$groupId")
            }
            // Runs for both success and failure, right after increaseGroupCounter is called, and
            // not inside the counter callback.
            activity.finish()
        }
    }

    /**
     * 登录IM，并进入房间
     */
    private fun loginAndJoinRoom(meetingRoomId: String, activity: AppCompatActivity) {
        // When the IM session already exists, login is skipped and the room is entered directly
        // with roomType.
        if (TencentRoomKitHelper.tuiLogin()) {
            enterMeetingRoom(meetingRoomId, roomType)
        } else {
            val tencentRoomSign = AccountApiRouter.account?.tencentRoomSign
            if (tencentRoomSign.isNullOrEmpty()){
                Toaster.showShort("签名不存在")
                activity.finish()
                return
            }
            // The IM user id is user_ followed by the account's userId. For example, userId 42
            // gives user_42.
            val imUserId = "user_" + (AccountApiRouter.account?.userId ?: return)
           //im登录
            TencentRoomKitHelper.convertUserModelLogin(
                imUserId,
                tencentRoomSign,
                AccountApiRouter.account?.userAvatar ?: "",
                AccountApiRouter.account?.userRealName ?: AccountApiRouter.account?.userNickName.toString(),
                AppEnvHelper.RoomKit.getRoomKitAppId()
            ) { result ->
                if (result) {
                    //进入房间
                    enterMeetingRoom(meetingRoomId, roomType)
                } else {
                    // A failed IM login joins nothing, and the screen closes after the toast.
                    Toaster.showShort("IM登录失败,请重试")
                    finish()
                }
            }
        }
    }

    /**
     * 进入房间
     */
    private fun enterMeetingRoom(meetingRoomId: String?, meetingUserId: String? = null) {
        // The id parameter is nullable, so this method checks it for null or empty before joining.
        if (meetingRoomId.isNullOrEmpty()) {
            Toaster.showShort("房间号有误，无法进入房间")
            finish()
            return
        }
        // finish() follows the join call directly, with no callback to wait for.
        TencentRoomKitHelper.joinMeetingRoom(meetingRoomId,meetingUserId)
        finish()
    }

    /**
     * 以下是群功能使用方式 需登录
     */
    /**
     * 为IM登录，并加入群
     */
    private fun loginAndJoinGroup(groupID: String, activity: AppCompatActivity) {
        // As in loginAndJoinRoom, an existing session skips login and goes straight to joining the
        // group.
        if (TencentRoomKitHelper.tuiLogin()) {
            joinTencentGroup(groupID, activity)
        } else {
            val tencentRoomSign = AccountApiRouter.account?.tencentRoomSign
            if (tencentRoomSign.isNullOrEmpty()){
                Toaster.showShort("签名不存在")
                activity.finish()
                return
            }
            // Builds the IM id the same way as the room path, so both paths log in under the same
            // identity.
            val imUserId = "user_" + (AccountApiRouter.account?.userId ?: return)
            //im登录
            TencentRoomKitHelper.convertUserModelLogin(
                imUserId,
                tencentRoomSign,
                AccountApiRouter.account?.userAvatar ?: "",
                AccountApiRouter.account?.userRealName ?: AccountApiRouter.account?.userNickName.toString(),
                AppEnvHelper.RoomKit.getRoomKitAppId()
            ) { result ->
                if (result) {
                    //加入群
                    joinTencentGroup(groupID, activity)
                } else {
                    // A failed IM login means no group join is attempted.
                    Toaster.showShort("IM登录失败,请重试")
                    finish()
                }
            }
        }
    }

}
