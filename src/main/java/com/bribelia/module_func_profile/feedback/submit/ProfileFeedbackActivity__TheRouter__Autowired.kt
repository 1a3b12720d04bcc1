/*
 * Copies route parameters into a ProfileFeedbackActivity. For each parser registered with
 * TheRouter, it asks the parser to resolve screenShotUri as a Parcelable and postPath as a String,
 * and writes any non-null result onto the activity. Parsers are tried in list order, so a later
 * parser's non-null value overwrites an earlier one's.
 */
package com.bribelia.module_func_profile.feedback.submit

import android.os.Parcelable

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

import kotlin.jvm.JvmStatic

@Keep
object ProfileFeedbackActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored without error.
        if (obj is ProfileFeedbackActivity) {
            for (parser in TheRouter.parserList) {
                // Each field is parsed in its own try block, so a parser failure or bad cast on
                // screenShotUri still lets postPath be tried, and exceptions are only printed in
                // debug mode.
                try {
                    ((parser as AutowiredParser).parse("android.os.Parcelable", obj, AutowiredItem("android.os.Parcelable", "screenShotUri", 0, "", "com.bribelia.module_func_profile.feedback.submit.ProfileFeedbackActivity", "screenShotUri", false, "No desc.")) as Parcelable?).let {
                        if (it != null) {
                            obj.screenShotUri = it
                        }
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    ((parser as AutowiredParser).parse("kotlin.String", obj, AutowiredItem("kotlin.String", "postPath", 0, "", "com.bribelia.module_func_profile.feedback.submit.ProfileFeedbackActivity", "postPath", false, "No desc.")) as String?).let {
                        if (it != null) {
                            obj.postPath = it
                        }
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
