/*
 * Shows a version-update dialog built from a Builder and carries out the chosen action. The action
 * either sends the user to the market, or downloads the apk through HttpDownloadManager and hands
 * it to the system installer. Download statuses drive the dialog's progress view and an optional
 * notification. UpdateController's flag is set when the dialog opens. It is cleared on cancel, on
 * a successful market jump, on a finished non-forced download, or on Cancel. A failed download
 * leaves the flag set and keeps the dialog open so the update button can retry.
 */
package com.bribelia.mudule_fun_update.manager

import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_base.AppKit
import com.bribelia.mudule_fun_update.R
import com.bribelia.mudule_fun_update.base.DownloadStatus
import com.bribelia.mudule_fun_update.databinding.AppUpdateDialogUpdateBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

/**
 * Offers a newer app version: a dialog with the version's description; "update" either opens the
 * app market ([Builder.toMarket]) or downloads the apk with progress in the dialog (and in a
 * notification), then opens the system installer. A forced upgrade has no cancel button and
 * cannot be dismissed. While it runs, UpdateController's flag is set.
 */
class UpdateManager private constructor(private val builder: Builder) {

    private val activity get() = builder.activity
    private var dialog: Dialog? = null
    private var binding: AppUpdateDialogUpdateBinding? = null
    /**
     * Lazy so the directory is only resolved when a download starts. The code falls back to the
     * internal cache when `externalCacheDir` returns null.
     */
    private val downloader by lazy {
        HttpDownloadManager(File(activity.applicationContext.externalCacheDir ?: activity.cacheDir, "app_update"))
    }

    /**
     * Shows the update dialog when [Builder.apkVersionCode] is above the installed version;
     * otherwise it ends (with a "latest version" toast when [Builder.showNewerToast]).
     */
    fun download() {
        // If the installed version cannot be read, it counts as 0, so any positive target version
        // shows the dialog.
        val installed = try {
            AppKit.versionCode.toLong()
        } catch (e: Exception) {
            0L
        }
        // When no version code was given, the default of `Long.MIN_VALUE` is never above the
        // installed one, so the flow ends here.
        if (builder.apkVersionCode <= installed) {
            if (builder.showNewerToast) toast(R.string.app_update_latest_version)
            UpdateController.setUpdating(false)
            return
        }
        UpdateController.setUpdating(true)
        showDialog()
    }

