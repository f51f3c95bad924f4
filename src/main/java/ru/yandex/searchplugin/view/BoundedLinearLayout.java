/*
 * Caps the width a LinearLayout is measured with: before the normal measure runs, onMeasure
 * narrows the incoming width spec to maxWidth.
 */
package ru.yandex.searchplugin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A LinearLayout that measures itself no wider than maxWidth pixels, when that is set (above 0). */
public class BoundedLinearLayout extends LinearLayout {
    public int maxWidth;

    public BoundedLinearLayout(Context context) {
        super(context);
    }

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && width > maxWidth) {
            // Only the size changes and the mode is kept, so an EXACTLY 800 spec with maxWidth 600
            // becomes EXACTLY 600; 0 or less leaves every spec as it came.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
