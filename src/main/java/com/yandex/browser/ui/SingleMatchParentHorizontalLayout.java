/*
 * Every constructor chains to the three-argument one, so rows built in code and rows inflated from
 * XML both end up laid out horizontally.
 */
package com.yandex.browser.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A horizontal row of children.
 */
public class SingleMatchParentHorizontalLayout extends LinearLayout {
    public SingleMatchParentHorizontalLayout(Context context) {
        this(context, null);
    }

    public SingleMatchParentHorizontalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleMatchParentHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after super, so it overrides any orientation that LinearLayout read from the
        // XML attributes.
        setOrientation(HORIZONTAL);
    }
}
