/*
 * Skin colour test: the user takes a photo (camera thumbnail) or picks one from the gallery, it is
 * shown in the preview, and detect averages the colour of the central part of the photo, converts
 * it with ColorUtils.rgbToHsv and maps it to one of the ten skin-tone labels ColorUtils knows. The
 * label goes to SkinColorResultActivity. Detect without a photo only shows a message.
 */
package com.example.projectcollection2.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivitySkinColorBinding;
import com.example.projectcollection2.tools.permission.PermissionUtils;
import com.example.projectcollection2.utils.ColorUtils;
import com.example.projectcollection2.utils.ImageUtils;

/**
 * 肤色检测
 */
public class SkinColorActivity extends ADActivity2<ActivitySkinColorBinding> {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    /**
     * The photo to analyse; null until one was taken or picked.
     */
    private Bitmap photo;

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        binding.tvStatus.setText("请拍摄或选择一张光线均匀的面部照片");

        binding.btnCapture.setOnClickListener(v -> PermissionUtils.checkPermissions(this,
                "需要相机权限来拍摄肤色照片",
                PermissionUtils.camera(),
                granted -> {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(intent, REQUEST_CAMERA);
                    } else {
                        say("没有找到相机应用");
                    }
                }));

        binding.btnGallery.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_GALLERY);
        });

        binding.btnDetect.setOnClickListener(v -> {
            if (photo == null) {
                say("请先拍照或从相册选择照片");
                return;
            }
            String skinTone = classifySkinTone(averageCenterHsv(photo));
            binding.tvStatus.setText("检测结果：" + skinTone);
            SkinColorResultActivity.start(this, skinTone);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        Bitmap bitmap = null;
        if (requestCode == REQUEST_CAMERA) {
            // Without EXTRA_OUTPUT the camera returns a small thumbnail, enough for an average
            // colour.
            Bundle extras = data.getExtras();
            if (extras != null && extras.get("data") instanceof Bitmap) {
                bitmap = (Bitmap) extras.get("data");
            }
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            Uri uri = data.getData();
            String path = ImageUtils.copyImageToAppDir(this, uri);
            if (!TextUtils.isEmpty(path)) {
                bitmap = ImageUtils.compressImage(path, 400, 400);
            }
        }
        if (bitmap == null) {
            say("图片读取失败，请重试");
            return;
        }
        photo = bitmap;
        binding.ivPreview.setImageBitmap(bitmap);
        binding.tvStatus.setText("照片已选择，点击开始检测");
    }

    /**
     * Averages the pixels of the middle 40% (in both directions) of the photo, sampled on a grid of
     * at most about 50 x 50 points, and returns the average as HSV.
     */
    private static float[] averageCenterHsv(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int left = (int) (w * 0.3f), right = Math.max(left + 1, (int) (w * 0.7f));
        int top = (int) (h * 0.3f), bottom = Math.max(top + 1, (int) (h * 0.7f));
        int stepX = Math.max(1, (right - left) / 50);
        int stepY = Math.max(1, (bottom - top) / 50);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = top; y < bottom && y < h; y += stepY) {
            for (int x = left; x < right && x < w; x += stepX) {
                int c = bitmap.getPixel(x, y);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                n++;
            }
        }
        if (n == 0) return new float[]{0, 0, 0};
        return ColorUtils.rgbToHsv((double) r / n, (double) g / n, (double) b / n);
    }

    /**
     * Maps an average skin colour to a ColorUtils label: brightness first (dark, very light,
     * light), then a reddish hue (below 15° or above 330°) and saturation decide the rest.
     */
    static String classifySkinTone(float[] hsv) {
        float hue = hsv[0], sat = hsv[1], val = hsv[2];
        boolean reddish = hue < 15 || hue > 330;
        if (val < 0.4f) return "深色皮肤";
        if (val >= 0.85f && sat < 0.15f) return "亮白肤色";
        if (val >= 0.8f && sat < 0.3f) return reddish ? "粉白肤色" : "白皙肤色";
        if (reddish) return "红润肤色";
        if (val >= 0.7f && sat < 0.4f) return "自然偏白";
        if (val < 0.6f) return "小麦肤色";
        if (hue >= 30 && sat >= 0.4f) return "暖黄肤色";
        if (sat >= 0.45f) return "健康肤色";
        return "中性肤色";
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }
}
