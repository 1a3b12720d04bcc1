// Stand-in for Luban (top.zibin.luban), an image compressor: on a worker thread it decodes the image
// scaled down by powers of two until its longer side is at most 1280 px, writes it as a JPEG of
// quality 60 into the target folder and reports that file; where the result is not smaller than the
// source, the source file is reported instead.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses an image on a shared worker thread and reports the result through the listener on the
 * main thread. Every image is compressed whatever its size, because this stub has no ignoreBy
 * threshold. Luban, by contrast, leaves files of 100 KB or less uncompressed by default and
 * reports them as they are.
 */
public final class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "luban");
        thread.setDaemon(true);
        return thread;
    });

    private final Context mContext;
    private String mPath;
    private String mTargetDir;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPath = path;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        OnCompressListener listener = mListener;
        String path = mPath;
        File dir = new File(mTargetDir != null ? mTargetDir : mContext.getCacheDir().getAbsolutePath());
        if (listener != null) main.post(listener::onStart);
        WORKER.execute(() -> {
            try {
                File result = compress(path, dir);
                if (listener != null) main.post(() -> listener.onSuccess(result));
            } catch (IOException | RuntimeException e) {
                if (listener != null) main.post(() -> listener.onError(e));
            }
        });
    }

    private static File compress(String path, File dir) throws IOException {
        File source = new File(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) throw new IOException("cannot decode " + path);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = new File(dir, "luban_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        if (target.length() >= source.length()) {
            target.delete();
            return source;
        }
        return target;
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
