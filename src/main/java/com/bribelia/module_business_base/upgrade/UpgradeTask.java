/*
 * Downloads an APK from a URL on a background thread while showing a 0–100 progress dialog, then
 * opens the system installer for the saved file. onPreExecute builds the dialog on the UI thread.
 * doInBackground streams the file into the app's external files directory and publishes
 * percentages. onPostExecute or onCancelled then dismisses the dialog, reports FINISHED or
 * CANCELED to the callback and drops both context and callback. The optional Cancel button stops
 * the copy loop at its next chunk.
 */
package com.bribelia.module_business_base.upgrade;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class UpgradeTask extends AsyncTask<String, Integer, String> {

    /**
     * Result strings passed to the callback: FINISHED from onPostExecute, CANCELED from
     * onCancelled.
     */
    public static final String FINISHED = "finished";
    public static final String CANCELED = "canceled";

    public final String TAG = "UpgradeTask";

    /**
     * Set to null after its one call in onPostExecute or onCancelled, so the result is delivered
     * at most once.
     */
    public TaskCallBack callback;
    /**
     * Also used off the UI thread by doInBackground and launchUpgrade, and cleared when the task
     * ends.
     */
    public Context context;
    public boolean showCancelButton;
    /**
     * Created only in onPreExecute and only when context is non-null; otherwise it stays null.
     */
    public ProgressDialog progressDialog;

    /**
     * Fixed name inside the app's external files directory; any earlier file at that path is
     * deleted before writing.
     */
    public static final String APK_FILE_NAME = "ElteTecAppInstall.apk";

    public UpgradeTask(final Context context, TaskCallBack callback, boolean showCancelButton) {
        this.context = context;
        this.callback = callback;
        this.showCancelButton = showCancelButton;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // With no context, no dialog is built and progressDialog stays null; dismissDialog checks
        // for that.
        if (null == context) {
            return;
        }

        progressDialog = new ProgressDialog(context);
        String message = "正在下载新版本";
        progressDialog.setMessage(message);
        // A determinate bar with max 100 matches the percentage published by doInBackground.
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back key and outside touches cannot close the dialog, so the negative button, when
        // shown, is the only way to cancel.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (showCancelButton) {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", this::cancelDownload);
        }
        progressDialog.show();
    }

    @SuppressLint("LogNotTimber")
    public final void dismissDialog() {
        // The null and isShowing checks let both end callbacks call this even when no dialog was
        // built.
        if (null != progressDialog && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "dismissDialog exception.", e);
            }
        }
    }

    public final void cancelDownload(DialogInterface dialog, int which) {
        // cancel(true) may interrupt the worker, and the copy loop also polls isCancelled()
        // between chunks.
        cancel(true);
        dialog.dismiss();
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        if (null != context) {
            // With context cleared, any late onProgressUpdate does nothing, because it checks
            // context first.
            context = null;
        }
        dismissDialog();
        if (null != callback) {
            callback.onFinished(CANCELED);
            callback = null;
        }
    }

    @Override
    public void onPostExecute(String result) {
        if (null != context) {
            context = null;
        }
        dismissDialog();
        if (null != callback) {
            // Every path of doInBackground returns null, so the result is not inspected and the
            // callback always gets FINISHED here.
            callback.onFinished(FINISHED);
            callback = null;
        }
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        if (null != context) {
            // A non-null context means onPreExecute built the dialog, so progressDialog is set
            // here.
            Integer value = progress[0];
            progressDialog.setProgress(value);
        }
    }

    @Override
    public String doInBackground(String... sUrl) {
        // Only the first URL argument is used, and a null one ends the task without downloading.
        if (null == sUrl[0]) return null;
        try {
            URL url = new URL(sUrl[0]);
            URLConnection connection = url.openConnection();
            connection.connect();
            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = connection.getContentLength();

            // download the file
            InputStream input = new BufferedInputStream(url.openStream(), 8192);

            File outputFile = new File(context.getExternalFilesDir(null), APK_FILE_NAME);
            if (outputFile.exists()) {
                outputFile.delete();
            }
            OutputStream output = new FileOutputStream(outputFile);

            // The copy buffer matches the 8192-byte input buffer.
            byte[] data = new byte[8192];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // On cancel, both streams are closed and the partial file stays on disk.
                if (isCancelled()) {
                    output.close();
                    input.close();
                    return null;
                }
                // total is a long, so total * 100 does not overflow. For example, 4,096,000 of
                // 8,192,000 bytes gives 409,600,000 / 8,192,000 = 50.
                total += count;
                // publishing the progress....
                publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }

            // Flushing and closing first makes sure the file is complete before it goes to the
            // installer.
            output.flush();
            output.close();
            input.close();

            // Runs on the background thread right after the copy; any exception from the download
            // or the launch is caught and logged below.
            launchUpgrade(outputFile);
        } catch (Exception e) {
            Log.i("TAG", "error download new apk." + e);
            return null;
        }
        return null;
    }

    @SuppressLint("ObsoleteSdkInt")
    public void launchUpgrade(File file) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a non-activity context, and the read grant lets the
        // installer open the content URI.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The FileProvider authority is the package name plus ".provider", and it must be declared
        // with a path covering the external files directory.
        Uri uri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider", file);

        // The permission request does not wait for its result; the intent is started right after.
        // The cast requires context to be an Activity.
        if (!context.getPackageManager().canRequestPackageInstalls()) {
            int requestCode = 6666;
            ActivityCompat.requestPermissions(
                    (Activity) context,
                    new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                    requestCode);
        }
        // The package-archive MIME type routes the view intent to the system installer.
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(i);
    }

}
