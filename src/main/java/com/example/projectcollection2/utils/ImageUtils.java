/*
 * Loads, shrinks, rotates and saves images as JPEG files. compressImage reads the EXIF
 * orientation, decodes only the bounds, chooses a power-of-two sample size, decodes at that size
 * and then rotates. compressBitmap scales an in-memory bitmap to fit a box. The two save methods
 * write into the app's external pictures folder under a timestamped name. Every method logs errors
 * and returns null, the input bitmap or an empty string instead of throwing.
 */
package com.example.projectcollection2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {
    private static final String TAG = "ImageUtils";
    
    /**
     * 压缩图片
     * @param imagePath 图片路径
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     * @return 压缩后的Bitmap
     */
    public static Bitmap compressImage(String imagePath, int maxWidth, int maxHeight) {
        // The orientation is read from the file first because BitmapFactory decodes pixels as
        // stored and ignores the EXIF orientation tag.
        try {
            // 读取图片方向
            int rotation = getImageRotation(imagePath);
            
            // 加载图片尺寸信息
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, and
            // decodeFile returns null in this mode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            
            // 计算采样率
            int sampleSize = calculateSampleSize(options.outWidth, options.outHeight, maxWidth, maxHeight);
            
            // 加载压缩后的图片
            options.inJustDecodeBounds = false;
            // The same options object is reused, so inJustDecodeBounds must be cleared, or this
            // second decode would also return no bitmap.
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            
            // 根据EXIF信息旋转图片
            if (rotation != 0 && bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // This builds a new rotated bitmap; for 90 and 270 degrees the width and height
                // swap, so a 3000x4000 decode comes out as 4000x3000.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            
            return bitmap;
        } catch (Exception e) {
            Log.e(TAG, "compressImage error: " + e.getMessage(), e);
            // Null comes back both here and, without an exception, when decodeFile cannot read the
            // file.
            return null;
        }
    }
    
    /**
     * 压缩图片
     * @param bitmap 原始图片
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     * @return 压缩后的Bitmap
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            
            // Images that already fit are returned as the same instance and never enlarged.
            if (width <= maxWidth && height <= maxHeight) {
                return bitmap;
            }
            
            float widthRatio = (float) maxWidth / width;
            float heightRatio = (float) maxHeight / height;
            // The smaller ratio keeps the aspect ratio while fitting both limits: 4000x3000 into
            // 1000x1000 gives ratios 0.25 and 0.333, so 0.25 and 1000x750, with the int casts
            // truncating.
            float ratio = Math.min(widthRatio, heightRatio);
            
            int newWidth = (int) (width * ratio);
            int newHeight = (int) (height * ratio);
            
            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        } catch (Exception e) {
            Log.e(TAG, "compressBitmap error: " + e.getMessage(), e);
            // On failure the input is returned unchanged, so a null bitmap, which throws on
            // getWidth, yields null.
            return bitmap;
        }
    }
    
    /**
     * 计算采样率
     */
    private static int calculateSampleSize(int width, int height, int maxWidth, int maxHeight) {
        // Starting from half of each side, the sample size doubles while both reduced halves stay
        // at or above their limits. For 4000x3000 with max 1000x1000: halves 2000 and 1500, s=1
        // passes and becomes 2, then 1000 >= 1000 but 750 < 1000 stops, returning 2. The decode is
        // then about 2000x1500, so it can exceed the limits.
        int sampleSize = 1;
        
        if (width > maxWidth || height > maxHeight) {
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            
            // Because the halves are divided by the current size, any result above 1 keeps the
            // decoded width and height at or above maxWidth and maxHeight, since width/s equals
            // half/(s/2).
            while (halfWidth / sampleSize >= maxWidth && halfHeight / sampleSize >= maxHeight) {
                sampleSize *= 2;
            }
        }
        
        return sampleSize;
    }
    
    /**
     * 获取图片方向（基于EXIF信息）
     */
    private static int getImageRotation(String imagePath) {
        // Only the three plain rotation tags map to degrees. A missing tag defaults to normal, and
        // flipped or transposed values and read errors all give 0, so the image loads unrotated.
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            Log.e(TAG, "getImageRotation error: " + e.getMessage(), e);
            return 0;
        }
    }
    
    /**
     * 复制图片到应用目录
     * @param context 上下文
     * @param sourceUri 源图片URI
     * @return 新图片的绝对路径
     */
    public static String copyImageToAppDir(Context context, Uri sourceUri) {
        // The source is decoded in full and re-encoded as JPEG at quality 80, so the result is a
        // recompressed copy rather than the original bytes.
        try {
            File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // getExternalFilesDir returns null when shared storage is unavailable; the resulting
            // exception is caught below and turns into "".
            if (!picturesDir.exists()) {
                picturesDir.mkdirs();
            }
            
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String timestamp = sdf.format(new Date());
            // createTempFile adds random digits, so copies made within the same second keep
            // their own files.
            File destFile = File.createTempFile("clothing_" + timestamp + "_", ".jpg", picturesDir);
            
            try (InputStream in = context.getContentResolver().openInputStream(sourceUri)) {
                // Every failure, whether the stream cannot open, the data cannot decode, or an
                // exception occurs, is reported as "", never as null.
                if (in == null) return "";
                
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) return "";
                
                try (FileOutputStream out = new FileOutputStream(destFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    out.flush();
                    // The decoded bitmap is local and never returned, so it is freed here once
                    // written.
                    bitmap.recycle();
                }
            }
            
            return destFile.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "copyImageToAppDir error: " + e.getMessage(), e);
            return "";
        }
    }
    
    /**
     * 保存Bitmap到应用目录
     * @param context 上下文
     * @param bitmap Bitmap对象
     * @return 保存后的绝对路径
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        // This uses the same folder and naming as copyImageToAppDir, but it does not recycle the
        // bitmap, which stays owned by the caller.
        try {
            File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (!picturesDir.exists()) {
                picturesDir.mkdirs();
            }
            
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String timestamp = sdf.format(new Date());
            // createTempFile adds random digits, so copies made within the same second keep
            // their own files.
            File destFile = File.createTempFile("clothing_" + timestamp + "_", ".jpg", picturesDir);
            
            try (FileOutputStream out = new FileOutputStream(destFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
            }
            
            return destFile.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "saveBitmapToFile error: " + e.getMessage(), e);
            return "";
        }
    }
}
