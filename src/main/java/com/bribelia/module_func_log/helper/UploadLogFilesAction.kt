/*
 * Collects five log files for upload on the IO dispatcher and passes them to a callback. Each name
 * is built from a prefix, a timestamp and a type suffix. The prefix is the current user tag when
 * logged in, or a fixed not-logged-in label. LogUploadHelper.prepareUploadFile produces each file
 * from that log type's source file and a path under the type's directory. The callback gets the
 * list in a fixed order: exception, time-consuming, all-link, pay, promotion channel.
 */
package com.bribelia.module_func_log.helper

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_net.AppLogConstant
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun UploadLogFilesAction(onFilesReady: (fileList: List<File>) -> Unit) =
    coroutineScope {
        withContext(Dispatchers.IO) {

            // Both branches end the prefix with an underscore, so it joins directly to the
            // timestamp that follows.
            var prefix = if (AccountApiRouter.hasLogin()) {
                LogUploadHelper.currentUserTag() + "_"

            } else {
                "未登录_"
            }
            // An empty brand becomes unknown, so the promotion-channel name never starts with an
            // empty segment.
            val brand =
                AppKit.deviceBrand()
                    .let { if (it.isEmpty()) "unknown" else it }
            // One timestamp, precise to the second, is shared by all five names, so the files of
            // one upload carry the same time.
            val format =
                SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.CHINESE).format(Date())

            val lazyFileList = lazy { mutableListOf<File>() }

            var exceptionLog = AppLogConstant.LogForException.EXCEPTION_LOG_PATH

            val exceptionLogPath = "${exceptionLog}/${prefix}" +
                    "${format}_error_log.txt"
            var timeConsumingLog =
                AppLogConstant.LogForTimeConsuming.TIME_CONSUMING_LOG_PATH

            val timeConsumingLogPath = "${timeConsumingLog}/${prefix}" +
                    "${format}_time_consuming_log.txt"
            var allLinkLog =
                AppLogConstant.LogForAllLink.ALL_LINK_LOG_PATH

            val allLinkLogPath = "${allLinkLog}/${prefix}" +
                    "${format}_all_link_log.txt"
            var payLog =
                AppLogConstant.LogForPay.PAY_LOG_PATH

            val payLogPath = "${payLog}/${prefix}" +
                    "${format}_pay_log.txt"
            var promotionChannelLog =
                AppLogConstant.LogForPromotionChannel.PROMOTION_CHANNEL_LOG_PATH

            // Unlike the other four names, this one starts with the brand and puts the prefix
            // after the timestamp. The prefix's trailing underscore plus the literal one give two
            // underscores before promotion_channel.
            val promotionChannelLogPath = "${promotionChannelLog}/${brand}_" +
                    "${format}_${prefix}" +
                    "_promotion_channel_log.txt"

            // Each path handed to prepareUploadFile is the target name under that log type's own
            // directory.
            lazyFileList.value.add(
                LogUploadHelper.prepareUploadFile(
                    AppLogConstant.LogForException.exceptionLogFile,
                    exceptionLogPath
                )
            )

            lazyFileList.value.add(
                LogUploadHelper.prepareUploadFile(
                    AppLogConstant.LogForTimeConsuming.timeConsumingLogFile,
                    timeConsumingLogPath
                )
            )
            lazyFileList.value.add(
                LogUploadHelper.prepareUploadFile(
                    AppLogConstant.LogForAllLink.allLinkLogFile,
                    allLinkLogPath
                )
            )
            lazyFileList.value.add(
                LogUploadHelper.prepareUploadFile(
                    AppLogConstant.LogForPay.payLogFile,
                    payLogPath
                )
            )
            lazyFileList.value.add(
                LogUploadHelper.prepareUploadFile(
                    AppLogConstant.LogForPromotionChannel.promotionChannelLogFile,
                    promotionChannelLogPath
                )
            )

            // This runs inside withContext(Dispatchers.IO), so the callback executes on an IO
            // thread, and the suspend function returns only after the callback does.
            onFilesReady.invoke(lazyFileList.value)
        }
    }
