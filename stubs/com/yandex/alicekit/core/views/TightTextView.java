// Replaces the maker's AliceKit views (com.yandex.alicekit, no registry serves it): a TextView that can crop its text to the lines that fit.
package com.yandex.alicekit.core.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class TightTextView extends TextView {
    public TightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With cropping on, text that doesn't fit ends with an ellipsis. */
    public void setCropEnabled(boolean enabled) {
        setEllipsize(enabled ? TextUtils.TruncateAt.END : null);
        requestLayout();
    }
}
