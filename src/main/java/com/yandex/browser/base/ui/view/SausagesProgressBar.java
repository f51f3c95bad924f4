package com.yandex.browser.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress bar over a sectioned text: progress is the index of the section read plus the
 * fraction of it read. The bar fills the share of the section that is being read.
 */
public class SausagesProgressBar extends View {
    private final Paint paint = new Paint();
    private float progress;

    public SausagesProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x33, 0x77, 0xff));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float fraction = progress - (float) Math.floor(progress);
        canvas.drawRect(0, 0, getWidth() * fraction, getHeight(), paint);
    }
}
