package com.bribelia.module_net

import com.bribelia.module_base.AppKit
import java.io.File

/**
 * The app's local log files, one folder per kind under the app's files folder. The logs are
 * written as they happen and uploaded on request (each file is copied under a dated name first).
 */
object AppLogConstant {

    private fun logDir(name: String): String = File(AppKit.context.filesDir, "log/$name").absolutePath

    /** Exceptions met by network requests. */
    object LogForException {
        val EXCEPTION_LOG_PATH: String get() = logDir("exception")
        val exceptionLogFile: File get() = File(EXCEPTION_LOG_PATH, "error_log.txt")
    }

    /** How long each request took. */
    object LogForTimeConsuming {
        val TIME_CONSUMING_LOG_PATH: String get() = logDir("time_consuming")
        val timeConsumingLogFile: File get() = File(TIME_CONSUMING_LOG_PATH, "time_consuming_log.txt")
    }

    /** Every request and its answer, while the custom-host (test) switch is on. */
    object LogForAllLink {
        val ALL_LINK_LOG_PATH: String get() = logDir("all_link")
        val allLinkLogFile: File get() = File(ALL_LINK_LOG_PATH, "all_link_log.txt")
    }

    /** The steps of each payment. */
    object LogForPay {
        val PAY_LOG_PATH: String get() = logDir("pay")
        val payLogFile: File get() = File(PAY_LOG_PATH, "pay_log.txt")
    }

    /** How the promotion channel was found. */
    object LogForPromotionChannel {
        val PROMOTION_CHANNEL_LOG_PATH: String get() = logDir("promotion_channel")
        val promotionChannelLogFile: File get() = File(PROMOTION_CHANNEL_LOG_PATH, "promotion_channel_log.txt")
    }
}