    private fun showDialog() {
        val binding = AppUpdateDialogUpdateBinding.inflate(LayoutInflater.from(activity))
        this.binding = binding
        val dialog = Dialog(activity, R.style.AppUpdate_UpdateDialog)
        dialog.setContentView(binding.root)
        dialog.setCancelable(!builder.forcedUpgrade)
        dialog.setCanceledOnTouchOutside(false)
        // The update button is disabled only while a download runs, so an enabled button means
        // nothing else will clear the flag.
        dialog.setOnCancelListener {
            // A running download keeps going and clears the flag itself when it ends.
            if (binding.btnUpdate.isEnabled) UpdateController.setUpdating(false)
        }
        binding.tvTitle.text = builder.apkVersionName
        binding.tvContent.text = builder.apkDescription
        binding.pb.visibility = View.GONE
        binding.btnCancel.visibility = if (builder.forcedUpgrade) View.GONE else View.VISIBLE
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            UpdateController.setUpdating(false)
        }
        binding.btnUpdate.setOnClickListener { onUpdateClick() }
        this.dialog = dialog
        // The dialog is shown only when `AppKit.activityValid` accepts the activity.
        if (AppKit.activityValid(activity)) dialog.show()
    }

    private fun onUpdateClick() {
        // If the market cannot be opened, the code falls through to downloading the apk. A forced
        // upgrade keeps its dialog open even after the market opens.
        if (builder.toMarket && AppKit.goToMarket(activity, activity.packageName)) {
            if (!builder.forcedUpgrade) dialog?.dismiss()
            UpdateController.setUpdating(false)
            return
        }
        startDownload()
    }

    private fun startDownload() {
        // The binding is null only if no dialog was built yet.
        val binding = binding ?: return
        binding.btnUpdate.isEnabled = false
        binding.btnCancel.visibility = View.GONE
        binding.pb.visibility = View.VISIBLE
        if (!builder.forcedUpgrade) dialog?.setCancelable(true)
        if (builder.showBgdToast) toast(R.string.app_update_start_download_hint)
        // With `lifecycleScope`, the download is cancelled with the activity. The downloader then
        // deletes the partial file and emits nothing more.
        val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: GlobalScope
        // On the main thread, which the dialog's views need, also when the page has no lifecycle.
        scope.launch(Dispatchers.Main) {
            downloader.download(builder.apkUrl, builder.apkName).collect { status ->
                if (builder.enableLog) Timber.tag(TAG).d("$status")
                when (status) {
                    is DownloadStatus.Start -> notifyProgress(0, 0)
                    is DownloadStatus.Downloading -> {
                        // The bar's max is set only when the length is known. It is set before the
                        // progress so the new value is not clipped against the old max.
                        if (status.max > 0) {
                            binding.pb.max = status.max
                            binding.pb.progress = status.progress
                        }
                        notifyProgress(status.max, status.progress)
                    }
                    is DownloadStatus.Done -> {
                        cancelNotification()
                        if (builder.forcedUpgrade) {
                            // A forced update keeps its dialog until the app is updated; its button
                            // opens the downloaded apk again.
                            binding.btnUpdate.isEnabled = true
                            binding.btnUpdate.setOnClickListener { install(status.apk) }
                        } else {
                            dialog?.dismiss()
                            UpdateController.setUpdating(false)
                        }
                        // This runs for both forced and non-forced downloads when
                        // `jumpInstallPage` is set.
                        if (builder.jumpInstallPage) install(status.apk)
                    }
                    is DownloadStatus.Cancel -> {
                        cancelNotification()
                        UpdateController.setUpdating(false)
                    }
                    is DownloadStatus.Error -> {
                        cancelNotification()
                        toast(R.string.app_update_download_error)
                        // The click listener from `showDialog` is still attached, so tapping calls
                        // `onUpdateClick` and starts the download again.
                        binding.btnUpdate.isEnabled = true
                        binding.btnUpdate.setText(R.string.app_update_continue_downloading)
                    }
                }
            }
        }
    }

    private fun install(apk: File) {
        val context = activity.applicationContext
        // The authority must match a FileProvider declared as the package name plus this suffix,
        // or `getUriForFile` throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_SUFFIX, apk)
        // The task flag is needed because the intent starts from the application context. The read
        // grant lets the installer open the content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
        }
    }

    /**
     * Does nothing when notifications are off, either in the Builder or in the system.
     */
    private fun notifyProgress(max: Int, progress: Int) {
        if (!builder.showNotification) return
        val context = activity.applicationContext
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_update_start_downloading), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Progress is indeterminate when `max` is 0 or below. That covers Start (0, 0) and a
        // download with unknown length (-1, which is coerced to 0).
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(builder.smallIcon)
            .setContentTitle(context.getString(R.string.app_update_start_downloading))
            .setProgress(max.coerceAtLeast(0), progress, max <= 0)
            .setOngoing(true)
            .build()
        // A SecurityException from posting the notification is logged instead of ending the
        // download flow.
        try {
            manager.notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            Timber.tag(TAG).w(e)
        }
    }

    private fun cancelNotification() {
        NotificationManagerCompat.from(activity.applicationContext).cancel(NOTIFICATION_ID)
    }

    private fun toast(res: Int) {
        Toast.makeText(activity.applicationContext, res, Toast.LENGTH_SHORT).show()
    }

    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var smallIcon = android.R.drawable.stat_sys_download
        /**
         * This sentinel keeps `download()` from showing the dialog until a real version code is
         * set.
         */
        internal var apkVersionCode = Long.MIN_VALUE
        internal var apkVersionName = ""
        internal var apkDescription = ""
        internal var forcedUpgrade = false
        internal var toMarket = false
        internal var enableLog = false
        internal var showNewerToast = false
        internal var showBgdToast = true
        internal var jumpInstallPage = true
        internal var showNotification = true

        fun apkUrl(url: String) = apply { apkUrl = url }
        fun apkName(name: String) = apply { apkName = name }
        fun smallIcon(icon: Int) = apply { smallIcon = icon }
        fun apkVersionCode(code: Int) = apply { apkVersionCode = code.toLong() }
        fun apkVersionName(name: String) = apply { apkVersionName = name }
        fun apkDescription(description: String) = apply { apkDescription = description }
        fun forcedUpgrade(forced: Boolean) = apply { forcedUpgrade = forced }
        fun toMarket(market: Boolean) = apply { toMarket = market }
        fun enableLog(enable: Boolean) = apply { enableLog = enable }
        fun showNewerToast(show: Boolean) = apply { showNewerToast = show }
        fun showBgdToast(show: Boolean) = apply { showBgdToast = show }
        fun jumpInstallPage(jump: Boolean) = apply { jumpInstallPage = jump }
        fun showNotification(show: Boolean) = apply { showNotification = show }

        fun build() = UpdateManager(this)
    }

    private companion object {
        const val TAG = "AppUpdate"
        const val CHANNEL_ID = "app_update"
        /**
         * `notifyProgress` and `cancelNotification` share this id, so each update replaces the
         * last one and a cancel removes it.
         */
        const val NOTIFICATION_ID = 1011
        const val FILE_PROVIDER_SUFFIX = ".fileProvider"
    }
}
