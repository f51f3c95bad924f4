// Replaces the maker's AliceKit views (com.yandex.alicekit, no registry serves it): a TextView that fills its height.
package com.yandex.alicekit.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FillHeightTextView extends TextView {
    public FillHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
