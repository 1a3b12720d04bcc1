/*
 * Keeps the signed-in user as Gson JSON in shared preferences and exposes its fields through
 * properties that re-read and parse that JSON on every access. The token and user id setters
 * mirror values into HeaderHelper, and when they are non-empty they also rewrite the stored user.
 * The getters combine header values, the stored user and private backing fields. updateUser and
 * these setters rewrite the whole stored JSON, and clearUser empties it, after which the getters
 * return their defaults.
 */
package com.bribelia.module_func_login.helper

import android.text.TextUtils
import com.google.gson.Gson
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.sharedpreference.SharedPreferenceHelper
import com.bribelia.module_func_login.entity.GxUser
import com.bribelia.module_net.interceptor.helper.HeaderHelper

object AccountHelper {
    /**
     * 未登录或者和当前登录用户一致时返回 true
     */
    fun isSameUserOrLoggedOut(userIdFromImGroup: String?): Boolean {
        // Returns true when there is no stored user, the stored token is empty, or selfToken or
        // selfUserId is empty; otherwise the id must match, e.g. with stored id 42 the call
        // accepts 42 and rejects 7 or null.
        val currentUser = this.currentUser ?: return true
        val currentUserToken = currentUser.userToken
        if (currentUserToken.isNullOrEmpty()) {
            return true
        }
        if (selfToken.isNullOrEmpty() || selfUserId.isNullOrEmpty()) {
            return true
        }
        return userIdFromImGroup == selfUserId
    }

    private val userSpKey = "sp_key_for_gx_user"

    val currentUserJson: String?
        get() {
            val user = currentUser ?: return null
            return Gson().toJson(user)
        }

    /**
     * The getter returns the stored user's id whenever one parses and caches it in the backing
     * field; the field alone is read only once the stored JSON is gone.
     */
    var selfUserId: String? = null
        get() {
            if (currentUser == null) {
                return field
            }
            field = currentUser?.userId
            return field
        }
        set(value) {
            // A non-null value always reaches the header; only a non-empty one is also written
            // into the stored user and persisted.
            if (null != value) {
                HeaderHelper.setUserId(value)
                if (!TextUtils.isEmpty(value)) {
                    val user = currentUser
                    if (user != null) {
                        user.userId = value
                        cachedUser = user
                        val userStr = Gson().toJson(cachedUser)
                        SharedPreferenceHelper.putStringData(userSpKey, userStr)
                    }
                }
            }
            field = value
        }

    val authRealNameStatus: Int
        get() = currentUser?.let {
            it.approvalStatus()
        } ?: 0

    private var cachedUser: GxUser? = null

    /**
     * 获取当前用户的信息,
     * ？？？！！！！**有可能因为老版本用户没有更新过用户信息，是空的**！！！
     */
    val currentUser: GxUser?
        get() {
            // Parsed fresh on every read; each successful parse also copies phone and id into
            // AppKit and stamps the current app version, so reads have side effects, while a parse
            // exception yields null.
            val userObjectJson = SharedPreferenceHelper.getStringData(userSpKey, "")
            val user: GxUser?
            try {
                user = Gson().fromJson(userObjectJson, GxUser::class.java)
                user?.apply {
                    AppKit.userPhoneNum = phone
                    AppKit.userId = userId
                    // 版本号的问题，需要实时同步
                    setCurrentVersion(AppKit.versionName)
                }
                return user
            } catch (e: Exception) {
                return null
            }
        }

    var selfToken: String? = null
        get() {
            // The header token wins; if it is empty, the stored user's token is returned and
            // pushed back into the header so later reads skip the parse.
            field = HeaderHelper.userToken
            if (TextUtils.isEmpty(field)) {
                val userToken = currentUser?.userToken
                if (null != userToken) {
                    HeaderHelper.userToken = userToken
                }
                return userToken
            }
            return field
        }
        set(value) {
            if (null != value) {
                HeaderHelper.userToken = value
                if (!TextUtils.isEmpty(value)) {
                    val user = currentUser
                    if (user != null) {
                        user.setUserToken(value)
                        cachedUser = user
                        val userStr = Gson().toJson(cachedUser)
                        SharedPreferenceHelper.putStringData(userSpKey, userStr)
                    }
                }
            }
            field = value
        }
    private var cachedRoomUserSign: String? = null
    val approvalType: Int
        get() = currentUser?.let {
            it.approvalType()
        }
            ?: 0

    /**
     * 判断 IM 用户标识是否是自己
     *
     * @param imUserRoleString 格式是user_id
     */
    fun timImSelfFlag(imUserRoleString: String?): Boolean {
        return imUserRoleString == "user_" + selfUserId
    }

    fun hasLogin(): Boolean {
        // Also publishes the result to AppKit.hasUserLogin; each selfToken read may parse the
        // stored user again.
        AppKit.hasUserLogin = !TextUtils.isEmpty(selfToken)
        return !TextUtils.isEmpty(selfToken)
    }

    /**
     * 是否已实名认证
     */
    fun hasAuthRealName(): Boolean {
        return currentUser?.realNameFlag ?: false
    }

    fun hasGotGift(): Boolean {
        return currentUser?.let {
            it.hasGottedGift
        } ?: false
    }

    val rejectReasonFront: String
        get() = currentUser?.rejectReasonFront ?: ""

    fun isNewUser(): Boolean {
        // With no stored user this reports a new user, unlike the other flags, which default to
        // false.
        return currentUser?.newUserFlag ?: true
    }

    val approvalIngWord: String
        get() = currentUser?.approvalIngWord ?: ""

    fun hasWx(): Boolean {
        currentUser?.apply {
            return hasWx()
        }
        return false
    }

    fun clearUser() {
        // Order matters: the setters below run while the stored user still exists, but the null id
        // and empty token skip its rewrite; clearing the JSON last makes currentUser null, so
        // hasLogin then sees an empty header token and returns false.
        cachedUser = null
        selfUserId = null
        selfToken = ""
        cachedRoomUserSign = null
        AppKit.userId = null
        AppKit.userPhoneNum = null
        AppKit.hasUserLogin = false
        SharedPreferenceHelper.putStringData(userSpKey, "")
    }

    var selRoomUserSign: String?
        get() {
            // Prefers the stored user's sign and refreshes the cache from it; the setter only
            // touches the cache, and the value reaches storage only through updateUser.
            if (currentUser == null) {
                return cachedRoomUserSign
            }
            cachedRoomUserSign = currentUser?.tencentRoomUserSign
            return cachedRoomUserSign
        }
        set(selRoomUserSign) {
            cachedRoomUserSign = selRoomUserSign
        }

    /**
     * 更新用户信息，需要比对用户，不是当前登录用户的信息直接抛弃
     */
    fun updateUser(user: GxUser?) {
        // 新用户的id 为空， 不判断了直接用新的了。。。
        if (isSameUserOrLoggedOut(user?.userId)) {
            // The incoming profile receives the current room sign and token before it replaces the
            // stored JSON, so a profile refresh keeps them.
            user?.setTencentRoomUserSign(selRoomUserSign)
            user?.setUserToken(selfToken)
            cachedUser = user
            val userObjectJson = Gson().toJson(cachedUser)
            SharedPreferenceHelper.putStringData(userSpKey, userObjectJson)
        }

    }
}
