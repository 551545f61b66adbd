/*
 * Image helpers: loads bitmaps from the assets "image/" folder through the asset manager of the
 * BaseActivity instance, wraps a bitmap as a drawable, and sizes an ImageView for a
 * RelativeLayout. getImageFromAssetsFile needs BaseActivity.getInstance() to be set before it
 * runs.
 */
package com.ralletor.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralletor.config.Config;
import com.ralletor.ui.activity.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

    public static Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = BaseActivity.getInstance().getAssets();
        try {
            InputStream is = am.open("image/" + fileName);
            // decodeStream yields null for data it cannot decode, and that null is returned as is.
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    public static Drawable convertBitmap2Drawable(Bitmap bitmap) {
        return new BitmapDrawable(bitmap);
    }

    public static ImageView scaleRLayoutImageViewWithWidth(ImageView image,
                                                           int width, int orgWidth, int orgHeight) {

        // Multiplying by 1.0 forces floating division: orgWidth 400, width 200 gives ratio 2.0, so
        // orgHeight 300 becomes 150. The layout width is Config.width / 2, not width; width 0
        // gives an infinite ratio and height 0.
        double ratio = orgWidth / (width * 1.0);
        int newHeight = (int) (orgHeight / ratio);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                Config.width / 2, newHeight);
        image.setLayoutParams(params);
        return image;
    }
}
