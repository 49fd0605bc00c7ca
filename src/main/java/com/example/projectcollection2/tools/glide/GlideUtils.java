/*
 * Thin entry to Glide for the app's images. A ShiPin image is an R.raw video id, which Glide
 * decodes into a still frame of the video.
 */
package com.example.projectcollection2.tools.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
