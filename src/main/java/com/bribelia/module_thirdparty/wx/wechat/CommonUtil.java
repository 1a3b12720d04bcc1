/*
 * Prepares bitmaps for WeChat sharing by scaling, square-cropping, drawing Drawables and encoding
 * to PNG bytes. bmpToByteArray and bmpToByteArrayCustomSize check the in-memory size against a KB
 * limit. When a bitmap is over the limit, they call compressBitmapToSize, which shrinks it with
 * getZoomImage until its PNG encoding fits. The static helpers need no instance; the size-limited
 * encoders are instance methods reached through getInstance.
 */
package com.bribelia.module_thirdparty.wx.wechat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

public class CommonUtil {

    public static final String TAG = "CommonUtil";

    public static final class CommonUtilHolder {
        public static final CommonUtil INSTANCE = new CommonUtil();

        public static CommonUtil get() {
            return INSTANCE;
        }
    }

    public static CommonUtil getInstance() {
        return CommonUtilHolder.get();
    }

    public CommonUtil() {
    }

    /**
     * Returns null for a null or recycled bitmap or for a target that is not positive. It returns
     * the same object when the size already matches or when scaling throws, and
     * compressBitmapToSize relies on that identity to stop.
     */
    public static Bitmap getZoomImage(Bitmap bitmap, double width, double height) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }
        try {
            if (width <= 0 || height <= 0) {
                return null;
            }
            if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                return bitmap;
            }
            float widthf = bitmap.getWidth();
            float heightf = bitmap.getHeight();
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            // The scale factors are target over source on each axis, so 400x200 scaled to 200x100
            // uses 0.5 and 0.5.
            matrix.postScale((float) width / widthf, (float) height / heightf);
            // 得到新的图片
            Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, (int) widthf,
                    (int) heightf, matrix, true);
            return newbmp;
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    /**
     * Drawable转Bitmap
     * @param drawable drawable
     * @return Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable){
        // An opaque Drawable gets RGB_565 and any other gets ARGB_8888, drawn at its intrinsic
        // size.
        Bitmap bitmap= Bitmap.createBitmap(
                drawable.getIntrinsicWidth()
                ,drawable.getIntrinsicHeight()
                ,drawable.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas=new Canvas(bitmap);
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 裁剪图片
     * @param bitmap bitmap
     * @return Bitmap
     */
    public static Bitmap cropImageToSquare(Bitmap bitmap) {
        // 获取原图的宽度和高度
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 计算正方形区域的边长，取较小值
        int sideLength = Math.min(width, height);

        // 计算剪裁的起始点
        int xOffset = (width > height) ? (width - height) / 2 : 0;
        // For 300x200 the side is 200, the x offset is (300-200)/2 = 50 and the y offset is 0,
        // which keeps the centre.
        int yOffset = (width <= height) ? (height - width) / 2 : 0;

        // 使用Bitmap.createBitmap方法裁剪图片
        return Bitmap.createBitmap(bitmap, xOffset, yOffset, sideLength, sideLength, null, false);
    }

    /**
     * 压缩小程序分享图大小
     * @param bitmap bitmap
     * @param aimKb 目标大小
     * @return Bitmap
     */
    public static Bitmap compressBitmapToSize(Bitmap bitmap, double aimKb) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }
        // Size is the PNG byte length divided by 1024 in integer division, so 30.9 KB counts as
        // 30.
        int bitmapSize = bitmapToPngBytes(bitmap,false).length / 1024;
        while (bitmapSize > aimKb) {
            // Each side is divided by the square root of the ratio, so the pixel count falls by
            // the ratio. For example, 120 KB against a 30 KB aim gives a ratio of 4 and halves
            // 400x300 to 200x150. PNG size does not track pixel count exactly, so the loop encodes
            // again and repeats.
            double ratio = bitmapSize / aimKb;
            double targetWidth = bitmap.getWidth() / Math.sqrt(ratio);
            double targetHeight = bitmap.getHeight() / Math.sqrt(ratio);

            Bitmap scaled = getZoomImage(bitmap, targetWidth, targetHeight);
            if (scaled == bitmap) {
                // Scaling failed and gave back the same bitmap; stop here.
                break;
            }
            bitmap = scaled;
            bitmapSize = bitmapToPngBytes(bitmap,false).length / 1024;
        }
        return bitmap;
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap,boolean isRecycle) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (isRecycle) {
            // Recycling after compress is possible because the bytes are already written to the
            // stream.
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Default KB ceiling used by bmpToByteArray.
     */
    public static final int MAX_SIZE_KB = 30;

    public final float getBitmapSizeKb(Bitmap bitmap) {
        if (bitmap == null) {
            return 1;
        }
        // Measures the decoded memory size (row bytes times height), not the PNG size that
        // compressBitmapToSize checks. A 100x100 ARGB_8888 bitmap is 400*100/1024 ≈ 39 KB, which
        // is over the limit; a null bitmap counts as 1 KB.
        float sizeKb = bitmap.getRowBytes() * bitmap.getHeight() / 1024f;
        return sizeKb;
    }

    /**
     * bitmap 压缩成 byte[]。
     * @param imageBitmap 源bitmap
     * @param needRecycle bitmap是否回收
     * @return byte[]
     */
    public byte[] bmpToByteArray(Bitmap imageBitmap, boolean needRecycle) {
        Bitmap outputBitmap = imageBitmap;
        if (getBitmapSizeKb(imageBitmap) > MAX_SIZE_KB) {
            outputBitmap = compressBitmapToSize(imageBitmap, MAX_SIZE_KB);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // needRecycle recycles outputBitmap, which is the input only when no compression took
        // place.
        if (needRecycle) {
            outputBitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 压缩图片到自定义大小，并转换成 byte[]
     *
     * @param bitmap     原始图片
     * @param maxSizeKb  最大图片大小
     * @param needRecycle 是否回收原始图片
     * @return byte[]
     */
    public byte[] bmpToByteArrayCustomSize(Bitmap bitmap, int maxSizeKb, boolean needRecycle) {
        // Same steps as bmpToByteArray, but with the caller's KB limit in place of MAX_SIZE_KB.
        Bitmap outputBitmap = bitmap;
        if (getBitmapSizeKb(bitmap) > maxSizeKb) {
            outputBitmap = compressBitmapToSize(bitmap, maxSizeKb);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            outputBitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param width     源宽。
     * @param mBitmap   bitmap。
     * @return 源宽设定好后源高。
     */
    public int getHeightByScal(int width,Bitmap mBitmap) {
        if (mBitmap == null) {
            return width;
        }
        int imgWidth  = mBitmap.getWidth();
        int imgHeight = mBitmap.getHeight();
        // Keeps the aspect ratio, multiplying before dividing: a width of 300 on a 600x400 image
        // gives 300*400/600 = 200. A null bitmap is treated as square.
        return width * imgHeight / imgWidth;
    }

}
