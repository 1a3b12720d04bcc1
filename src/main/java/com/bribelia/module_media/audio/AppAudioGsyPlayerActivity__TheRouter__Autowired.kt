/*
 * Copies route parameters into the audio player activity's four nullable string fields:
 * mMediaCoverUrl, mediaId, mediaTitle and mediaUrl. autowiredInject walks every parser in
 * TheRouter.parserList and asks each one for each field by name. Any non-null result overwrites
 * the field, so when two parsers both return a value, the later one in the list wins. Each lookup
 * sits in its own try block, so one failing field or parser never stops the rest.
 */
package com.bribelia.module_media.audio

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AppAudioGsyPlayerActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    /**
     * The fields stay null until this runs, so it has to run before initData derives
     * blurredCoverUrl from mMediaCoverUrl.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type fall through the when and are left untouched.
        when (obj) {
            is AppAudioGsyPlayerActivity -> {
                for (parser in TheRouter.parserList) {
                    try {
                        // A null result keeps the field's current value, such as its null default,
                        // instead of clearing it.
                        val value0 = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "mMediaCoverUrl", 0, "", "com.bribelia.module_media.audio.AppAudioGsyPlayerActivity", "mMediaCoverUrl", false, "No desc.")) as String?
                        if (value0 != null) {
                            obj.mMediaCoverUrl = value0
                        }
                    } catch (e: Exception) {
                        // Failures are silent unless TheRouter is in debug mode, where only the
                        // stack trace is printed.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val value0 = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "mediaId", 0, "", "com.bribelia.module_media.audio.AppAudioGsyPlayerActivity", "mediaId", false, "No desc.")) as String?
                        if (value0 != null) {
                            obj.mediaId = value0
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val value0 = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "mediaTitle", 0, "", "com.bribelia.module_media.audio.AppAudioGsyPlayerActivity", "mediaTitle", false, "No desc.")) as String?
                        if (value0 != null) {
                            obj.mediaTitle = value0
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val value0 = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "mediaUrl", 0, "", "com.bribelia.module_media.audio.AppAudioGsyPlayerActivity", "mediaUrl", false, "No desc.")) as String?
                        if (value0 != null) {
                            obj.mediaUrl = value0
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
