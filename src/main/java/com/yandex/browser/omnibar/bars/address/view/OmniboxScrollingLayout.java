package com.yandex.browser.omnibar.bars.address.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The omnibox's scrolling layout, which holds the address bar's views.
 */
public class OmniboxScrollingLayout extends FrameLayout {
    public OmniboxScrollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
