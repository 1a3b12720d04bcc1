package com.bribelia.mudule_fun_update.base

import java.io.File

/**
 * The steps of an apk download, as BaseHttpDownloadManager.download emits them.
 */
sealed class DownloadStatus {
    object Start : DownloadStatus()

    /** [progress] bytes of [max] are in; max is -1 when the server gives no length. */
    data class Downloading(val max: Int, val progress: Int) : DownloadStatus()

    data class Done(val apk: File) : DownloadStatus()

    object Cancel : DownloadStatus()

    data class Error(val e: Throwable) : DownloadStatus()
}
