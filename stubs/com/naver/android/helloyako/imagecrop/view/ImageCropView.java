// Stand-in for naver's ImageCropView: shows an image file and returns its centre cropped to the set aspect ratio.
// a(x, y) sets the ratio; c() tells whether a pinch is still changing the scale (never: there are no gestures here).
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
    public int ratioX = 1;
    public int ratioY = 1;
    public Bitmap bitmap;

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    public void setImageFilePath(String path) {
        bitmap = BitmapFactory.decodeFile(path);
        setImageBitmap(bitmap);
    }

    public boolean c() {
        return false;
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * ratioX / ratioY);
        int height = width * ratioY / ratioX;
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }
}
