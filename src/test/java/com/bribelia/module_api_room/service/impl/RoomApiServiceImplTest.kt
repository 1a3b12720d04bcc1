/*
 * Logs in through RoomApiServiceImpl with a user id, a signature, a numeric id, a name and an
 * avatar URL. It then reads the IM SDK's own profile to check that the name and avatar were passed
 * on. After each test the TUI login is ended and the cached self info is cleared, so later tests
 * start signed out.
 */
package com.bribelia.module_api_room.service.impl

import com.bribelia.module_base.Global
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The room service's login: the user's name and avatar reach the room SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class RoomApiServiceImplTest {

    @After
    fun signOut() {
        TUILogin.logout(null)
        TUIConfig.clearSelfInfo()
    }

    @Test
    fun loginGivesTheRoomSdkTheNameAndTheAvatar() {
        // Typed as the interface so the login is called through IRoomApiServiceImpl.
        val service: IRoomApiServiceImpl = RoomApiServiceImpl()
        service.convertUserModelLogin("user_7", "sig", 1400000001, "李明", "https://cos.example/avatar.png")

        assertEquals("李明", V2TIMManager.getInstance().nickName)
        assertEquals("https://cos.example/avatar.png", V2TIMManager.getInstance().faceUrl)
    }
}
