package com.daltenix.videostatuss;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

// An ImageView for a button whose art is a plain shape: it writes its content description over the shape, a word
// a line, so the button says what it does. A picture set in the shape's place is left as it is.
public class WordImageView extends ImageView {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A BitmapDrawable is a real picture and is left as drawn. With no description there is
        // nothing to write.
        if (getContentDescription() == null || getDrawable() instanceof BitmapDrawable) {
            return;
        }
        // Split on single spaces, one word per line. Two spaces in a row give an empty line.
        String[] lines = getContentDescription().toString().split(" ");
        // 12sp, which follows the user's font size setting.
        float size = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(size);
        float widest = 0;
        for (String line : lines) {
            widest = Math.max(widest, paint.measureText(line));
        }
        // Shrinks the text so the widest word fits in 90% of the width. A 200px word in a 100px
        // view gets 12sp × 90/200 = 5.4sp.
        if (widest > getWidth() * 0.9f) {
            paint.setTextSize(size * getWidth() * 0.9f / widest);
        }
        // Centres the block vertically. ascent() is negative, so subtracting it puts the first
        // baseline one ascent below the block's top.
        float y = (getHeight() - paint.getFontSpacing() * lines.length) / 2 - paint.ascent();
        for (String line : lines) {
            canvas.drawText(line, getWidth() / 2f, y, paint);
            y += paint.getFontSpacing();
        }
    }
}
