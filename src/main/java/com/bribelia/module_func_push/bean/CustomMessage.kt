/*
 * Maps a JSON message onto a top-level record with nested body, extra and local-properties objects
 * through Gson. Each @SerializedName pins a property to its snake_case key, so Kotlin names may
 * change but the keys may not; every field is nullable because a missing key leaves it null.
 */
package com.bribelia.module_func_push.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CustomMessage(

    @SerializedName("agoo_msg_id")
    var agooMsgId: String?,
    @SerializedName("body")
    var body: Body?,
    @SerializedName("display_type")
    var displayType: String?,
    @SerializedName("extra")
    var extra: Extra?,
    @SerializedName("local_properties")
    var localProperties: LocalProperties?,
    @SerializedName("msg_id")
    var msgId: String?

) : Serializable {

    /**
     * Nested classes must stay Serializable, or serializing a parent that holds a non-null
     * instance throws NotSerializableException.
     */
    @Keep
    data class Body(
        @SerializedName("after_open")
        var afterOpen: String?,
        @SerializedName("activity")
        var activity: String?,
        @SerializedName("custom")
        var custom: String?,
        @SerializedName("img")
        var img: String?,
        @SerializedName("play_lights")
        var playLights: String?,
        @SerializedName("play_sound")
        var playSound: String?,
        @SerializedName("play_vibrate")
        var playVibrate: String?,
        @SerializedName("text")
        var text: String?,
        @SerializedName("ticker")
        var ticker: String?,
        @SerializedName("url")
        var url: String?,
        @SerializedName("title")
        var title: String?
    ) : Serializable

    @Keep
    data class Extra(
        @SerializedName("msg_type")
        var msgType: String?,
        @SerializedName("button_icon")
        var buttonIcon: String?,
        @SerializedName("message_id")
        var messageId: String?,
        @SerializedName("user_message_id")
        var userMessageId: String?,
        @SerializedName("button_text")
        var buttonText: String?,
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("app_version")
        var appVersion: String?
    ) : Serializable

    /**
     * Both values are kept as strings, so any caller needing a number for importance must convert
     * it itself.
     */
    @Keep
    data class LocalProperties(
        @SerializedName("importance")
        var importance: String?,
        @SerializedName("category")
        var category: String?
    ) : Serializable
}
