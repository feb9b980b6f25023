/*
 * Clips the image to a rounded rectangle once setCornerRadius is called; before that call no
 * outline clipping is applied.
 */
package com.daltenix.videostatuss;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

// An ImageView clipped to rounded corners.
public class RoundedImageView extends ImageView {
    public float cornerRadius;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is read from the field each time the outline is built, and the
                // rectangle spans the view's current width and height.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        // Without this the outline would only shape the shadow, and the image would still draw
        // square corners.
        setClipToOutline(true);
    }
}
